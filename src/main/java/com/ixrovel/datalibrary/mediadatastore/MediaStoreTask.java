/*
 * Reads images from MediaStore on a background thread and passes the list to a ResultListener on
 * the main thread. doInBackground checks read permission, runs getImages (which calls queryMedia
 * with no limit), and sorts the result by date taken, newest first. queryMedia can restrict the
 * query to one bucket and cap the number of rows read. getImagesWithLimit exposes that cap and can
 * be called directly, in which case the list stays in MediaStore's order.
 */
package com.ixrovel.datalibrary.mediadatastore;

import app.media3.MediaUtils;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;

import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaStoreTask extends AsyncTask<Void, Void, List<MediaStoreData>> {

    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.ORIENTATION
    };

    private ResultListener listener;
    private Application application;

    private String[] bucketArgs;
    private final boolean enableFlag;

    public interface ResultListener {
        void onResult(List<MediaStoreData> data);
    }

    public MediaStoreTask(Application application, String[] bucketArgs, boolean showOnlyPhoto, ResultListener listener) {
        this.application = application;
        this.bucketArgs = bucketArgs;
        this.listener = listener;
        enableFlag = showOnlyPhoto;
    }


    /**
     * The arguments are swapped so that the larger dateTaken sorts first. For example, an item
     * with 200 comes before one with 100.
     */
    private static int compareByDate(MediaStoreData o1, MediaStoreData o2) {
        return Long.valueOf(o2.dateTaken).compareTo(o1.dateTaken);
    }

    private final String selection = MediaStore.Files.FileColumns.BUCKET_ID + "=?";

    private List<MediaStoreData> queryMedia(
            Uri contentUri,
            String[] projection, String sortingOrderCol, String columnId,
            String columnDateTaken, String columnDateModified, String columnMimeType, String orientationColumn, MediaStoreData.Type type, int imageLimit) {

        List<MediaStoreData> mediaStoreDataList = new ArrayList<>();

        // Checks permission again because getImagesWithLimit can reach this method without going
        // through doInBackground. Here the result is an empty list, not null.
        if (!ThemeKt.checkPermission(application)) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Read file permission required"));
            return mediaStoreDataList;
        }


        Cursor cursor;

        String[] selectionArgs = null;
        // From Android R on, LIMIT in the sort order is not allowed, so the limit is applied while reading
        boolean needToAppendLimit = false;
        try {
            // A bucket filter applies only when bucketArgs has a non-null first value; otherwise
            // all images are queried.
            if (bucketArgs != null && bucketArgs[0] != null) {
                selectionArgs = bucketArgs;

                // A limit of 0 or less means no limit.
                if (imageLimit <= 0) {
                    cursor = application.getContentResolver().query(
                            contentUri, projection, selection, selectionArgs, sortingOrderCol + " DESC");
                } else {
                    // Before R the limit goes into the sort order string, for example
                    // "DATE_MODIFIED DESC LIMIT 20". From R on, it is counted in the read loop
                    // instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        cursor = application.getContentResolver().query(
                                contentUri, projection, selection, selectionArgs, sortingOrderCol + " DESC LIMIT " + imageLimit);
                    } else {
                        cursor = application.getContentResolver().query(
                                contentUri, projection, selection, selectionArgs, sortingOrderCol + " DESC");
                        needToAppendLimit = true;
                    }

                }
            } else {
                if (imageLimit <= 0) {
                    cursor = application.getContentResolver().query(
                            contentUri, projection, null, null, sortingOrderCol + " DESC");
                } else {

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        cursor = application.getContentResolver().query(
                                contentUri, projection, null, null, sortingOrderCol + " DESC LIMIT " + imageLimit);
                    } else {
                        cursor = application.getContentResolver().query(
                                contentUri, projection, null, null, sortingOrderCol + " DESC");
                        needToAppendLimit = true;
                    }
                }
            }
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Very high alert ", e));
            return mediaStoreDataList;
        }

        // The resolver may return null, which gives an empty list.
        if (cursor == null) {
            return mediaStoreDataList;
        }

        try {

            int idColumn = cursor.getColumnIndexOrThrow(columnId);
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            int dateTakenColumn = cursor.getColumnIndexOrThrow(columnDateTaken);
            int dateModifiedColumn = cursor.getColumnIndexOrThrow(columnDateModified);
            int mimeTypeColumn = cursor.getColumnIndex(columnMimeType);
            int _orientation = cursor.getColumnIndexOrThrow(orientationColumn);
            int _size = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);

            int count = 0;
            boolean needToExit = true;
            // moveToNext runs before needToExit is checked. With imageLimit 3, rows 1 and 2 leave
            // it true, row 3 sets it false but is still added, and the next pass stops, so exactly
            // 3 rows are read. Without needToAppendLimit it stays true and every row is read.
            while (cursor.moveToNext() && needToExit) {

                ++count;
                if (needToAppendLimit) {
                    needToExit = count < imageLimit;
                }
                long rowId = cursor.getLong(idColumn);
                long dateTaken = cursor.getLong(dateTakenColumn);
                String mimeType = cursor.getString(mimeTypeColumn);
                long dateModified = cursor.getLong(dateModifiedColumn);
                int orientation = cursor.getInt(_orientation);
                String data = cursor.getString(pathColumn);
                long size = cursor.getLong(_size);
                // Unlike MediaStoreLoader, rows are kept without checking the path or the file.
                // The eighth argument is a label formatted from dateTaken.
                mediaStoreDataList.add(new MediaStoreData(
                        rowId, data, size, mimeType, dateTaken, dateModified, orientation, MediaUtils.formatDateLabel(dateTaken,application)));
            }
        } catch (Exception e) {
            // keep whatever was read before the failure
        } finally {
            // The check means the cursor is closed only if it is not already closed, including
            // when reading fails partway through.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        return mediaStoreDataList;
    }

    @Override
    protected List<MediaStoreData> doInBackground(Void... voids) {

        // Without permission the listener receives null, not an empty list.
        if (!ThemeKt.checkPermission(application)) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Read file permission required"));
            return null;
        }

        List<MediaStoreData> dataList = getImages();
        // Orders by dateTaken with the newest first, whatever order the cursor produced.
        Collections.sort(dataList, (o1, o2) -> compareByDate(o1, o2));
        return dataList;
    }

    @Override
    protected void onPostExecute(List<MediaStoreData> mediaStoreData) {
        super.onPostExecute(mediaStoreData);
        // Runs on the main thread. The listener gets whatever doInBackground returned, including
        // null.
        listener.onResult(mediaStoreData);
    }

    public List<MediaStoreData> getImages() {
        // Both the sort column and the date-taken column are DATE_TAKEN, and -1 means no row
        // limit.
        return queryMedia(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                MediaStore.Images.Media.DATE_TAKEN, MediaStore.Files.FileColumns._ID,
                MediaStore.Images.Media.DATE_TAKEN, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.ORIENTATION, MediaStoreData.Type.IMAGE, -1);
    }

    public List<MediaStoreData> getImagesWithLimit(int limit) {
        // Sorts by DATE_MODIFIED instead, so a limit keeps the most recently modified images.
        return queryMedia(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns._ID, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.ORIENTATION, MediaStoreData.Type.IMAGE, limit);
    }

}
