/*
 * Loads the list of video folders for the gallery as an AsyncTaskLoader. loadInBackground first
 * reads the last-open time from preferences, then queryVideos picks one of two paths. One is a
 * grouped MediaStore cursor query (getInternalStorageDataWithCursor). The other is a file-system
 * scan through RootHelper over internal storage and the SD card, headed by a status-folder entry
 * (query). The last delivered list is held in cached and redelivered on each start. A content
 * observer on the external video URI is registered in onStartLoading and removed in onAbandon and
 * onReset, so media changes trigger a reload.
 */
package com.ixrovel.photosgallery;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.ixrovel.datalibrary.mediadatastore.RootHelper;
import com.ixrovel.datalibrary.model.VideoFolderinfo;
import com.ixrovel.photosgallery.galleryvault.StorageUtils;
import com.ixrovel.photosgallery.model.VideoFileFilter;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.RemotConfigUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoAlbumLoader extends AsyncTaskLoader<List<VideoFolderinfo>> {

    /**
     * Cursor-mode projection: with the grouping selection each row stands for one bucket, and
     * count(1) is that bucket's number of videos, read back by its literal column name when the
     * row is turned into an album.
     */
    private final String[] PROJECTION_BUCKET = {
            MediaStore.Video.VideoColumns.BUCKET_ID,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns.DATE_TAKEN,
            MediaStore.Video.VideoColumns.DATE_MODIFIED,
            MediaStore.Video.VideoColumns.DATA,
            "count(1)",
    };
    private final static String[] PROJECTION_BUCKET_Q = {
            MediaStore.Video.VideoColumns.BUCKET_ID,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns.DATE_TAKEN,
            MediaStore.Video.VideoColumns.DATE_MODIFIED,
            MediaStore.Video.VideoColumns.DATA

    };
    // Selection trick that turns the query into "... WHERE (1) GROUP BY 1,(2)"
    private static final String BUCKET_GROUP_BY =
            "1) GROUP BY 1,(2";

    /**
     * Albums come out of the cursor path sorted by bucket name, A to Z.
     */
    private static final String BUCKET_ORDER_BY = MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME + " ASC";

    /**
     * Last list passed to the client; set in deliverResult, cleared in onReset. When non-null,
     * onStartLoading can hand it out at once.
     */
    private List<VideoFolderinfo> cached;

    /**
     * Guards against registering the same observer twice, since onStartLoading runs on every
     * start.
     */
    private boolean observerRegistered = false;

    /**
     * On a media change this observer calls onContentChanged, which forces a reload while started
     * or leaves a pending flag for takeContentChanged otherwise.
     */
    private final Loader<List<VideoFolderinfo>>.ForceLoadContentObserver forceLoadContentObserver =
            new Loader.ForceLoadContentObserver();

    /**
     * Milliseconds value read in loadInBackground and compared with DATE_MODIFIED, which is in
     * seconds.
     */
    private long lastOpenTime;

    private Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    private Context context;

    public VideoAlbumLoader(Context context) {
        super(context);

        this.context = context;
    }

    private static final String FILE_TYPE_NO_MEDIA = ".nomedia";

    /**
     * Builds one entry per MediaStore row whose title contains .nomedia and whose folder still
     * holds files passing VideoFileFilter. A folder with several such rows therefore appears more
     * than once.
     */
    private ArrayList<VideoFolderinfo> getHidenVideoFolderIfExistWithVideo() {
        ArrayList<VideoFolderinfo> videoFolderList = new ArrayList<VideoFolderinfo>();

        final Uri uri = MediaStore.Files.getContentUri("external");

        // MEDIA_TYPE_NONE selects non-media rows; the %…% pattern matches the marker anywhere in
        // the title.
        final String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
                + " AND " + MediaStore.Files.FileColumns.TITLE
                + " LIKE ?";

        final String[] selectionArgs = new String[]{
                "%" + FILE_TYPE_NO_MEDIA + "%"
        };

        Cursor cursor = getContext().getContentResolver().query(uri, new String[]{MediaStore.Files.FileColumns.DATA}, selection, selectionArgs, null);
        while (cursor.moveToNext()) {
            String data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

            if (data != null) {
                File trueFile = new File(data);
                if (trueFile.exists()) {
                    File parent = trueFile.getParentFile();
                    if (parent.isDirectory()) {
                        final File[] contents = parent.listFiles(new VideoFileFilter());

                        if (contents != null && contents.length > 0) {
                            long count = contents.length;
                            VideoFolderinfo videoFolderInfo = new VideoFolderinfo();
                            videoFolderInfo.fileCount = "" + count;
                            videoFolderInfo.folderPath = parent.getAbsolutePath();
                            // Length of the directory entry itself, not a total of its videos.
                            videoFolderInfo.fileSize = parent.length();
                            videoFolderInfo.folderName = parent.getName();
                            videoFolderInfo.lastModified = parent.lastModified();
                            videoFolderList.add(videoFolderInfo);
                        }
                    }
                }
            }
        }
        return videoFolderList;
    }


    /**
     * Cursor mode: turns each grouped bucket row into an album entry and returns an empty list
     * when the query fails or yields no cursor.
     */
    private List<VideoFolderinfo> getInternalStorageDataWithCursor(Context context) {
        List<VideoFolderinfo> albumList = new ArrayList<>();
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(contentUri, PROJECTION_BUCKET, BUCKET_GROUP_BY, null, BUCKET_ORDER_BY);
        } catch (SQLiteException ex) {
            // A SQLiteException is logged and an IllegalArgumentException ignored; either leaves
            // cursor null, so the method returns the empty list below.
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Exception in Query", ex));

        } catch (IllegalArgumentException ex) {
        }

        if (cursor == null) {
            return albumList;
        }

        try {
            final int BUCKET_ID_INDEX = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.BUCKET_ID);
            final int BUCKET_DISPLAY_NAME_INDEX = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME);
            final int FILE_PATH_INDEX = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
            final int DATE_MODIFIED_INDEX = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_MODIFIED);


            if (cursor.moveToFirst()) {
                do {
                    VideoFolderinfo videoFolderInfo = new VideoFolderinfo();
                    videoFolderInfo.folderName = cursor.getString(BUCKET_DISPLAY_NAME_INDEX);



                    // A bucket whose display name is "0" is shown with the fixed label "Internal
                    // storage".
                    if(!TextUtils.isEmpty(videoFolderInfo.folderName)&&videoFolderInfo.folderName.equalsIgnoreCase("0")){
                        videoFolderInfo.folderName = "Internal storage";
                    }
                    videoFolderInfo.bucketId = cursor.getString(BUCKET_ID_INDEX);
                    videoFolderInfo.lastModified = cursor.getLong(DATE_MODIFIED_INDEX);
                    // DATA of a grouped row is one video's path. It is kept as firstVideoPath, and
                    // folderPath is later replaced by that file's parent directory.
                    videoFolderInfo.folderPath = cursor.getString(FILE_PATH_INDEX);
                    videoFolderInfo.firstVideoPath = cursor.getString(FILE_PATH_INDEX);
                    // Initial count from the grouped count(1). It is overwritten by an on-disk
                    // recount when the file has a parent.
                    videoFolderInfo.fileCount = "" + cursor.getInt(cursor.getColumnIndex("count(1)"));
                    // Zero means no stored open time, so nothing is tagged. Example: lastOpenTime
                    // 1700000000000 ms becomes 1700000000 s, so a bucket modified at 1700000100
                    // gets "New".
                    if (lastOpenTime > 0) {
                        if(videoFolderInfo.lastModified > (lastOpenTime/ 1000)){
                            videoFolderInfo.newTag = "New";
                        }
                    }
                    if (videoFolderInfo.folderPath != null) {
                        File file = new File(videoFolderInfo.folderPath);
                        // Size of the single video file from DATA, not of the whole folder.
                        videoFolderInfo.fileSize = file.length();
                        try {
                            if (file.getParentFile() != null) {
                                videoFolderInfo.folderPath = file.getParentFile().getCanonicalPath();
                                // Recount from disk counts only non-empty files that pass
                                // VideoFileFilter, so it can differ from MediaStore's count(1).
                                long count = getCountOfVideo(file.getParentFile().listFiles(new VideoFileFilter()));
                                videoFolderInfo.fileCount =  "" + count;
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            PhotoGalleryExtensionFunctionKt.logException( e);
                        }

                    }

                    // Albums whose final count is "0" are dropped, for example when every video
                    // file is zero bytes or the folder listing returned null.
                    if (!videoFolderInfo.fileCount.equalsIgnoreCase("0"))
                    albumList.add(videoFolderInfo);

                } while (cursor.moveToNext());
            }

        } finally {
            // Closed in finally so the cursor is released even when getColumnIndexOrThrow throws.
            cursor.close();
        }
        return albumList;
    }

    /**
     * Counts files with non-zero length; a null listing, as from an unreadable directory, gives 0.
     */
    private long getCountOfVideo(File[] list) {
        long count = 0;
        if (list != null) {
            for (File file : list) {
                if (file.length() > 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Scan mode: the result is the status-folder entry (if any) first, then internal-storage
     * folders, then SD-card folders.
     */
    private List<VideoFolderinfo> query(Uri uri, String bucketIdColumn,
                                        String bucketNameColumn,
                                        String dateModifiedColumn,

                                        String dataColumn) {
        List<VideoFolderinfo> videoFolderInfoList = new LinkedList<>();

        VideoFolderinfo videofolder = getVideoFolderIfExistWithVideo();
        if (videofolder != null) {
            videoFolderInfoList.add(videofolder);
        }

        // Internal folders come from RootHelper scanning the external storage root; SD-card
        // folders are only scanned when a card path is found.
        File folder = Environment.getExternalStorageDirectory();

        List<VideoFolderinfo> videoListInternal = RootHelper.getVideoFoldersList(getContext(), folder.getPath());

        String externalPath = RootHelper.getExternalSDcardPath(getContext());

        List<VideoFolderinfo> videoListsdCard = null;
        if (!TextUtils.isEmpty(externalPath))
            videoListsdCard = RootHelper.getVideoFoldersList(getContext(), externalPath);


        // When internal results exist, SD-card results are appended to that same list before it is
        // copied in below.
        if (videoListInternal != null && videoListInternal.size() > 0) {
            if (videoListsdCard != null && videoListsdCard.size() > 0) {
                videoListInternal.addAll(videoListsdCard);
            }
        }
        else
            if (videoListsdCard != null && videoListsdCard.size() > 0) {
                // With no internal results, SD-card results are used alone and returned early; if
                // both are empty, only the status entry (or nothing) is returned.
                videoListInternal = videoListsdCard;
                videoFolderInfoList.addAll(videoListInternal);
                return videoFolderInfoList;
        }
        if (videoListInternal != null && videoListInternal.size() > 0) {
            videoFolderInfoList.addAll(videoListInternal);
        }

        return videoFolderInfoList;

    }


    /**
     * Cursor mode runs only when the remote flag is on and the SDK is below Q (API 29); from Q on,
     * the file scan is always used.
     */
    private List<VideoFolderinfo> queryVideos() {

        if (RemotConfigUtils.getCusrsorModeEnableValue(context)&&Build.VERSION.SDK_INT<Build.VERSION_CODES.Q)
        return getInternalStorageDataWithCursor(context);
        else
           return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                   MediaStore.Video.VideoColumns.BUCKET_ID,
                   MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
                   MediaStore.Video.VideoColumns.DATE_MODIFIED,
                   MediaStore.Video.VideoColumns.DATA);
    }



    private void registerContentObserver() {
        if (!observerRegistered) {
            getContext().getContentResolver().registerContentObserver(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    false,
                    forceLoadContentObserver
            );
            observerRegistered = true;
        }
    }

    private void unregisterContentObserver() {
        if (observerRegistered) {
            // Flag is cleared first, so a repeated call does nothing even if unregistering throws.
            observerRegistered = false;
            getContext().getContentResolver().unregisterContentObserver(forceLoadContentObserver);
        }
    }

    /**
     * Same shape as getVideoFolderIfExistWithVideo but for the StorageUtils directory, with a
     * fixed label and no firstVideoPath. It returns null when the folder is missing, holds no
     * videos, or any exception occurs.
     */
    public VideoFolderinfo getSavedVideoFolderIfExistWithVideo(){
        try {
            File savePath = StorageUtils.getStatusesStorageDir(context);

            if (savePath.exists() && savePath.isDirectory()) {
                final File[] contents = savePath.listFiles(new VideoFileFilter());
                if (contents != null && contents.length > 0) {
                    int count = contents.length;
                    VideoFolderinfo videoFolderinfo = new VideoFolderinfo();
                    videoFolderinfo.fileCount = "" + count;
                    videoFolderinfo.folderPath = savePath.getAbsolutePath();
                    videoFolderinfo.fileSize = savePath.length();
                    videoFolderinfo.folderName =  "Saved status videos";
                    videoFolderinfo.lastModified = savePath.lastModified();


                    return videoFolderinfo;
                }
            }
        }  catch (Exception e) {
            Log.d("Error in Whats app", e.toString());
        }
        return null;
    }

    public VideoFolderinfo  getVideoFolderIfExistWithVideo() {
        try {
            // Fixed hidden statuses path under the external storage root.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
            Log.d("PATH ",path);

           File file=new File(path);
            if (file.exists() && file.isDirectory()) {
                final File[] contents;
                contents = file.listFiles(new VideoFileFilter());
                if (contents != null && contents.length > 0) {
                    int count = contents.length;
                    VideoFolderinfo videoFolderinfo = new VideoFolderinfo();
                    videoFolderinfo.fileCount = "" + count;
                    videoFolderinfo.folderPath = file.getAbsolutePath();
                    // Thumbnail path is whichever matching file listFiles returns first; that
                    // order is not sorted.
                    videoFolderinfo.firstVideoPath = contents[0].getAbsolutePath();
                    videoFolderinfo.fileSize = file.length();
                    videoFolderinfo.folderName =  file.getName();
                    videoFolderinfo.lastModified = file.lastModified();

                    return videoFolderinfo;
                }
            }
        }  catch (Exception e) {
            Log.d("Error in Whats app", e.toString());
        }
        return null;
    }

    @Override
    protected void onAbandon() {
        super.onAbandon();
        unregisterContentObserver();
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Cancels any running load before the cache is dropped, so a late result cannot refill it;
        // deliverResult also rejects results after reset.
        onStopLoading();
        cached = null;
        unregisterContentObserver();
    }

    @Override
    protected void onStartLoading() {
        // The old list is shown immediately while a fresh load may still run.
        if (cached != null) {
            deliverResult(cached);
        }
        // takeContentChanged returns and clears the flag the observer set while the loader was
        // stopped.
        if (takeContentChanged() || cached == null) {
            forceLoad();
        }
        registerContentObserver();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void deliverResult(List<VideoFolderinfo> data) {
        // Results arriving after reset or while stopped are discarded and not cached.
        if (isReset() || !isStarted()) {
            return;
        }
        cached = data;
        super.deliverResult(data);
    }

    @Override
    public List<VideoFolderinfo> loadInBackground() {

        // Read on each load, before querying, so the "New" tags compare against the current stored
        // value.
        lastOpenTime = AppThemePrefrences.GetLongSharedPreference(getContext(), "LASTOPENTIME");
        return queryVideos();
    }
}
