/*
 * Opens the full-screen viewer for an image handed in by an intent, positioned inside the list of
 * its album. onCreate shows a progress dialog and resolves the image Uri and bucket id on a
 * background thread. Back on the UI thread, it either starts the media loader or requests
 * permissions. When the loader delivers the album, the image's index is found by file name,
 * FullScreenPhotos is started and this activity finishes. If that launch fails, a one-item list
 * built from the Uri's file path is shown instead. If that also fails, an error toast appears and
 * the activity closes.
 */
package com.ixrovel.photosgallery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreDataLoader;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;

import pub.devrel.easypermissions.AppSettingsDialog;

import yf.b_2;

public class PhotoDeeplinkActivity extends AppCompatActivity implements b_2.a_2, LoaderManager.LoaderCallbacks<List<MediaStoreData>> {

    private AppProgressDialog mProgressDialog;
    /**
     * Filled by getBucketId from intent data or EXTRA_STREAM, and read by onLoadFinished to find
     * the image's position.
     */
    private Uri imageUri;

    /**
     * 0 or null means no album filter in onCreateLoader; getRealPathFromURI returns null on an
     * Exception, so null can end up here.
     */
    private Long bucketId = 0L;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.b(newBase));
    }

    /**
     * Dismisses only while the activity is not destroyed and the dialog is showing, so each exit
     * path can call it even if another already did.
     */
    private void dismissAppDialog(){
        if (!isDestroyed() && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Runs on a background thread from onCreate. imageUri falls back to the string form of the
     * EXTRA_STREAM extra and stays null if that extra is missing. The bucket lookup always reads
     * getData(), not imageUri. A Throwable returns 0L without changing the field.
     */
    public Long getBucketId(){
        try {
            final Intent intent = getIntent();
            imageUri = intent.getData();

            if (imageUri == null) {
                try {
                    imageUri = Uri.parse(intent.getExtras().get(Intent.EXTRA_STREAM).toString());
                } catch (Exception e) {
                    //no - op
                }
            }
            bucketId =  getRealPathFromURI(intent.getData());
            return bucketId;
        }catch (Throwable tr){
            return 0L;
        }
    }

    /**
     * Returns null on any Exception instead of the bucket id from Utils; onCreateLoader treats
     * null like 0.
     */
    private  Long getRealPathFromURI(Uri contentUri) {
        try {
            return Utils.getImageBucketIDFromURI(getApplicationContext(),contentUri);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the layout inflated below uses it.
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_deeplink);
        mProgressDialog = new AppProgressDialog(PhotoDeeplinkActivity.this);
        // Stays visible until onLoadFinished or the single-image fallback dismisses it.
        mProgressDialog.show();
        // The UI step is posted only after getBucketId returns, so onCreateLoader sees the
        // resolved bucketId. If the activity is no longer alive by then, neither the loader nor
        // the permission request runs.
        ContextKt.executeOnBackGroundThread(()-> {
            getBucketId();
            ContextKt.executeOnUiThread(()->{
                if(ThemeUtils.getActivityIsAlive(this)){
                    try {
                        if(ThemeKt.checkPermission(this)){
                            getSupportLoaderManager().initLoader(R.id.loader_id_media_store_data, null, this);
                        }
                        else{
                            // The answer arrives in onRequestPermissionsResult; the loader is then
                            // started from onPermissionsGranted rather than here.
                            ThemeKt.requestPermissions(this);
                        }
                    } catch (Exception e) {
                        // no -op
                    }
                }
                return null;
            });
            return null;
        });
    }



    @NonNull
    @Override
    public Loader<List<MediaStoreData>> onCreateLoader(int i, Bundle bundle) {
        // Example: bucketId 42 gives the filter {"42"}; null or 0 loads without a filter.
        if (bucketId == null || bucketId == 0) {
            return new MediaStoreDataLoader(getApplicationContext(), null, false);
        } else {
            String[] path =  new String[]{""+bucketId};
            return new MediaStoreDataLoader(getApplicationContext(), path, false);
        }
    }

    @Override
    public void onLoadFinished(Loader<List<MediaStoreData>> loader, List<MediaStoreData> mediaStoreData) {
        try {
            // The position search runs off the UI thread; only the launch and finish go back to
            // it.
            ThemeKt.ensureBackgroundThread(()->{
                int position = getPositionOfImage(mediaStoreData,imageUri);
                ContextKt.executeOnUiThread(()->{
                        if(ThemeUtils.getActivityIsAlive(this)){
                            try{
                                dismissAppDialog();
                                // A Throwable from the launch switches to setSingleImageWithUri,
                                // which finishes the activity itself.
                                FullScreenPhotos.startFullScreenActivityFromDeepLink(
                                        PhotoDeeplinkActivity.this,
                                        FullScreenPhotos.class,
                                        mediaStoreData,
                                        position,
                                        false
                                );
                                finish();
                            }catch (Throwable ignored){
                                setSingleImageWithUri();
                            }

                        }
                    return null;
                });
                return null;
            });
        } catch (Exception e) {
            // Reached only if scheduling the background work throws.
            setSingleImageWithUri();
        }
    }

    @Override
    public void onLoaderReset(Loader<List<MediaStoreData>> loader) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When b_2.i returns true, the AppSettingsDialog branch runs and this activity neither
        // dismisses its progress dialog nor finishes. Otherwise both happen.
        if (perms != null && b_2.i(this, perms)) {
            new AppSettingsDialog.b_2(this).a().d();
        } else {
            dismissAppDialog();
            finish();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
            // initLoader reuses an existing loader with the same id instead of starting a second
            // one, so a repeated grant does not reload.
            getSupportLoaderManager().initLoader(R.id.loader_id_media_store_data, null, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        b_2.d(requestCode, permissions, grantResults, this);

    }

    /**
     * Returns the first index whose uri contains the file name as a substring, or 0 on no match or
     * any error. Example: the name "1.jpg" matches "/DCIM/IMG_1.jpg" if that entry comes before
     * "/DCIM/1.jpg". A null name throws inside the loop and also yields 0.
     */
    private int getPositionOfImage(List<MediaStoreData> mediaStoreDataList, Uri imagePath) {
        try {
            String imageName = Utils.getFileName(getApplicationContext(), imagePath);

            for (int i = 0; i < mediaStoreDataList.size(); i++) {
                if (mediaStoreDataList.get(i).uri.contains(imageName)) {
                    return i;
                }
            }
        }catch (Throwable tr){
            //no-op
        }
        return 0;
    }

    /**
     * Builds a one-item list from the intent data alone, not EXTRA_STREAM, with 0 as the first
     * argument and the file's length as size. File.length gives 0 for a missing file. The viewer
     * is started from the background thread, and dismissal and finish go back to the UI thread. A
     * null data Uri fails in the query and ends in the error toast.
     */
    private void setSingleImageWithUri() {
        ContextKt.executeOnBackGroundThread(()->{
            try {
                List<MediaStoreData> mediaStoreDataList = new ArrayList<>();
                Intent intent = getIntent();
                imageUri = intent.getData();


                String genratedUri = getImageRealPathFromURI(imageUri);
                long size = (new File(genratedUri)).length();

                mediaStoreDataList.add(new MediaStoreData(0, genratedUri, size, null, 0, 0, 0, null));

                FullScreenPhotos.startFullScreenActivityFromDeepLink(PhotoDeeplinkActivity.this, FullScreenPhotos.class, mediaStoreDataList, 0, false);
                ContextKt.executeOnUiThread(()->{
                    if(ThemeUtils.getActivityIsAlive(this)){
                        dismissAppDialog();
                        finish();
                    }
                    return null;
                });
            } catch (Throwable e) {
                ContextKt.executeOnUiThread(()->{
                    if(ThemeUtils.getActivityIsAlive(this)){
                        ToastUtils.error(getApplicationContext(), R.string.sorry_for_inconvenience_toast,Toast.LENGTH_LONG).show();
                        dismissAppDialog();
                        finish();
                    }
                    return null;
                });
            }
            return null;
        });
    }

    private String getImageRealPathFromURI(Uri contentUri) {

        // With a null cursor the Uri's own path is returned. Otherwise the DATA column of the
        // first row is read. An empty cursor or a missing column throws to the caller, and the
        // finally block closes the cursor in every case.
        Cursor cursor = this.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String val = cursor.getString(idx);
                return val;
            } finally {
                cursor.close();
            }
        }
    }
}
