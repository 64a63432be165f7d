/*
 * Base activity for the crop screens. It asks for a runtime permission, first showing a rationale
 * dialog when Android says one is due, and dismisses that dialog when the activity stops.
 * Subclasses pass one of the two request codes and receive the outcome in
 * onRequestPermissionsResult.
 */
package com.ixrovel.photosgallery.cropfeature;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.ixrovel.photosgallery.R;

public class CropBaseActivity extends AppCompatActivity {

    /**
     * Request codes that subclasses pass to requestPermission and match in the permission result
     * callback.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;

    /**
     * Holds only the most recently shown dialog, which is the one onStop dismisses.
     */
    private AlertDialog mAlertDialog;

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here keeps the dialog from outliving the visible activity.
        if(mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        // True when the user has denied the permission before without choosing not to be asked
        // again. The request then waits for the positive button, and Cancel, having a null
        // listener, just closes the dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            showAlertDialog(getString(R.string.permission_title_rationale), rationale,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(CropBaseActivity.this,
                                    new String[]{permission}, requestCode);
                        }
                    }, getString(R.string.ok), null, getString(R.string.cancel));
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                @NonNull String positiveText,
                                @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                @NonNull String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CropBaseActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        mAlertDialog = builder.show();
    }
}
