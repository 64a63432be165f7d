/*
 * Opens a photo passed in by an intent, as intent data or a shared stream. onCreate shows a
 * progress dialog, then a background thread resolves the URI and its bucket id. The UI thread then
 * starts a MediaStore loader, or first sends the user to PermissionActivity. The loaded list is
 * searched on a background thread for the file's position, and FullScreenPhotos is opened at that
 * position before this activity finishes. If launching fails, the fallback builds a one-item list
 * from the file path. If that also fails, an error toast is shown and the activity closes.
 */
package rocks.photosgallery;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreLoader;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.media3.MediaUtils;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AppSettingsDialog;

import toast.ToastUtils;

public class PhotoDeeplinkActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks,
        LoaderManager.LoaderCallbacks<List<MediaStoreData>>
{

    private boolean hasStoragePermission;
    @Nullable
    private Long mediaId = 0L;
    private Uri uri;
    private AppProgressDialog dialog;
    /**
     * Request code for PermissionActivity, matched again in onActivityResult.
     */
    private int permissionRequestCode = 89898;

    /**
     * Fallback path. openSingleImage runs off the main thread and itself closes the activity on
     * the UI thread, whether it succeeds or fails.
     */
    private void runInBackgroundThenFinish() {
        ContextKt.executeOnBackGroundThread(this::openSingleImage);
    }

    /**
     * Guards against dismissing after the activity is destroyed, or when the dialog was never
     * created or is already hidden.
     */
    private void dismissProgress() {
        if (!this.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A null cursor falls back to the URI's own path. Otherwise the DATA column of the first row
     * is used. Any exception from the query or read goes to the caller, where openSingleImage
     * catches it.
     */
    private String getPathFromUri(Uri uri) {
        String path = "";
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);

        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();

                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * An item matches when its uri string contains the file name, and the first match wins.
     * Example: for "a.jpg" and items ".../b.jpg", ".../a.jpg", it returns 1. No match, or any
     * exception, gives 0, the first item.
     */
    private int findIndexOfUri(List<MediaStoreData> mediaLists, Uri oldUri) {
        try {
            String fileName = MediaUtils.getFileName(getApplicationContext(), oldUri);

            for (int i = 0; i < mediaLists.size(); i++) {
                if (mediaLists.get(i).uri.contains(fileName)) {
                    return i;
                }
            }
        } catch (Throwable ignored) {

        }

        return 0;
    }

    private Long getMediaId(Uri intent) {
        try {
            return MediaUtils.getBucketId(getApplicationContext(), intent);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs on the UI thread. Calling initLoader again with the same id reuses the existing loader
     * instead of starting a second one, so the extra calls from the permission callbacks do not
     * duplicate loading.
     */
    private Unit initLoaderIfPermitted() {
        if (ThemeUtils.getActivityIsAlive(this)) {
            try {
                if (ThemeKt.checkPermission(this)) {
                    getSupportLoaderManager().initLoader(R.id.loader_id_media_store_data, null, this);
                } else {
                    Intent intent = new Intent(this, PermissionActivity.class);
                    startActivityForResult(intent, permissionRequestCode);
                }
            } catch (Exception ignored) { }
        }

        return null;
    }

    /**
     * Runs on the background thread started in onCreate, because resolving the bucket id may query
     * content providers. Loader setup is then posted back to the UI thread.
     */
    private Unit prepareAndLoad() {
        resolveIntentData();
        ContextKt.executeOnUiThread(this::initLoaderIfPermitted);
        return null;
    }

    /**
     * The dialog is dismissed before the viewer starts and the activity finishes. If launching
     * throws, the single-image fallback is tried.
     */
    private Unit launchFullScreen(List mediaList, int position) {
        if (ThemeUtils.getActivityIsAlive(this)) {
            try {
                dismissProgress();
                Log.d("deeplinktracking", "LAUNCHING -> FULLsCREEN PHOTO ");

                FullScreenPhotos.openPhotoViewerDeepLink(this, FullScreenPhotos.class, mediaList, position, false);
                finish();
            } catch (Throwable ignored) {
                runInBackgroundThenFinish();
            }
        }

        return null;
    }


    /**
     * Runs on a background thread, because finding the position involves a file-name lookup
     * through the content resolver. The launch is then posted to the UI thread.
     */
    private Unit selectAndLaunch(List mediaList) {
        int position = findIndexOfUri(mediaList, uri);
        ContextKt.executeOnUiThread(() -> launchFullScreen(mediaList, position));
        return null;
    }

    private Unit finishIfAlive() {
        if (ThemeUtils.getActivityIsAlive(this)) {
            dismissProgress();
            finish();
        }
        return null;
    }

    private Unit showErrorAndFinish() {
        if (ThemeUtils.getActivityIsAlive(this)) {
            ToastUtils.error(getApplicationContext(), com.ixrovel.api.R.string.sorry_for_inconvenience_toast, 1).show();
            dismissProgress();
            finish();
        }
        return null;
    }

    /**
     * This reads only getIntent().getData(), not the stream extra. The file size comes from
     * File.length, which is 0 when the file does not exist. The viewer is started from this
     * background thread, and the finish is posted to the UI thread.
     */
    private Unit openSingleImage() {
        try {
            ArrayList<MediaStoreData> mediaData = new ArrayList<>();

            Intent intent = getIntent();
            this.uri = intent.getData();
            String path = getPathFromUri(uri);
            File file = new File(path);
            long sizeInBytes = file.length();
            MediaStoreData singleData = new MediaStoreData(0L, path, sizeInBytes, null, 0L, 0L, 0, null);
            mediaData.add(singleData);

            FullScreenPhotos.openPhotoViewerDeepLink(this, FullScreenPhotos.class, mediaData, 0, false);
            ContextKt.executeOnUiThread(this::finishIfAlive);
        } catch (Throwable ignored) {
            ContextKt.executeOnUiThread(this::showErrorAndFinish);
        }
        return null;
    }


    /**
     * EasyPermissions calls this after a successful permission request. initLoader then starts
     * loading, or reuses a loader that already exists.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        getSupportLoaderManager().initLoader(R.id.loader_id_media_store_data, null, this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * On API 33 and 34 both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are required. Older versions
     * need READ_EXTERNAL_STORAGE. Here 0 is PackageManager.PERMISSION_GRANTED.
     */
    public void checkStoragePermission() {
        if (ThemeKt.is34() || ThemeKt.is33()) {
            this.hasStoragePermission = ((ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) && (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == 0));
        } else {
            this.hasStoragePermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0;
        }
    }

    /**
     * Sets uri and mediaId as side effects. It returns the bucket id, returns 0 if the outer block
     * throws, and returns null when only the bucket lookup fails.
     */
    public Long resolveIntentData() {
        try {
            Intent intent = getIntent();
            this.uri = intent.getData();
            // Shared content arrives as a stream extra instead of intent data
            if (this.uri == null) {
                try {
                    this.uri = Uri.parse(intent.getExtras().get("android.intent.extra.STREAM").toString());
                } catch (Exception ignored) { }
            }

            this.mediaId = getMediaId(this.uri);
        } catch (Throwable ignored) {
            return 0L;
        }

        return this.mediaId;
    }

    /**
     * Whatever the request code, permission is checked again afterwards and loading starts once it
     * is granted. The runtime prompt is shown only when PermissionActivity comes back cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("sjndvcjs", "onActivityResult: a1");
        if (requestCode == permissionRequestCode) {
            if (resultCode == RESULT_CANCELED) {
                Log.d("sjndvcjs", "onActivityResult: a2");

                ThemeKt.requestPermissions(this);
            }
        }
        checkStoragePermission();
        if (hasStoragePermission) {
            getSupportLoaderManager().initLoader(R.id.loader_id_media_store_data, null, this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_deeplink);

        Log.d("deeplinktracking", "onCreate: CHECK-PERMISSION - 11");

        // The dialog stays up until launchFullScreen or the single-image fallback dismisses it.
        dialog = new AppProgressDialog(this);
        dialog.show();
        // Intent parsing and the bucket lookup run off the main thread, which keeps the dialog
        // responsive.
        ContextKt.executeOnBackGroundThread(this::prepareAndLoad);
    }

    @NonNull
    @Override
    public Loader<List<MediaStoreData>> onCreateLoader(int id, @Nullable Bundle args) {

        // Example: mediaId 42 loads with buckets {"42"}. A null or 0 mediaId passes null buckets
        // instead.
        if (mediaId != null && mediaId != 0) {
            String[] buckets = new String[]{"" + mediaId};
            return new MediaStoreLoader(getApplicationContext(), buckets, false);
        }

        return new MediaStoreLoader(getApplicationContext(), null, false);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<MediaStoreData>> loader) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * If a permission is permanently denied, the settings dialog opens and the activity and
     * progress dialog stay up. Any other denial closes the screen.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (perms != null && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            dismissProgress();
            finish();
        }
    }

    /**
     * The list is handed to a background thread for the position lookup. If scheduling that work
     * throws, the single-image fallback runs instead.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<List<MediaStoreData>> loader, List<MediaStoreData> mediaList) {
        try {
            ThemeKt.ensureBackgroundThread(() -> selectAndLaunch(mediaList));
        } catch (Exception e) {
            runInBackgroundThenFinish();
        }
    }
}
