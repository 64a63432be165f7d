/*
 * Builds the list of image albums for a gallery screen on a background thread and hands it to a
 * listener on the main thread. getAllAlbumDetails checks the read permission and queries
 * MediaStore, and parseAlbumLst turns the cursor into AlbumModel entries. From API 29 (Q) up, the
 * cursor has one row per image, which parseAlbumLst groups by bucket id. Below Q, the query itself
 * groups by bucket, and each album's count and thumbnail come from listing that folder on disk.
 * Statuses, Telegram and an optional "Recent" entry are added ahead of the MediaStore albums.
 */
package com.ixrovel.datalibrary.mediadatastore;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ixrovel.datalibrary.model.AlbumModel;
import com.ixrovel.datalibrary.model.ImageFileFilter;
import com.ixrovel.datalibrary.utils.PhotoHelper;
import com.ixrovel.datalibrary.utils.StorageUtils;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class FetchAlbumsAsync extends AsyncTask<Void, Void, List<AlbumModel>> {

    /**
     * Used only below Q, together with BUCKET_GROUP_BY and BUCKET_ORDER_BY, so that each cursor
     * row stands for one bucket rather than one image.
     */
    private static final String[] PROJECTION_BUCKET = {
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID,
            "count()"

    };

    /**
     * Q+ projection with no aggregate column; the provider returns one row per image, and
     * parseAlbumLst does the grouping.
     */
    private static final String[] PROJECTION_BUCKET_Q = {
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID,

    };

    /**
     * True from API 29 up. It selects both the query in getAllAlbumDetails and the parsing branch
     * in parseAlbumLst, so the two always agree.
     */
    private boolean androidX=false;
    /**
     * Stays false with the four-argument constructor, so the statuses album is looked up unless
     * the five-argument constructor passes true.
     */
    private boolean notShowStatus=false;


    /**
     * Puts the grouped buckets newest first, by the latest date taken among each bucket's images.
     */
    private static final String BUCKET_ORDER_BY = "MAX(datetaken) DESC";
    // Closes the provider's WHERE parenthesis to inject a GROUP BY on bucket id and name
    private static final String BUCKET_GROUP_BY =
            "1) GROUP BY 1,(2";
    private Context context;
    private FetchAlbumAsyncCompleteListener fetchAlbumAsyncCompleteListener;
    private boolean includeAllImagesDirectory;
    private boolean recent;

    public FetchAlbumsAsync(Application context, FetchAlbumAsyncCompleteListener fetchAlbumAsyncCompleteListener
            , boolean includeAllImagesDirectory, boolean recent) {
        this.context = context;
        this.fetchAlbumAsyncCompleteListener = fetchAlbumAsyncCompleteListener;
        this.includeAllImagesDirectory = includeAllImagesDirectory;
        this.recent = recent;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            androidX=true;
        }
    }


    /**
     * Returns the path of the most recently modified file that exists and has non-zero length, or
     * null if there is none, including a null array. For example, with a 0-byte file a modified at
     * 100 and a 5-byte file b modified at 90, the sort gives a, b, a is skipped for its length,
     * and b's path is returned.
     */
    private String getThumnail(File[] files)
    {
        try {

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                try {
                    // Comparator.comparingLong needs API 24. Below that, or if the sort throws,
                    // the files are scanned in the order listFiles gave.
                    Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
                }catch (Exception e){

                }

            }
            if(files!=null) {
                for(int i=0;i<files.length;i++)
                {
                    if(files[i]!=null && files[i].exists())
                    {
                        if(files[i].length()>0) {
                            return files[i].getPath();
                        }
                    }
                }
            }

        }catch (Exception e){

        }
        return null;
    }

    /**
     * Output order: the Recent placeholder if requested, then the statuses album, then Telegram,
     * then the MediaStore albums. The caller's cursor is closed here on every path past the null
     * check.
     */
    private List<AlbumModel> parseAlbumLst(Cursor cursor) {
        SparseArray<AlbumModel> albumModelHashMap = new SparseArray<>();
        List<AlbumModel> albumModelList = new ArrayList<>();
        // A null cursor, from a missing permission or a failed query, gives an empty list without
        // the statuses or Telegram albums.
        if (cursor == null) {
            return albumModelList;
        }

        // The new status path is tried only when the first one yields no album, so at most one
        // statuses album is added.
        if(!notShowStatus) {
            AlbumModel statusesAlbum = PhotoHelper.getStatusesImagesAlbum(StorageUtils.STATUS_PATH);



            if (statusesAlbum != null) {
                albumModelList.add(statusesAlbum);
            } else {
                AlbumModel newStatusesAlbum = PhotoHelper.getStatusesImagesAlbum(StorageUtils.NEW_STATUS_PATH);
                if (newStatusesAlbum != null) {
                    albumModelList.add(newStatusesAlbum);
                }
            }
        }

        AlbumModel telegramImagesAlbum = PhotoHelper.getTelegramImagesAlbum();
        if (telegramImagesAlbum != null) {
            albumModelList.add(telegramImagesAlbum);
        }


        // With zero rows, the statuses and Telegram albums are still returned, but no Recent entry
        // is added.
        if (cursor.moveToFirst()) {
            try {
                if (recent) {
                    // The placeholder has empty fields and goes in at index 0, ahead of the
                    // statuses and Telegram albums added above.
                    albumModelList.add(0, new AlbumModel("", "", "Recent", "", ""));
                }
                do {
                    try {
                    // Q+ branch: each row is one image, collapsed into one AlbumModel per bucket
                    // id in the SparseArray.
                    if (androidX) {
                        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                        AlbumModel albumModel = albumModelHashMap.get(id);
                        // The first row seen for a bucket supplies its name, thumbnail path and
                        // dates; later rows only add to the count. For example, three rows with
                        // bucket id 7 leave totalPhotocount at 3.
                        if (albumModel == null) {
                            String thumnailUri = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            albumModel = new AlbumModel();
                            albumModel.setBucket_id(id + "");
                            String bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                            if (TextUtils.isEmpty(bucketDisplayName)) {
                                albumModel.setBucketName("Unknown");
                            } else if (bucketDisplayName.equals("0")) {
                                albumModel.setBucketName("Internal storage");
                            } else {
                                albumModel.setBucketName(bucketDisplayName);
                            }
                            albumModel.setBucketData(thumnailUri);
                            File f = new File(thumnailUri);
                            // If the thumbnail file exists, the album date is its folder's
                            // last-modified time in milliseconds; otherwise the row's DATE_TAKEN
                            // string is used.
                            if (f.exists()) {
                                albumModel.setBucketDateTaken(String.valueOf(f.getParentFile().lastModified()));
                            } else {
                                albumModel.setBucketDateTaken(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)));
                            }

                            albumModel.setBucketModifiedDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)));
                            albumModel.totalPhotocount = 1;
                            albumModelHashMap.append(id, albumModel);
                        } else {
                            albumModel.totalPhotocount++;
                        }
                    } else {
                        // Pre-Q branch: the injected GROUP BY already made this row one bucket, so
                        // the album is built straight from it.
                        AlbumModel albumModel = new AlbumModel();
                        albumModel.setBucket_id(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)));
                        String bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        if (TextUtils.isEmpty(bucketDisplayName)) {
                            albumModel.setBucketName("Unknown");
                        } else if (bucketDisplayName.equals("0") || TextUtils.isEmpty(bucketDisplayName)) {
                            albumModel.setBucketName("Internal storage");
                        } else {
                            albumModel.setBucketName(bucketDisplayName);
                        }
                        String thumnailUri = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        albumModel.setBucketDateTaken(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)));
                        albumModel.setBucketModifiedDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)));

                        if (!TextUtils.isEmpty(thumnailUri)) {
                            File f = new File(thumnailUri);
                            File parentDir = f.getParentFile();
                            if (parentDir != null) {
                                try {
                                    // The album is added only if the folder lists at least one
                                    // file that passes ImageFileFilter. The count is the number of
                                    // those files, not a MediaStore figure, and the thumbnail is
                                    // the newest non-empty one, which may be null.
                                    File[] photosList = parentDir.listFiles(new ImageFileFilter());
                                    if (photosList != null && photosList.length > 0) {
                                        String thumnail = getThumnail(photosList);
                                        albumModel.setBucketData(thumnail);
                                        albumModel.setBucketCount(photosList.length + "");
                                        albumModelList.add(albumModel);
                                    }
                                }catch (Exception e){}

                            }
                        }

                    }
                    } catch (Exception e) {
                        PhotoGalleryExtensionFunctionKt.logException(new Throwable("album row issue", e));
                    }
                } while (cursor.moveToNext());
                // SparseArray iterates in ascending key order, so Q+ albums follow bucket id
                // order, not date. A row that throws is logged and skipped, and the remaining
                // rows still form albums.
                if (androidX) {
                    if (albumModelHashMap.size() > 0) {
                        for (int i = 0; i < albumModelHashMap.size(); i++) {
                            // The count goes where the pre-Q path and the album readers keep it.
                            albumModelHashMap.valueAt(i).setBucketCount(albumModelHashMap.valueAt(i).totalPhotocount + "");
                            albumModelList.add(albumModelHashMap.valueAt(i));
                        }
                    }
                }
            } catch (Exception e) {

            } finally {
                cursor.close();
            }
        } else {
            cursor.close();
        }

        return albumModelList;
    }

    /**
     * Synchronous entry point that doInBackground calls. Without the permission it logs and passes
     * a null cursor on, which yields an empty list.
     */
    public List<AlbumModel> getAllAlbumDetails() {

        Cursor cursor = null;
        if (ThemeKt.checkPermission(context)) {
            try {
                try {
                    if(androidX) {
                        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION_BUCKET_Q, null, null, null);
                    }else {
                        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION_BUCKET, BUCKET_GROUP_BY, null,
                                BUCKET_ORDER_BY);
                    }
                }catch (Exception e){
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                        cursor = context.getContentResolver().query(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), PROJECTION_BUCKET_Q,
                                null, null, null);
                    }else{
                        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION_BUCKET, BUCKET_GROUP_BY, null,
                                BUCKET_ORDER_BY);
                    }
                }
            } catch (Exception e) {
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("cursor issue", e));
            }
        } else {
            PhotoGalleryExtensionFunctionKt.logException( new Throwable("Read file permission required"));
        }
        return parseAlbumLst(cursor);
    }


    /**
     * Runs on the AsyncTask worker thread, so the query, file listing and sorting all stay off the
     * main thread.
     */
    @Override
    protected List<AlbumModel> doInBackground(Void... params) {
        return getAllAlbumDetails();
    }


    /**
     * Runs on the main thread after doInBackground; the listener always gets a non-null list,
     * possibly empty.
     */
    @Override
    protected void onPostExecute(List<AlbumModel> fetchedAlbumData) {
        super.onPostExecute(fetchedAlbumData);
        fetchAlbumAsyncCompleteListener.fetchAlbumCompleted(fetchedAlbumData);
    }

    public interface FetchAlbumAsyncCompleteListener {
        void fetchAlbumCompleted(List<AlbumModel> albumList);
    }

   /**
    * Same as the first constructor, plus the flag that skips the statuses album.
    */
   public FetchAlbumsAsync(Application context, FetchAlbumAsyncCompleteListener fetchAlbumAsyncCompleteListener
            , boolean includeAllImagesDirectory, boolean recent, boolean notShowStatus) {
        this.context = context;
        this.fetchAlbumAsyncCompleteListener = fetchAlbumAsyncCompleteListener;
        this.includeAllImagesDirectory = includeAllImagesDirectory;
        this.recent = recent;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            androidX=true;
        }
       this.notShowStatus=notShowStatus;
    }
}
