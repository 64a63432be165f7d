/*
 * Loads a list of MediaStoreData off the main thread for a loader-managed screen. loadInBackground
 * checks read permission, then checks whether the requested folder path is the app's private photo
 * folder. queryFiles then picks one source in order: the private or hidden listing, a listing of
 * that folder, a MIME-type query, or a plain MediaStore image query, optionally limited to one
 * bucket. The lifecycle overrides keep the last delivered list in cachedData, replay it when
 * loading starts, and reload only when the content changed or nothing is cached.
 */
package com.ixrovel.datalibrary.mediadatastore;

import dialogs.FileUtils;
import dialogs.MediaStoreFinder;
import app.media3.MediaUtils;

import app.folders.MediaPathResolver;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.ixrovel.datalibrary.model.PhotoFileUtils;
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreLoader extends AsyncTaskLoader<List<MediaStoreData>> {

    /**
     * Limits rows to one bucket, with bucketArgs supplying the value.
     */
    final String selection = MediaStore.Files.FileColumns.BUCKET_ID + "=?";
    private static final String[] PROJECTION =
            new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.ORIENTATION};
    private Context context;
    private List<MediaStoreData> cachedData;
    private String[] bucketArgs;
    private final boolean fetchThumbnails;

    /**
     * Set by loadInBackground once the folder path matches the private folder and never cleared,
     * so later loads keep taking the private listing.
     */
    private boolean shouldReload = false;
    private boolean useMimeFilter;
    private FILE_MIME_TYPE mimeType;
    private boolean ready = true;
    private String BucketPath;
    private boolean isQOrLater;
    /**
     * Plain MediaStore mode: with no folder path and no MIME filter, queryFiles goes straight to
     * the content resolver query.
     */
    public MediaStoreLoader(Context context, String[] bucketArgs, boolean fetchThumbnails) {

        super(context);

        this.context = context;
        this.bucketArgs = bucketArgs;
        this.fetchThumbnails = fetchThumbnails;
        useMimeFilter = false;
        isQOrLater=Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    }

      /**
       * A non-empty path takes priority over the MIME filter in queryFiles, so MimeFilter only has
       * an effect when path is empty.
       */
      public MediaStoreLoader(Context context, String[] bucketArgs, boolean fetchThumbnails, boolean MimeFilter, FILE_MIME_TYPE mimeType, String path) {

        super(context);

        this.context = context;
        this.bucketArgs = bucketArgs;
        this.fetchThumbnails = fetchThumbnails;
        useMimeFilter = MimeFilter;
        this.mimeType = mimeType;
          this.BucketPath=path;
          isQOrLater=Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;


    }



    private List<MediaStoreData> queryFiles(
            Uri contentUri,
            String[] projection, String sortingOrderCol, String columnId,
            String columnDateTaken, String columnDateModified, String columnMimeType, String orientationColumn, MediaStoreData.Type type) {

        List<MediaStoreData> mediaStoreDataList = new ArrayList<>();
        Cursor cursor;
        // Each of these branches returns early, so only the final branch reaches the cursor
        // reading below. When ThemeUtils.isR() holds, the hidden-photo listing is used; otherwise
        // the private-photo listing is used.
        if (shouldReload) {
            Log.d("Kllopijku", BucketPath + "  171");
          if(  ThemeUtils.isR()){
              return MediaPathResolver.listHiddenPhotos(getContext(),false);
          }
          return MediaStoreFinder.listPrivatePhotos(getContext());
        } else if (!TextUtils.isEmpty(BucketPath)) {
            Log.d("Kllopijku", BucketPath + "  177");

            return MediaStoreFinder.listMediaInFolder(getContext(),BucketPath);
        } else if (useMimeFilter) {
            return MediaStoreFinder.queryMediaByType(getContext(), mimeType);
        } else {
            try {
                // Without bucketArgs every image is returned. In both cases rows are ordered by
                // the sort column, descending.
                if (bucketArgs != null) {
                    cursor = getContext().getContentResolver().query(
                            contentUri, projection, selection, bucketArgs, sortingOrderCol + " DESC");

                } else {
                    cursor = getContext().getContentResolver().query(
                            contentUri, projection, null, null, sortingOrderCol + " DESC");
                }
            } catch (Exception e) {
                PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Very high alert ", e));
                return mediaStoreDataList;
            }
        }

        if (cursor == null) {
            return mediaStoreDataList;
        }


        try {

            // getColumnIndexOrThrow makes a column missing from the projection fail at once,
            // instead of partway through the loop.
            int idColumn = cursor.getColumnIndexOrThrow(columnId);
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            int dateTakenColumn = cursor.getColumnIndexOrThrow(columnDateTaken);
            int dateModifiedColumn = cursor.getColumnIndexOrThrow(columnDateModified);
            int mimeTypeColumn = cursor.getColumnIndex(columnMimeType);
            int _orientation = cursor.getColumnIndexOrThrow(orientationColumn);
            int _size = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);


            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(idColumn);
                long dateTaken = cursor.getLong(dateTakenColumn);
                String mimeType = cursor.getString(mimeTypeColumn);
                long dateModified = cursor.getLong(dateModifiedColumn);
                int orientation = cursor.getInt(_orientation);
                String data = cursor.getString(pathColumn);
                long size = cursor.getLong(_size);
                MediaStoreData mediaStoreData;
                // Rows with no path, a missing file or an empty file are skipped, so the list only
                // holds files present on disk with content.
                if (data == null) {
                    continue;
                }
                File f = new File(data);
                if (f.exists() && f.length() > 0) {
                    // The eighth constructor argument is a date label. Before Android Q it is
                    // formatted from DATE_TAKEN; from Q on, from the file's last-modified time.
                    if(!isQOrLater) {
                        mediaStoreData = new MediaStoreData(
                                rowId, data, size, mimeType, dateTaken, dateModified, orientation,
                                MediaUtils.formatDateLabel(dateTaken, context));
                    }else{
                      mediaStoreData = new MediaStoreData(
                            rowId, data, size, mimeType, dateTaken, dateModified, orientation,
                            MediaUtils.formatDateLabel(f.lastModified(), context));
                    }

                    // fetchThumbnails also serves as the duplicate-finding switch. It makes equals
                    // and hashCode compare file info, which is why that info is computed here for
                    // each item.
                    mediaStoreData.setFindDuplicate(fetchThumbnails);
                    if (fetchThumbnails) {
                        mediaStoreData.setFileInfo(PhotoFileUtils.getImageFileInfo(new File(data), 0));
                        mediaStoreData.incrementViewCount();
                    }
                    mediaStoreDataList.add(
                            mediaStoreData
                    );
                }
            }

        } finally {
            // Closed even if reading throws, in which case the exception propagates out of
            // loadInBackground.
            cursor.close();
        }

        return mediaStoreDataList;
    }

    /**
     * Sorts by _ID descending, so the most recently inserted rows come first.
     */
    private List<MediaStoreData> queryImages() {
        return queryFiles(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                MediaStore.Images.Media._ID, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.ORIENTATION, MediaStoreData.Type.IMAGE);
    }


    private void prepareLoad() {
    }

    private void releaseResources() {

    }

    /**
     * A reset loader drops the result. A stopped loader neither caches nor delivers it, which
     * leaves the earlier cache in place.
     */
    @Override
    public void deliverResult(List<MediaStoreData> data) {

        if (isReset()) {
            return;
        }

        if (isStarted()) {

            cachedData = data;
            super.deliverResult(data);
        }

    }

    @Override
    public List<MediaStoreData> loadInBackground() {

        // Returns null without permission, so consumers must handle a null list.
        if (!ThemeKt.checkPermission(context)) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Read file permission required"));
            return null;
        }

        String path;

        // The private folder depends on the platform: the hider images directory when
        // ThemeUtils.isR() holds, and the private photos directory otherwise.
        if (ThemeUtils.isR()) {
            path = FileUtils.getHiderImagesDir(context).getPath();
        } else {
            path = FileUtils.getPrivatePhotosDir(context).getPath();
        }

        Log.d("Kllopijku", path + "143");

        // Only an exact string match between the requested folder and that directory switches to
        // the private listing.
        if (!TextUtils.isEmpty(this.BucketPath) && !TextUtils.isEmpty(path)) {
            if (this.BucketPath.equals(path)) {
                Log.d("Kllopijku", BucketPath + "  137");
                shouldReload = true;
            }
        }

        return queryImages();
    }

    @Override
    protected void onAbandon() {
        super.onAbandon();
        releaseResources();
    }

    @Override
    protected void onReset() {

        // Cancels any running load and drops the cache, so the next start loads from scratch.
        super.onReset();

        onStopLoading();

        cachedData = null;
        releaseResources();
    }

    @Override
    protected void onStartLoading() {

        // Replays the cached list at once, then starts a fresh load if the content was flagged as
        // changed or nothing was cached. takeContentChanged also clears that flag.
        if (cachedData != null) {
            deliverResult(cachedData);
        }

        if (takeContentChanged() || cachedData == null) {
            forceLoad();
        }

        prepareLoad();

    }

    @Override
    protected void onStopLoading() {


        cancelLoad();

    }

}
