/*
 * Loads the device's videos from the MediaStore on a background thread and hands them to the
 * loader framework as a list of VideoFileInfo. loadInBackground runs query, which turns each
 * cursor row into a VideoFileInfo and keeps only files with a non-zero length on disk. When no
 * bucket filter is set, query also appends the hidden videos returned by RootHelper. The last
 * delivered list is cached so that a restart redelivers it at once. A single content observer
 * watches both the image and video collections; it reloads while the loader is started and
 * otherwise flags the change for the next start.
 */
package com.ixrovel.datalibrary.mediadatastore;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.ixrovel.datalibrary.model.FileSpecUtils;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class VideoDataLoader extends AsyncTaskLoader<List<VideoFileInfo>> {

    /**
     * query looks up ID, display name, data path, date modified, duration and bookmark with
     * getColumnIndexOrThrow, so removing any of these columns makes the whole load throw.
     */
    private static final String[] VIDEO_PROJECTION =
            {MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DATE_TAKEN,
                    MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.BOOKMARK
            };
    /**
     * Last list passed through deliverResult; null means nothing has been delivered yet or the
     * loader was reset, and either case forces a fresh query on start.
     */
    private List<VideoFileInfo> cached;

    /**
     * Keeps registration and unregistration paired so the observer is added to the resolver only
     * once.
     */
    private boolean observerRegistered = false;
    /**
     * One observer instance is registered for both collections, so a single unregister call
     * removes both registrations.
     */
    private final Loader<List<VideoFileInfo>>.ForceLoadContentObserver forceLoadContentObserver = new Loader.ForceLoadContentObserver();

    /**
     * Bound as the selection argument for the bucket filter; null means all videos are selected by
     * MIME type instead.
     */
    private String[] mBucketId = null;
    /**
     * When false, registerContentObserver and unregisterContentObserver do nothing.
     */
    private boolean observerExplicitRgister = true;

    /**
     * Registers the observer right away, because observerExplicitRgister starts as true.
     */
    public VideoDataLoader(Context context, String[] bucketId) {
        super(context);
        if (!observerRegistered && observerExplicitRgister) {
            final ContentResolver cr = getContext().getContentResolver();
            cr.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, forceLoadContentObserver);
            cr.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, forceLoadContentObserver);
            observerRegistered = true;
        }
        mBucketId = bucketId;
    }

    /**
     * The observerReg argument decides this registration, and storing it makes the later lifecycle
     * register and unregister calls follow the same choice.
     */
    public VideoDataLoader(Context context, String[] bucketId, boolean observerReg) {
        super(context);
        if (!observerRegistered && observerReg) {
            final ContentResolver cr = getContext().getContentResolver();
            cr.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, forceLoadContentObserver);
            cr.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, forceLoadContentObserver);
            observerRegistered = true;
        }
        mBucketId = bucketId;
        observerExplicitRgister = observerReg;
    }

    /**
     * Returns an empty list when the provider returns no cursor. Rows are ordered by ID
     * descending, so IDs 12, 7 and 3 come back in that order.
     */
    private List<VideoFileInfo> query(Uri uri, String[] projection, String itemSelection, String idColumn, String displayNameColumn,
                                      String dateTakenColumn, String dateModifiedColumn, String mimeTypeColumn) {
        List<VideoFileInfo> testList = new LinkedList<>();

        // Used only without a bucket filter; it matches any MIME type containing "video", such as
        // "video/mp4".
        final String selection = mimeTypeColumn + " like ?";
        String[] selectionArgs = new String[]{"%video%"};
        Cursor cursor;
        if (mBucketId != null) {
            // The bucket branch applies no MIME filter, and mBucketId is bound to the single
            // placeholder of "bucket_id=?", so the array should hold exactly one ID.
            cursor = getContext().getContentResolver().query(uri, projection, getSelection(), mBucketId, idColumn + " DESC");
        } else {
            cursor = getContext().getContentResolver().query(uri, projection, selection, selectionArgs, idColumn + " DESC");
        }

        if (cursor == null) {
            return testList;
        }

        try {
            // The column lookups sit outside the per-row try, so a missing column aborts the whole
            // load, while the finally block still closes the cursor.
            final int row_ID = cursor.getColumnIndexOrThrow(idColumn);
            final int file_field = cursor.getColumnIndexOrThrow(displayNameColumn);
            final int file_path_field = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            final int time_field = cursor.getColumnIndexOrThrow(dateModifiedColumn);
            final int duration_field = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            final int videobookmark_field = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BOOKMARK);
            long time;
            while (cursor.moveToNext()) {
                // A failure on one row is logged and only that row is skipped.
                try {
                    time = cursor.getLong(time_field);
                    VideoFileInfo videoFileInfo = new VideoFileInfo();
                    videoFileInfo.fileId = cursor.getLong(row_ID);
                    videoFileInfo.fileName = cursor.getString(file_field);
                    videoFileInfo.filePath = cursor.getString(file_path_field);
                    // createdTime is filled from the DATE_MODIFIED column, not from DATE_TAKEN.
                    videoFileInfo.createdTime = time;
                    videoFileInfo.playbackPosition = cursor.getLong(videobookmark_field);
                    videoFileInfo.directory = false;
                    videoFileInfo.setFindDuplicate(false);
                    if (videoFileInfo.filePath != null && !videoFileInfo.filePath.equals("")) {
                        // The duration comes from the provider row rather than from reading the
                        // file.
                        videoFileInfo.setFileInfo(FileSpecUtils.getInfo(new File(videoFileInfo.filePath), cursor.getLong(duration_field), 1));
                    }
                    // A missing or empty file reports length 0 and is left out, and only the
                    // entries that are kept get their view count incremented.
                    if (new File(videoFileInfo.filePath).length() > 0) {
                        videoFileInfo.incrementViewCount();
                        testList.add(videoFileInfo);
                    }
                } catch (Exception e) {
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("Filed in file info", e));
                }

            }
        } finally {
            cursor.close();
        }

        // Hidden videos are appended after the provider rows and only for the unfiltered query, so
        // a bucket view never includes them.
        if (mBucketId == null) {
            List<VideoFileInfo> hidenList = RootHelper.getHidenVideoFileIfExistWithVideo(getContext());
            if (hidenList != null)
                testList.addAll(hidenList);
        }
        return testList;
    }

    private List<VideoFileInfo> queryVideos() {
        return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.MIME_TYPE);
    }

    private void registerContentObserver() {
        if (!observerRegistered && observerExplicitRgister) {
            final ContentResolver cr = getContext().getContentResolver();
            cr.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, forceLoadContentObserver);
            cr.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, forceLoadContentObserver);
            observerRegistered = true;
        }
    }

    /**
     * Clears the flag before unregistering so that the next start can register again.
     */
    private void unregisterContentObserver() {
        if (observerRegistered && observerExplicitRgister) {
            observerRegistered = false;
            final ContentResolver cr = getContext().getContentResolver();
            cr.unregisterContentObserver(forceLoadContentObserver);
        }
    }

    @Override
    protected void onAbandon() {
        super.onAbandon();
        unregisterContentObserver();
    }

    /**
     * Cancels any running load, drops the cache and stops observing, so a later start queries from
     * scratch.
     */
    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();

        cached = null;
        unregisterContentObserver();
    }

    /**
     * Shows cached data first, then reloads if the observer flagged a change while the loader was
     * stopped or if nothing is cached yet.
     */
    @Override
    protected void onStartLoading() {
        if (cached != null) deliverResult(cached);

        if (takeContentChanged() || cached == null) forceLoad();

        registerContentObserver();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void deliverResult(List<VideoFileInfo> data) {
        // Results arriving after a reset or stop are neither cached nor delivered, so cached only
        // holds data the client actually received.
        if (isReset() || !isStarted()) {
            // Do not propagate the data since the loader was reset
            // or is not started.
            return;
        }

        cached = data;
        super.deliverResult(data);
    }

    @Override
    public List<VideoFileInfo> loadInBackground() {
        return queryVideos();
    }

    final String selection = MediaStore.Video.VideoColumns.BUCKET_ID + "=?";

    public String getSelection() {
        return selection;
    }
}
