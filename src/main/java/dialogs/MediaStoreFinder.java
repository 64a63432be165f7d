/*
 * Builds media lists and folder summaries by walking the file system directly, using the media
 * store only to find folders that hold a .nomedia file. Every accepted file becomes a
 * MediaStoreData whose date label comes from MediaUtils.formatDateLabel, and the private photo
 * folder is taken from FileUtils. Folder summaries return null when the folder is missing, nothing
 * matches the filter, or an exception occurs. listMediaInFolder and listPrivatePhotos log errors
 * and return what they gathered so far.
 */
package dialogs;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.AlbumModel;
import com.ixrovel.datalibrary.model.VideoFolderinfo;
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import com.ixrovel.datalibrary.model.ImageFileFilter;
import com.ixrovel.datalibrary.model.VideoFileFilter;
import com.ixrovel.datalibrary.utils.AudioFileFilter;

public class MediaStoreFinder   {


    /**
     * Lowercase extensions without the leading dot.
     */
    public static final String[] imageExtensions = {"jpg", "jpeg", "png"};

    public static final String[] videoExtensions = {"mp4", "mp4v", "avi", "asf", "avchd", "dav", "arf", "ts", "mov", "qt", "trc",
            "dv4", "dv4", "mpg", "mpeg", "mpeg4", "webm", "ogv", "vp9", "vob", "3gp", "riff", "m2ts", "m3u", "avc",
            "mkv", "wav", "flv", "wmv", "divx", "swf"};


