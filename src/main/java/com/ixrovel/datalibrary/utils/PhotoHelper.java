/*
 * Finds image and video files by scanning folders directly on the file system, and wraps them
 * either as MediaStoreData items or as single album summaries. The list methods build one
 * MediaStoreData per accepted file from its path, size and last-modified time, and clear its
 * duplicate setting. The album methods look at one folder, use the first non-empty matching file
 * as its cover, and return null when the folder is missing, has no matching file or throws.
 * getHidenImagesFileIfExist uses the MediaStore only to locate .nomedia files and then lists their
 * parent folders from disk.
 */
package com.ixrovel.datalibrary.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.AlbumModel;
import com.ixrovel.datalibrary.model.ImageFileFilter;
import com.ixrovel.datalibrary.model.PhotoBaseFile;
import com.ixrovel.datalibrary.model.VideoFileFilter;
import com.ixrovel.datalibrary.model.VideoFolderinfo;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class PhotoHelper {

    public static final String[] imageacceptedExtensions = new String[]{"jpg", "jpeg", "png"};

    public static final String[] videoacceptedExtensions = new String[]{"mp4","mp4v","avi","asf","avchd","dav","arf","ts","mov","qt","trc","dv4",
            "dv4","mpg","mpeg","mpeg4","webm","ogv","vp9","vob","3gp","riff","m2ts","m3u","avc","mkv","wav","flv","wmv","divx","swf"};


    /**
     * Lists images directly inside folderPath, not in subfolders, using ImageFileFilter. Files
     * that are missing, empty, dot-prefixed or hidden are skipped. Any exception during the scan
     * is logged, and the list built so far is returned.
     */
    public static List<MediaStoreData> getFolderPathImages(Context context, String folderPath)
    {
        File folder = new File(folderPath);

        List<MediaStoreData> mediaStoreDataList = new ArrayList<>();
        try {
            if (folder.exists()) {
                FilenameFilter filter = new ImageFileFilter();

                for (File file : folder.listFiles(filter)) {


                    // skip missing, empty and dot-prefixed files
                    if (file!= null && file.exists() && file.length() > 0) {

                        String mFileName = file.getName();
                        if (mFileName.startsWith(".")) {
                            continue;
                        }
                        // The last-modified time fills both timestamp positions and is also
                        // formatted into a date string by Utils.convertIntoDate with the given
                        // context.
                        PhotoBaseFile baseFile =  new MediaStoreData(0L, file.getPath(), file.length(), null,
                                file.lastModified(), file.lastModified(), 0,
                                Utils.convertIntoDate(file.lastModified(), context));

                        // Every item built in this file has setFindDuplicate(false) applied before
                        // it is returned.
                        baseFile.setFindDuplicate(false);

                        // The hidden check runs after the object is built. On Android, isHidden is
                        // true for dot-prefixed names, and those were already skipped above.
                        if(!file.isHidden())
                        {
                            mediaStoreDataList.add((MediaStoreData) baseFile);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The error is printed and also passed to logException, after which the partial list
            // is returned.
            e.printStackTrace();
            PhotoGalleryExtensionFunctionKt.logException(e);
        }

        return mediaStoreDataList;
    }

    /**
     * Collects media files that sit in the same folder as a .nomedia file. The filter follows
     * fileMime: IMAGE and AUDIO select their own filters, and any other value, including null,
     * selects the video filter.
     */
    public static List<MediaStoreData> getHidenImagesFileIfExist(Context context,FILE_MIME_TYPE fileMime)
    {
        FilenameFilter selectedFilter;

        if (fileMime == FILE_MIME_TYPE.IMAGE) {
            selectedFilter = new ImageFileFilter();

        } else if (fileMime == FILE_MIME_TYPE.AUDIO) {
            selectedFilter = new AudioFileFilter();

        } else {
            selectedFilter = new VideoFileFilter();
        }
        List<MediaStoreData>normalFileModelList = new ArrayList<>();

        // Queries the external Files collection, which covers every file type and not just images.
        Uri uri = MediaStore.Files.getContentUri("external");

        // find .nomedia markers; their parent folders hold media hidden from the media store
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=0 AND " + MediaStore.MediaColumns.TITLE + " LIKE ?";

        // The % wildcards let any text appear around .nomedia in the title.
        String[] selectionArgs = new String[]{"%" + ".nomedia" + "%"};

        // Only the DATA column, which holds the file path, is read.
        final String[] PROJECTION = new String[]{MediaStore.Files.FileColumns.DATA};
         // The cursor may be null, and both the loop condition and the finally block allow for
         // that.
         Cursor cursor = context.getContentResolver().query(uri, PROJECTION, selection, selectionArgs, null);

        try {
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            if (path != null) {
                File file = new File(path);
                // Only markers still present on disk count, since a store row can outlive its
                // file.
                if (file.exists()) {
                    // The hidden media lives in the folder that holds the marker, so that folder
                    // is listed with the chosen filter.
                    File folder = file.getParentFile();
                    if (folder != null && folder.isDirectory()) {
                        File[] files = folder.listFiles(selectedFilter);
                        if (files != null && files.length > 0) {
                            for (File folderFile : files) {
                                // Only files that still exist and are non-empty are added. Unlike
                                // getFolderPathImages, dot-prefixed and hidden files are kept
                                // here.
                                if (folderFile!= null && folderFile.exists() && folderFile.length() > 0) {
                                    PhotoBaseFile baseFile =  new MediaStoreData(0L, folderFile.getPath(), folderFile.length(), null,
                                            folderFile.lastModified(), folderFile.lastModified(), 0,
                                            Utils.convertIntoDate(folderFile.lastModified(), context));
                                    baseFile.setFindDuplicate(false);
                                    normalFileModelList.add( (MediaStoreData) baseFile);
                                }
                            }
                        }
                    }
                }

            }
        }
        } finally {
            // The cursor is closed even if a row throws, and that exception still reaches the
            // caller because there is no catch.
            if (cursor != null) {
                cursor.close();
            }
        }
        return normalFileModelList;
    }

    /**
     * Lists the private photo directory returned by StorageUtils with no extension filter, so
     * every entry that is not dot-prefixed or hidden is included. Unlike getFolderPathImages,
     * empty files are kept.
     */
    public static List<MediaStoreData> getPrivateFolderImages(Context mContext) {

        String path = StorageUtils.getGallryVaultPhotoStorageDir(mContext).getPath();
        File folder = new File(path);

        List<MediaStoreData> mediaStoreDataList = new ArrayList<>();
        try {

            if (folder.exists()) {
                File[] files = folder.listFiles();
                for (File file : files) {

                    String mFileName = file.getName();
                    if (mFileName.startsWith(".")) {
                        continue;
                    }

                    StorageUtils.decode(mFileName, 17);

                    PhotoBaseFile baseFile =  new MediaStoreData(0L, file.getPath(), file.length(), null,
                            file.lastModified(), file.lastModified(), 0,
                            Utils.convertIntoDate(file.lastModified(), mContext));
                    baseFile.setFindDuplicate(false);

                    if(!file.isHidden())
                    {
                        mediaStoreDataList.add((MediaStoreData) baseFile);
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The exception is wrapped in a new Throwable before logging.
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(e));
        }

        return mediaStoreDataList;
    }



    /**
     * Builds an album for the images in a fixed folder under external storage. The count includes
     * empty files, while the cover stored as bucket data is the first non-empty file. The date
     * comes from files[0] in listing order, which File.listFiles does not sort, and any exception
     * gives null, the same as a missing or empty folder.
     */
    public static AlbumModel getStatusesImagesAlbum() {
        try {
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
            File folder = new File(folderPath);

            if (folder.exists()) {
                FilenameFilter filter = new ImageFileFilter();
                File[] files = folder.listFiles(filter);

                if (files != null && files.length > 0) {
                    AlbumModel albumModel = new AlbumModel();
                    albumModel.setBucket_id("");
                    albumModel.setBucketName(".Statuses");
                    albumModel.setBucketDateTaken("" + files[0].lastModified());
                    albumModel.setBucketCount("" + files.length);
                    albumModel.setPath(folderPath);

                    // If every matching file is empty, no cover path is set, but the album is
                    // still returned with its count.
                    for(int i =0; i< files.length; i++)
                    {
                        if (files[i].length() > 0) {
                            albumModel.setBucketData(files[i].getPath());
                            break;
                        }
                    }

                    return albumModel;
                }
            }
        } catch (Exception ignore) {
        }

        return null;
    }

    /**
     * Video counterpart of getStatusesImagesAlbum for the same folder, returning a
     * VideoFolderinfo. firstVideoPath holds the first non-empty video and stays unset if every
     * match is empty.
     */
    public static VideoFolderinfo getStatusesVideosAlbum() {
        try
        {
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
            File folder = new File(folderPath);

            if (folder.exists())
            {
                FilenameFilter filter = new VideoFileFilter();
                File[] files = folder.listFiles(filter);

                if (files != null && files.length > 0) {

                    VideoFolderinfo videofolderinfo = new VideoFolderinfo();
                    videofolderinfo.bucketId = "";
                    videofolderinfo.folderName = ".Statuses";
                    videofolderinfo.lastModified = files[0].lastModified();
                    videofolderinfo.fileCount = String.valueOf(files.length);
                    videofolderinfo.folderPath = folderPath;

                    for(int i =0; i< files.length; i++)
                    {
                        if (files[i].length() > 0) {
                            videofolderinfo.firstVideoPath = files[i].getPath();
                            break;
                        }
                    }


                    return videofolderinfo;
                }
            }
        } catch (Exception ignore) {
        }

        return null;
    }

    /**
     * Follows the same steps as getStatusesImagesAlbum for a different fixed folder, with that
     * folder's name used as the bucket name.
     */
    public static AlbumModel getTelegramImagesAlbum() {
        try {
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Telegram/Telegram Images";
            File folder = new File(folderPath);

            if (folder.exists()) {
                FilenameFilter filter = new ImageFileFilter();
                File[] files = folder.listFiles(filter);

                if (files != null && files.length > 0) {
                    AlbumModel albumModel = new AlbumModel();
                    albumModel.setBucket_id("");
                    albumModel.setBucketName("Telegram Images");
                    albumModel.setBucketDateTaken("" + files[0].lastModified());
                    albumModel.setBucketCount("" + files.length);
                    albumModel.setPath(folderPath);

                    for(int i =0; i< files.length; i++)
                    {
                        if (files[i].length() > 0) {
                            albumModel.setBucketData(files[i].getPath());
                            break;
                        }
                    }

                    return albumModel;
                }
            }
        } catch (Exception ignore) {
        }

        return null;
    }

    /**
     * Video album for another fixed folder, with its fields filled in the same way as in
     * getStatusesVideosAlbum.
     */
    public static VideoFolderinfo getTelegramVideosAlbum() {
        try
        {
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Telegram/Telegram Video";
            File folder = new File(folderPath);

            if (folder.exists())
            {
                FilenameFilter filter = new VideoFileFilter();
                File[] files = folder.listFiles(filter);

                if (files != null && files.length > 0) {

                    VideoFolderinfo videofolderinfo = new VideoFolderinfo();
                    videofolderinfo.bucketId = "";
                    videofolderinfo.folderName = "Telegram Video";
                    videofolderinfo.lastModified = files[0].lastModified();
                    videofolderinfo.fileCount = String.valueOf(files.length);
                    videofolderinfo.folderPath = folderPath;

                    for(int i =0; i< files.length; i++)
                    {
                        if (files[i].length() > 0) {
                            videofolderinfo.firstVideoPath = files[i].getPath();
                            break;
                        }
                    }


                    return videofolderinfo;
                }
            }
        } catch (Exception ignore) {
        }

        return null;
    }

    /**
     * Builds a VideoFolderinfo for any directory that holds at least one matching video, and
     * returns null otherwise. Unlike the fixed-folder methods, the size and last-modified values
     * come from the directory itself, so fileSize is the directory's File.length and not a total
     * of its videos. Exceptions are logged at debug level and also give null.
     */
    public static VideoFolderinfo getVideoFolderIfExistWithVideo(String path) {
        try {
            File folder = new File(path);
            if (folder.exists() && folder.isDirectory()) {

                FilenameFilter filter = new VideoFileFilter();
                File[] files = folder.listFiles(filter);
                if (files != null&& files.length>0) {

                    VideoFolderinfo videofolderinfo = new VideoFolderinfo();
                    videofolderinfo.fileCount = ""+files.length;
                    videofolderinfo.folderPath = folder.getAbsolutePath();
                    videofolderinfo.fileSize = folder.length();
                    videofolderinfo.folderName = folder.getName();
                    videofolderinfo.lastModified = folder.lastModified();

                    for(int i =0; i< files.length; i++)
                    {

                        if (files[i].length() > 0) {
                            videofolderinfo.firstVideoPath = files[i].getPath();
                            break;
                        }
                    }


                    return videofolderinfo;
                }
            }
        } catch (Exception ex) {
            Log.d("Error in Whats app", ex.toString());
        }
        return null;
    }



    /**
     * Variant of getStatusesImagesAlbum that takes a folder from the caller. It still names the
     * bucket .Statuses whatever the path is, and returns null when the folder is missing, holds no
     * image or throws.
     */
    public static AlbumModel getStatusesImagesAlbum(String folderPath) {
        try {
            File folder = new File(folderPath);

            if (folder.exists()) {
                FilenameFilter filter = new ImageFileFilter();
                File[] files = folder.listFiles(filter);

                if (files != null && files.length > 0) {
                    AlbumModel albumModel = new AlbumModel();
                    albumModel.setBucket_id("");
                    albumModel.setBucketName(".Statuses");
                    albumModel.setBucketDateTaken("" + files[0].lastModified());
                    albumModel.setBucketCount("" + files.length);
                    albumModel.setPath(folderPath);

                    for (int i = 0; i < files.length; i++) {
                        if (files[i].length() > 0) {
                            albumModel.setBucketData(files[i].getPath());
                            break;
                        }
                    }

                    return albumModel;
                }
            }
        } catch (Exception ignore) {
        }

        return null;
    }

}
