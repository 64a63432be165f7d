/*
 * Loads gallery media on a worker thread and hands it out as an ordered map of three lists:
 * photos, videos and hidden photos. loadInBackground runs the image query, the video query and the
 * hidden-image path, sorts each list and stores it under a fixed key; without read permission it
 * logs and yields null. Both query overloads read mBucketId: when it is set, rows are limited to
 * that bucket through the selection field, and when it is null, hidden items from RootHelper are
 * appended. The lifecycle overrides keep the last delivered map in cached, replay it on restart
 * and reload when the media store reports a change to the observer.
 */
package com.ixrovel.photosgallery.allMediaDataStore;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.mediadatastore.RootHelper;
import com.ixrovel.datalibrary.model.FileSpecUtils;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE;
import com.ixrovel.photosgallery.model.PhotoFileUtils;
import com.ixrovel.datalibrary.utils.PhotoHelper;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.photosgallery.videosection.CustomComparator;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class AllMediaDataLoader extends AsyncTaskLoader<LinkedHashMap<String, List<Object>>>{

  /**
   * Guards against registering the observer twice; registerContentObserver sets it and
   * unregisterContentObserver clears it.
   */
  private boolean observerRegistered = false;
  /**
   * Last map passed to deliverResult; onStartLoading replays it, and a null value, including a
   * null load result, triggers a fresh load.
   */
  private LinkedHashMap<String, List<Object>> cached;
 private  Context context;
  /**
   * Selection used when a bucket is given; mBucketId is bound to its single placeholder.
   */
  final String selection = MediaStore.Images.Media.BUCKET_ID + "=?";
  /**
   * Null means all buckets: images are then read unfiltered, videos are matched by MIME pattern,
   * and hidden files are appended to both.
   */
  private String[] mBucketId;

  /**
   * When true, each image also gets its file info and a view-count increment.
   */
  private final boolean mFindDuplicate;
  private boolean mOnlyHidden = false;
  private boolean mStatuses = true;
  private FILE_MIME_TYPE file_mime_type;

  /**
   * Columns read by the video query; DATE_TAKEN comes from the Images constant, which names the
   * same shared column.
   */
  private static final String[] VIDEO_PROJECTION = {
          MediaStore.Video.VideoColumns._ID,
          MediaStore.Video.VideoColumns.DISPLAY_NAME,
          MediaStore.Video.VideoColumns.DATA,
          MediaStore.Images.Media.DATE_TAKEN,
          MediaStore.Video.VideoColumns.DATE_MODIFIED,
          MediaStore.Video.VideoColumns.MIME_TYPE,
          MediaStore.Video.VideoColumns.DURATION,
          MediaStore.Video.Media.BOOKMARK};
  /**
   * Columns read by the image query; several come from Video constants, which resolve to column
   * names shared by images and videos.
   */
  private static final String[] IMAGE_PROJECTION = {
          MediaStore.Images.ImageColumns._ID,
          MediaStore.Images.ImageColumns.DATE_TAKEN,
          MediaStore.Images.ImageColumns.DATE_MODIFIED,
          MediaStore.Video.VideoColumns.MIME_TYPE,
          MediaStore.Video.VideoColumns.DATA,
          MediaStore.Video.VideoColumns.SIZE,
          MediaStore.Video.VideoColumns.ORIENTATION,};

  /**
   * Reads one VideoFileInfo per video row, newest _id first. With a bucket, the bucket selection
   * applies; otherwise every row whose mime_type matches the pattern is taken. A null cursor gives
   * an empty list.
   */
  private List<VideoFileInfo> query(Uri uri, String[] projection, String dateTaken, String _id, String displayColumn, String dateTakenColumn, String date_modified, String mimeTypeColumn) {
    List<VideoFileInfo> result = new LinkedList<VideoFileInfo>();
    Cursor videoCursor;
    // LIKE pattern bound to the mime_type placeholder, matching any type that contains "video".
    String[] projectionn = {"%video%"};
    if (mBucketId != null)
    {
      videoCursor = getContext().getContentResolver().query(uri, projection, selection, mBucketId, _id + " DESC");
    }
    else
      videoCursor = getContext().getContentResolver().query(uri, projection, "mime_type like ?", projectionn, _id + " DESC");

    if (videoCursor == null)
    {
      return result;
    }
    try {
      // getColumnIndexOrThrow makes a missing column abort the whole query rather than skip rows;
      // the exception leaves this method and the finally block still closes the cursor.
      int videoIdColumn = videoCursor.getColumnIndexOrThrow(_id);
      int videoTitleColumn = videoCursor.getColumnIndexOrThrow(displayColumn);
      int videoDataColumn = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
      // Index of the column passed as date_modified; queryVideos passes DATE_MODIFIED, and its
      // value becomes createdTime below.
      int videoMimeTypeColumn = videoCursor.getColumnIndexOrThrow(date_modified);
      int duration = videoCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION);
      int bookmark = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.BOOKMARK);

      // Visits every row; an empty cursor is already after last, so it yields no entries.
      for (videoCursor.moveToFirst(); !videoCursor.isAfterLast(); videoCursor.moveToNext()) {

        // A failure in one row is logged and only that row is dropped.
        try {
          long createdTime = videoCursor.getLong(videoMimeTypeColumn);
          VideoFileInfo allMedia = new VideoFileInfo();
          allMedia.fileId = videoCursor.getLong(videoIdColumn);
          allMedia.fileName = videoCursor.getString(videoTitleColumn);
          allMedia.filePath = videoCursor.getString(videoDataColumn);
          allMedia.createdTime = createdTime;
          allMedia.playbackPosition = videoCursor.getLong(bookmark);
          allMedia.directory = false;
          allMedia.setFindDuplicate(false);
          // File info, including duration, is attached only when the row has a non-empty path;
          // otherwise the entry is kept without it.
          if (allMedia.filePath != null && !allMedia.filePath.equals("")) {
            File thisFile = new File(allMedia.filePath);
            long durationTime = videoCursor.getLong(duration);
            allMedia.setFileInfo(FileSpecUtils.getInfo(thisFile, durationTime, 1));
          }
          allMedia.incrementViewCount();
          Log.d("Last Played resume","-- "+allMedia.playbackPosition);

          result.add(allMedia);
        } catch (Exception e1) {
          PhotoGalleryExtensionFunctionKt.logException(new Throwable("Filed in file info",e1));
        }


      }
    } finally {
      videoCursor.close();
    }
    // Hidden videos are added only to the unfiltered query, after the media store rows, so they
    // sit outside the _id ordering until loadInBackground sorts the list.
    if (mBucketId == null)
    {
      List<VideoFileInfo> videoFileInfo = RootHelper.getHidenVideoFileIfExistWithVideo(getContext());
      if (videoFileInfo!= null) {
        result.addAll(videoFileInfo);
      }
    }


    return result;
  }


  /**
   * Reads images newest first by orderBy into MediaStoreData and stops after five kept rows. With
   * mOnlyHidden, the media store is skipped and PhotoHelper's hidden files for file_mimeType are
   * returned as they come.
   */
  private List<MediaStoreData> query(@NonNull Uri contentUri, @NonNull String[] projection, @NonNull String orderBy, @NonNull String idColumn, @NonNull String dateTakenColumn, @NonNull String dateModifiedColumn, @NonNull String mimeTypeColumn, @NonNull String orientationColumn, @NonNull MediaStoreData.Type type, boolean mOnlyHidden, FILE_MIME_TYPE file_mimeType) {
    List<MediaStoreData> result = new ArrayList<>();
    if (mOnlyHidden) {
        List<MediaStoreData> hidenFiles = PhotoHelper.getHidenImagesFileIfExist(getContext(),file_mimeType);

        return hidenFiles;
    }

    Cursor cursor;
    if (mBucketId != null) {
      // The sort clause orders rows by the given column, newest first. It carries no limit, which
      // newer platforms reject; the loop below reads at most five rows per call.
      cursor = getContext().getContentResolver().query(contentUri, projection, selection, mBucketId, orderBy + " DESC");
    } else {
      // No selection is given, so every image row in the external collection is a candidate.
      cursor = getContext().getContentResolver().query(
          contentUri, projection,
          null, null, orderBy + " DESC");
    }
    if (cursor == null) {
      return result;
    }

    try {
      int idColumnIndex = cursor.getColumnIndexOrThrow(idColumn);
      int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
      int dateTakenColumnIndex = cursor.getColumnIndexOrThrow(dateTakenColumn);
      int dateModifiedColumnIndex = cursor.getColumnIndexOrThrow(dateModifiedColumn);
      // Unlike the other lookups, this one does not throw when the column is absent; it returns -1
      // instead.
      int mimeTypeColumnIndex = cursor.getColumnIndex(mimeTypeColumn);
      int orientationColumnIndex = cursor.getColumnIndexOrThrow(orientationColumn);
      int fileSizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);

      // The limit counts kept entries, not rows read. For example, if the first row's file is
      // missing and the next six exist, rows two to six are kept and the seventh is never read.
      while (result.size() < 5 && cursor.moveToNext()) {

        long id = cursor.getLong(idColumnIndex);
        long dateTaken = cursor.getLong(dateTakenColumnIndex);
        String mimeType = cursor.getString(mimeTypeColumnIndex);
        long dateModified = cursor.getLong(dateModifiedColumnIndex);
        int orientation = cursor.getInt(orientationColumnIndex);
        String imagePath = cursor.getString(dataColumnIndex);
        long fileSize = cursor.getLong(fileSizeColumn);

        if (imagePath != null) {
          File imgFile = new File(imagePath);
          // Rows whose file is gone or zero bytes long are skipped and do not count toward the
          // five.
          if (imgFile.exists() && imgFile.length()>0) {
            // The display date is derived from dateTaken using the context field.
            MediaStoreData allMedia = new MediaStoreData(id, imagePath, fileSize, mimeType, dateTaken, dateModified, orientation, Utils.convertIntoDate(dateTaken, context));
             allMedia.setFindDuplicate(mFindDuplicate);
            // File info and the view count are filled only when duplicate finding is on; the flag
            // itself is copied either way.
            if(mFindDuplicate) {
              allMedia.setFileInfo(PhotoFileUtils.getImageFileInfo(new File(imagePath), 0));
              allMedia.incrementViewCount();
            }
           result.add(allMedia);
          }
        }
      }
    } finally {
      cursor.close();
    }

    // Hidden images from RootHelper are appended only when no bucket is set, and after the limit,
    // so the list can hold more than five.
    if (mBucketId == null) {
      List<MediaStoreData> listFileInfos = RootHelper.getHidenImagesFileIfExist(context);
      if (listFileInfos != null) {
        result.addAll(listFileInfos);
      }

    }

    return result;


  }

  /**
   * Image query ordered by DATE_TAKEN; when the hidden flag is true, the hidden-file path for the
   * given MIME type replaces the media store read.
   */
  private List<MediaStoreData> queryImages(boolean mOnlyHidden, FILE_MIME_TYPE file_mime_type) {
    return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        IMAGE_PROJECTION,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media._ID,
        MediaStore.Images.ImageColumns.DATE_TAKEN,
        MediaStore.Images.ImageColumns.DATE_MODIFIED,
        MediaStore.Images.ImageColumns.MIME_TYPE,
        MediaStore.Images.Media.ORIENTATION,
        MediaStoreData.Type.IMAGE,
        mOnlyHidden, file_mime_type);
  }

  /**
   * Video query that takes ids from _id, names from DISPLAY_NAME and createdTime from
   * DATE_MODIFIED through the overload it calls.
   */
  private List<VideoFileInfo> queryVideos() {
    return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        VIDEO_PROJECTION,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media._ID,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.MIME_TYPE);
  }


  /**
   * Constructor without hidden filtering: mOnlyHidden stays false and file_mime_type stays null.
   */
  public AllMediaDataLoader(@NonNull Context context, String[] bucketID, boolean mFindDuplicate) {
    super(context);
    this.context = context;
     this.mBucketId = bucketID;
    this.mFindDuplicate = mFindDuplicate;
  }
  /**
   * Like the constructor above, but also stores the hidden flag and the MIME type.
   */
  public AllMediaDataLoader(@NonNull Context context, String[] bucketID, boolean mFindDuplicate, boolean onlyHidden, FILE_MIME_TYPE file_mime_type) {
    super(context);
    this.context = context;
    this.mBucketId = bucketID;
    this.mFindDuplicate = mFindDuplicate;
    this.mOnlyHidden = onlyHidden;
    this.file_mime_type = file_mime_type;
  }

  /**
   * Watches the external image and video collections with one observer; with notifyForDescendants
   * false, only changes to these exact URIs or their ancestors notify it.
   */
  private void registerContentObserver() {
    if (!observerRegistered) {
      ContentResolver contentResolver = getContext().getContentResolver();
      contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
          false, forceLoadContentObserver);
      contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
          false, forceLoadContentObserver);
      observerRegistered = true;
    }
  }

  /**
   * One unregister call removes the observer from both URIs; clearing the flag lets a later start
   * register again.
   */
  private void unregisterContentObserver() {
    if (observerRegistered) {
      observerRegistered = false;
      getContext().getContentResolver().unregisterContentObserver(forceLoadContentObserver);
    }
  }

  @Override
  protected void onAbandon() {
    super.onAbandon();
    unregisterContentObserver();
  }

  @Override protected void onReset() {
    // Cancels any running load and drops both the cache and the observer, so the next start
    // queries again.
    super.onReset();
    onStopLoading();
    cached = null;
    unregisterContentObserver();
  }

  @Override protected void onStartLoading() {
    // Replays the last result at once, so the UI has data while any reload runs.
    if (cached != null) {
      deliverResult(cached);
    }
    // Reloads when the observer flagged a change while the loader was stopped, or when nothing is
    // cached, including a cached null.
    if (takeContentChanged() || cached == null) {
      forceLoad();
    }
    // Registers on the first start; the flag makes later calls do nothing.
    registerContentObserver();
  }

  @Override protected void onStopLoading() {
    // Stopping only cancels the running load; the cache and the observer stay.
    cancelLoad();
  }

  @Override public void deliverResult(LinkedHashMap<String,List<Object>> data) {
    // Results that arrive after a reset or while the loader is stopped are dropped and not cached.
    if (isReset() || !isStarted()) {
      return;
    }
    cached = data;
    super.deliverResult(data);
  }

  /**
   * Each call queries again from scratch; nothing in cached is reused here.
   */
  @Override public LinkedHashMap<String, List<Object>> loadInBackground() {
    LinkedHashMap<String, List<Object>> result = new LinkedHashMap<>();

    // Without permission, the method logs and returns null, which deliverResult caches; the next
    // start then loads again.
    if(ThemeKt.checkPermission(context)) {
      List<MediaStoreData> photos = queryImages(false,FILE_MIME_TYPE.IMAGE);
      List<VideoFileInfo> videos = queryVideos();
      // The true flag makes the image query return PhotoHelper's hidden images instead of reading
      // the media store.
      List<MediaStoreData> hidenPhotos = queryImages(true,FILE_MIME_TYPE.IMAGE);
      // Newest dateTaken first: values 100, 300, 200 end up as 300, 200, 100.
      Collections.sort(
          hidenPhotos,
          (o1, o2) -> Long.valueOf(o2.dateTaken).compareTo(o1.dateTaken));

      Collections.sort(videos, new CustomComparator());
      Collections.sort(photos,
          (o1, o2) -> Long.valueOf(o2.dateTaken).compareTo(o1.dateTaken));

      // Insertion order fixes the key order Photos, Videos, Hidden photos for anyone iterating the
      // map; copying into new lists gives the List<Object> value type.
      result.put("Photos", new ArrayList<>(photos));
      result.put("Videos", new ArrayList<>(videos));
      result.put("Hidden photos", new ArrayList<>(hidenPhotos));

      return result;
    }



    PhotoGalleryExtensionFunctionKt.logException(new Throwable("Read file permission rwequired"));
    return null;
  }


  /**
   * On a change, this observer calls onContentChanged, which reloads when the loader is started or
   * else records the change for takeContentChanged.
   */
  private final Loader<LinkedHashMap<String, List<Object>>>.ForceLoadContentObserver
      forceLoadContentObserver = new Loader.ForceLoadContentObserver();





}
