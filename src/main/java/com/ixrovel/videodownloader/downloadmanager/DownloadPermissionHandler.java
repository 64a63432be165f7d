/*
 * Checks one runtime permission for an activity. If it is already granted, the subclass's
 * onPermissionGranted runs at once. Otherwise the system prompt is shown, and the answer goes to
 * the activity's onRequestPermissionsResult under the given request code, not to this class.
 */
package com.ixrovel.videodownloader.downloadmanager;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runs onPermissionGranted when the permission is held; otherwise asks for it with the given request code. */
public abstract class DownloadPermissionHandler {

    private final Activity activity;

    public DownloadPermissionHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract void onPermissionGranted();

    public void checkPermissions(String permission, int requestCode) {
        // A null activity gives neither the callback nor a prompt.
        if (activity == null) return;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }
}
