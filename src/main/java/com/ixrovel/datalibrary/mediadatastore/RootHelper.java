/*
 * Lists media by walking the file system. It resolves content uris to file paths, finds the
 * removable card's root, and walks folders for videos and vault images. The video methods share
 * listVideos and addVideos, which skip hidden subfolders and empty files and, when asked, repeats
 * of the same name and size. collectFolders walks a tree and keeps each folder that PhotoHelper
 * reports as holding video.
 */
package com.ixrovel.datalibrary.mediadatastore;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixrovel.datalibrary.model.VideoFileFilter;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.datalibrary.model.VideoFolderinfo;
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE;
import com.ixrovel.datalibrary.utils.PhotoHelper;
import com.ixrovel.datalibrary.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/** File-system side of the media lists: paths of content uris, hidden and vault folders, video folders. */
public class RootHelper {

    /**
     * These are the same array objects as PhotoHelper's, so changing an element here changes both.
     */
    public static final String[] imageacceptedExtensions = PhotoHelper.imageacceptedExtensions;
    public static final String[] videoacceptedExtensions = PhotoHelper.videoacceptedExtensions;

    /** The file path behind a content or file uri (the MediaStore DATA column), else the uri's own path. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        // Only content uris are queried. A missing row, a null DATA value or any exception falls
        // through to uri.getPath(), which for a content uri is the uri's path, not a file path.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst() && !c.isNull(0)) return c.getString(0);
            } catch (Exception ignored) {
            }
        }
        return uri.getPath();
    }

    public static String decode(String msg, int key) {
        return StorageUtils.decode(msg, key);
    }

    /** Root of the removable card, or null when the device has none. */
    public static String getExternalSDcardPath(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        // getExternalFilesDirs lists primary storage first. Entry 1 is the first removable volume,
        // and it is null when that volume is not mounted.
        if (dirs.length < 2 || dirs[1] == null) return null;
        String path = dirs[1].getPath();
        int i = path.indexOf("/Android/");
        // Cuts off the app-specific part, so /storage/ABCD-1234/Android/data/app/files becomes
        // /storage/ABCD-1234. Without /Android/ the whole path is returned.
        return i > 0 ? path.substring(0, i) : path;
    }

    public static List<MediaStoreData> getHidenImagesFileIfExist(Context context) {
        return PhotoHelper.getHidenImagesFileIfExist(context, FILE_MIME_TYPE.IMAGE);
    }

    /** Videos kept in the vault folder (the video lists are LinkedLists: VideoListFragment holds them as such). */
    public static LinkedList<VideoFileInfo> getHidenVideoFileIfExistWithVideo(Context context) {
        // Lists only the folder itself, with no duplicate filtering.
        return listVideos(StorageUtils.getPrivateAlbumStorageDir(context), false, false);
    }

    /** Android 11+ vault: the images of the public Hiderx folder. */
    public static List<MediaStoreData> getHiderImagesUsingDocument(Context context, boolean findDuplicate) {
        List<MediaStoreData> list = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, which gives an empty
        // list.
        File[] files = StorageUtils.getPathForAndroid11HiderxImages(context).listFiles();
        if (files == null) return list;
        for (File f : files) {
            if (f.isFile() && !f.isHidden() && f.length() > 0) {
                MediaStoreData data = new MediaStoreData(0L, f.getPath(), f.length(), null, f.lastModified(), f.lastModified(), 0, "");
                data.setFindDuplicate(findDuplicate);
                list.add(data);
            }
        }
        return list;
    }

    /** Android 11+ vault: the videos of the public Hiderx folder, every file as the images method lists them (hidden files keep encoded names). */
    public static LinkedList<VideoFileInfo> getHiderVideosUsingDocument(Context context, int extensions, boolean showFiles, boolean withSubfolders, boolean filterDuplicates) {
        LinkedList<VideoFileInfo> list = new LinkedList<>();
        // Reads the Videos folder next to the images folder. No video filter is applied here,
        // unlike in addVideos, so any visible non-empty file is listed.
        File[] files = new File(StorageUtils.getPathForAndroid11HiderxImages(context).getParentFile(), "Videos").listFiles();
        if (files == null) return list;
        for (File f : files) {
            if (f.isFile() && !f.isHidden() && f.length() > 0) list.add(videoInfo(f));
        }
        return list;
    }

    /** Every video under the folder and its subfolders. */
    public static LinkedList<VideoFileInfo> getVideoFilesList(String path, int extensions, boolean showFiles, boolean showHidden, boolean filterDuplicates) {
        // A null path gives an empty list, since new File(null) would throw NullPointerException.
        return path == null ? new LinkedList<>() : listVideos(new File(path), true, filterDuplicates);
    }

    /** The videos of the folder itself. */
    public static LinkedList<VideoFileInfo> getVideoFilesListFromFolder(String path, int extensions, boolean showFiles, boolean showHidden, boolean filterDuplicates) {
        return path == null ? new LinkedList<>() : listVideos(new File(path), false, filterDuplicates);
    }

    /** The folders under path (path included) that hold at least one video. */
    public static List<VideoFolderinfo> getVideoFoldersList(Context context, String path) {
        List<VideoFolderinfo> list = new ArrayList<>();
        if (path != null) collectFolders(new File(path), list);
        return list;
    }

    private static void collectFolders(File dir, List<VideoFolderinfo> out) {
        File[] files = dir.listFiles();
        // A folder whose name starts with '.' is skipped along with its whole subtree. Each folder
        // is checked before its children, so parents come first in the list.
        if (files == null || dir.getName().startsWith(".")) return;
        VideoFolderinfo info = PhotoHelper.getVideoFolderIfExistWithVideo(dir.getPath());
        if (info != null) out.add(info);
        for (File f : files) if (f.isDirectory()) collectFolders(f, out);
    }

    private static LinkedList<VideoFileInfo> listVideos(File dir, boolean recursive, boolean filterDuplicates) {
        LinkedList<VideoFileInfo> list = new LinkedList<>();
        // The seen set exists only when duplicates are filtered, and one set is shared by the
        // whole walk.
        addVideos(dir, recursive, filterDuplicates ? new HashSet<>() : null, list);
        return list;
    }

    private static void addVideos(File dir, boolean recursive, Set<String> seen, List<VideoFileInfo> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        VideoFileFilter filter = new VideoFileFilter();
        for (File f : files) {
            if (f.isDirectory()) {
                // Hidden subfolders are not entered, but hidden files in a visited folder are
                // still checked.
                if (recursive && !f.getName().startsWith(".")) addVideos(f, true, seen, out);
            } else if (filter.accept(dir, f.getName()) && f.length() > 0
                    && (seen == null || seen.add(f.getName() + ":" + f.length()))) {
                // Reached when the file passed the filter, is non-empty and, with filtering on,
                // has a new name:length key. seen.add runs only after the other checks. A second
                // clip.mp4 of 1048576 bytes in another folder gives the same key,
                // clip.mp4:1048576, and is skipped; the first one found in listFiles order is
                // kept.
                out.add(videoInfo(f));
            }
        }
    }

    private static VideoFileInfo videoInfo(File f) {
        VideoFileInfo info = new VideoFileInfo();
        info.filePath = f.getPath();
        info.fileName = f.getName();
        info.createdTime = f.lastModified();
        // f came from listing a folder, so it always has a parent; bucketName is that folder's
        // name.
        info.bucketName = f.getParentFile().getName();
        info.setFileInfo(com.ixrovel.datalibrary.model.FileSpecUtils.getInfo(f, 0));
        return info;
    }
}