    /**
     * Keeps image files that are non-empty, not hidden and whose names do not start with a dot. If
     * the path is not a directory, listFiles returns null and the resulting NullPointerException
     * in the loop is caught, giving an empty list.
     */
    public static List<MediaStoreData> listMediaInFolder(Context mContext,String path) {
        File dir = new File(path);
        List<MediaStoreData> mediaList = new ArrayList<>();
        try {
            if (dir.exists()) {
                File files[] = dir.listFiles(new ImageFileFilter());
                for (File file : files) {
                    if (file != null && file.exists() && file.length() > 0 && (!file.getName().startsWith("."))) {
                        // Both date arguments take the file's modification time, and the label is
                        // computed per file from it.
                        MediaStoreData model = new MediaStoreData(0, file.getPath(), file.length(), null, file.lastModified(), file.lastModified(), 0, MediaUtils.formatDateLabel(file.lastModified(), mContext));

                        model.setFindDuplicate(false);

                        if (!file.isHidden()) {
                            mediaList.add(model);
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            PhotoGalleryExtensionFunctionKt.logException(e);
        }
        return mediaList;
    }

    public static List<MediaStoreData> queryMediaByType(Context mContext, FILE_MIME_TYPE type) {
        FilenameFilter f;
        // Any type other than IMAGE or AUDIO, video included, uses the video filter.
        if (type== FILE_MIME_TYPE.IMAGE) {
            f = new ImageFileFilter();
        } else if (type== FILE_MIME_TYPE.AUDIO) {
            f = new AudioFileFilter();
        } else {
            f = new VideoFileFilter();
        }
        List<MediaStoreData> mediaList = new ArrayList<>();



        // looks up .nomedia files and lists the matching files of their folders
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE + " AND " + MediaStore.Files.FileColumns.TITLE + " LIKE ?";
        // The title is matched with LIKE, so any title containing .nomedia counts, not only that
        // exact name.
        String[] selectionArgs = {"%" + ".nomedia" + "%"};
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        Cursor media = mContext.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null);
        while (media != null && media.moveToNext()) {
            String parentPath = media.getString(media.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            if (parentPath != null) {
                File parentFile = new File(parentPath);
                if (parentFile.exists()) {
                    // The .nomedia entry itself is not listed; its parent folder is, with the
                    // chosen filter.
                    File dir = parentFile.getParentFile();
                    if (dir != null && dir.isDirectory()) {
                        File files[] = dir.listFiles(f);
                        if (files != null && files.length > 0) {
                            // There is no de-duplication: if two matching rows sit in the same
                            // folder, that folder's files are added twice.
                            for (File file : files) {
                                if (file != null && file.exists() && file.length() > 0) {

                                        MediaStoreData model = new MediaStoreData(0, file.getPath(), file.length(), null, file.lastModified(), file.lastModified(), 0, MediaUtils.formatDateLabel(file.lastModified(), mContext));

                                        model.setFindDuplicate(false);
                                        mediaList.add(model);


                                }
                            }
                        }



                    }



                }
            }
        }
        if (media != null) {
            media.close();
        }
        return mediaList;




    }

    /**
     * Lists every file in the private photos folder, which FileUtils creates first if needed,
     * skipping dot-named and hidden files but not filtering by type.
     */
    public  static List<MediaStoreData> listPrivatePhotos(Context mContext) {
        String mediaPath=FileUtils.getPrivatePhotosDir(mContext).getPath();
        File dir = new File(mediaPath);
        List<MediaStoreData> mediaList = new ArrayList<>();
        try {
            if (dir.exists()) {
                File files[] = dir.listFiles();
                for (File file : files) {
                    if (!file.getName().startsWith(".")) {

                        // The name is decrypted with key 17 only for the debug log; the model
                        // keeps the stored file path.
                        String decryptedName = FileUtils.caesarDecrypt(file.getName(),17);


                        Log.d("#qw",file.getPath());
                        Log.d("#qw",mediaPath+"/"+decryptedName);

                        MediaStoreData model = new MediaStoreData(0, file.getPath(), file.length(), null, file.lastModified(), file.lastModified(), 0, MediaUtils.formatDateLabel(file.lastModified(), mContext));

                        model.setFindDuplicate(false);

                        if (!file.isHidden()) {
                            mediaList.add(model);
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Here the exception is wrapped in a new Throwable before logging, unlike in
            // listMediaInFolder.
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(e));
        }
        return mediaList;
    }

    /**
     * Builds an album summary for a status folder from its image files. The setters receive these
     * values: setFolderPath gets the first listed file's modification time as text, setAlbumName
     * gets the file count as text, setCoverPath gets the folder path, and setFolderName gets the
     * path of the first non-empty file.
     */
    public static AlbumModel buildStatusAlbum(String fileDir) {
        try {
            File dir = new File(fileDir);
            if (dir.exists()) {
                File files[] = dir.listFiles(new ImageFileFilter());
                if ((files != null) && (files.length > 0)) {
                    AlbumModel model = new AlbumModel();
                    model.setBucketId("");
                    model.setFirstVideoPath(".Statuses");
                    // files[0] is the first entry in listFiles order, which File does not
                    // guarantee to be sorted.
                    model.setFolderPath(files[0].lastModified() + "");
                    model.setAlbumName(files.length + "");
                    model.setCoverPath(fileDir);
                    // If every file is empty, setFolderName is never called.
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].length() > 0) {
                            model.setFolderName(files[i].getPath());
                            break;
                        }
                    }
                    return model;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Same summary as buildStatusAlbum for the Telegram Images folder under external storage, with
     * "Telegram Images" passed to setFirstVideoPath.
     */
    public static AlbumModel getTelegramImagesAlbum() {
        try {
            String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Telegram/Telegram Images";
            File dir = new File(fileDir);
            if (dir.exists()) {
                File files[] = dir.listFiles(new ImageFileFilter());
                if ((files != null) && (files.length > 0)) {
                    AlbumModel model = new AlbumModel();
                    model.setBucketId("");
                    model.setFirstVideoPath("Telegram Images");
                    model.setFolderPath(files[0].lastModified() + "");
                    model.setAlbumName(files.length + "");
                    model.setCoverPath(fileDir);
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].length() > 0) {
                            model.setFolderName(files[i].getPath());
                            break;
                        }
                    }
                    return model;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Video counterpart for the Telegram Video folder; fields are assigned directly, and
     * firstVideoPath stays unset when every video file is empty.
     */
    public static VideoFolderinfo getTelegramVideoFolder() {
        try {
            String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Telegram/Telegram Video";
            File dir = new File(fileDir);
            if (dir.exists()) {
                File files[] = dir.listFiles(new VideoFileFilter());
                if ((files != null) && (files.length > 0)) {
                    VideoFolderinfo info = new VideoFolderinfo();
                    info.bucketId = "";
                    info.folderName = "Telegram Video";
                    info.lastModified = files[0].lastModified();
                    info.fileCount = String.valueOf(files.length);
                    info.folderPath = fileDir;
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].length() > 0) {
                            info.firstVideoPath = (files[i].getPath());
                            break;
                        }
                    }
                    return info;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Summarises any directory holding at least one file the video filter accepts. Unlike the
     * Telegram variant, size, name and modification time come from the directory itself rather
     * than from its files, and errors are logged before null is returned.
     */
    public static VideoFolderinfo getVideoFolderInfo(String path) {
        try {
            Log.d("PATH ", path);
            File dir = new File(path);
            if ((dir.exists()) && (dir.isDirectory())) {
                File files[] = dir.listFiles(new VideoFileFilter());
                if ((files != null) && (files.length > 0)) {
                    VideoFolderinfo info = new VideoFolderinfo();
                    info.fileCount = files.length + "";
                    info.folderPath = dir.getAbsolutePath();
                    info.fileSize = (dir.length());
                    info.folderName = dir.getName();
                    info.lastModified = dir.lastModified();
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].length() > 0) {
                            info.firstVideoPath = files[i].getPath();
                            break;
                        }
                    }
                    return info;
                }
            }
        } catch (Exception e) {
            Log.d("Error in Whats app", e.toString());
        }
        return null;
    }


}
