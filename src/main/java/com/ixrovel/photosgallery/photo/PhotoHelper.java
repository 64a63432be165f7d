/*
 * Collects files from disk as MediaStoreData entries. getFolderPathImages and
 * getPrivateFolderImages each list one directory through the package's ImageFileFilter, with the
 * second using the vault directory from StorageUtils. getHidenImagesFileIfExist asks the
 * MediaStore for non-media rows whose title contains .nomedia, then lists each row's parent
 * directory with a filter chosen by the requested type. Every entry gets id 0, the path, the
 * length, the last-modified time twice, a date string from Utils.convertIntoDate, and duplicate
 * finding switched off.
 */
package com.ixrovel.photosgallery.photo;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE;
import com.ixrovel.photosgallery.galleryvault.StorageUtils;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class PhotoHelper {

    /**
     * This package's ImageFileFilter reads these, matching each one case-sensitively after a dot.
     */
    public static final String[] imageacceptedExtensions = {"jpg", "jpeg", "png"};
    public static final String[] videoacceptedExtensions = {"mp4", "mp4v", "avi", "asf", "avchd", "dav", "arf", "ts", "mov", "qt", "trc", "dv4", "dv4", "mpg", "mpeg", "mpeg4", "webm", "ogv", "vp9", "vob", "3gp", "riff", "m2ts", "m3u", "avc", "mkv", "wav", "flv", "wmv", "divx", "swf"};

    public static List<MediaStoreData> getFolderPathImages(Context context, String rootPath) {

        File filePath = new File(rootPath);
        List<MediaStoreData> items = new ArrayList<>();

        try {

            if (filePath.exists()) {

               // listFiles returns null when rootPath is not a readable directory. The for-each
               // then throws NullPointerException, which the catch below logs, and the method
               // returns an empty list.
               File[] files= filePath.listFiles(new ImageFileFilter());
                for (File f : files) {
                    if(f != null && f.exists()) {

                        // Zero-length files are skipped, so a 0-byte file never becomes an entry.
                        if (f.exists() && f.length() <= 0)
                        {
                           continue;
                        }

                        // Names starting with "." are dropped first, and files that isHidden
                        // reports are dropped after that.
                        if (!f.getName().startsWith(".")) {
                            MediaStoreData photoBaseFile = new MediaStoreData(0, f.getPath(), f.length(), null, f.lastModified(), f.lastModified(), 0, Utils.convertIntoDate(f.lastModified(), context));
                            photoBaseFile.setFindDuplicate(false);
                            if (!f.isHidden()) {
                                items.add(photoBaseFile);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The error is printed and reported through logException, and any items collected
            // before the failure are still returned.
            e.printStackTrace();
            PhotoGalleryExtensionFunctionKt.logException(e);
        }
        return items;
    }


    public static List<MediaStoreData> getHidenImagesFileIfExist(Context context, FILE_MIME_TYPE type) {
        // IMAGE selects ImageFileFilter and AUDIO selects AudioFileFilter. Every other value,
        // including null, falls through to VideoFileFilter.
        FilenameFilter filter = (type == FILE_MIME_TYPE.IMAGE) ? new ImageFileFilter() : (type == FILE_MIME_TYPE.AUDIO) ? new AudioFileFilter() : new VideoFileFilter();
        List<MediaStoreData> imageList = new ArrayList<>();
        // MEDIA_TYPE=0 selects rows the MediaStore does not class as image, audio or video. The
        // LIKE argument %.nomedia% matches any title containing .nomedia.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=0" + " AND " + MediaStore.Files.FileColumns.TITLE + " LIKE ?";
        String value[] = {"%.nomedia%"};
        // The query covers the external volume and returns only the DATA column, which holds the
        // file path.
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.Files.FileColumns.DATA}, selection, value, null);
        while (cursor != null && cursor.moveToNext()) {
            String photoPicterPath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            if (photoPicterPath != null) {

                // If several matching rows share a parent directory, that directory's files are
                // added once per row.
                File photoPicter = new File(photoPicterPath);
                if (photoPicter.exists()) {

                    // Each matched row is a marker file, so its parent directory is the one that
                    // gets listed.
                    File file = photoPicter.getParentFile();
                    if (file != null && file.isDirectory()) {
                        File filePath[] = file.listFiles(filter);

                        // A null or empty listing is skipped, so unreadable directories add
                        // nothing.
                        if (filePath != null && filePath.length > 0) {
                            for (File f : filePath) {

                                // Unlike the folder methods, dot-named and hidden files are kept
                                // here; only missing and zero-length files are dropped.
                                if (f != null && f.exists() && f.length() > 0) {
                                    MediaStoreData photoBaseFile = new MediaStoreData(0, f.getPath(), f.length(), null, f.lastModified(), f.lastModified(), 0, Utils.convertIntoDate(f.lastModified(), context));
                                    photoBaseFile.setFindDuplicate(false);
                                    imageList.add(photoBaseFile);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The query may return null, hence the check before closing the cursor once iteration
        // ends.
        if (cursor != null) {
            cursor.close();
        }
        return imageList;
    }

    public static List<MediaStoreData> getPrivateFolderImages(Context context) {
        // The directory comes from StorageUtils' vault location instead of a caller-supplied root.
        String rootPath = StorageUtils.getGallryVaultPhotoStorageDir(context).getPath();

        File filePath = new File(rootPath);
        List<MediaStoreData> items = new ArrayList<>();

        try {

            if (filePath.exists()) {

              File[] files= filePath.listFiles(new ImageFileFilter());
                // Unlike getFolderPathImages, there is no null or length check here. Empty files
                // are included, and a null listing throws into the catch, which returns an empty
                // list.
                for (File f : files) {
                    if (!f.getName().startsWith(".")) {
                        MediaStoreData photoBaseFile = new MediaStoreData(0, f.getPath(), f.length(), null, f.lastModified(), f.lastModified(), 0, Utils.convertIntoDate(f.lastModified(), context));
                        photoBaseFile.setFindDuplicate(false);
                        if (!f.isHidden()) {
                            items.add(photoBaseFile);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            PhotoGalleryExtensionFunctionKt.logException(e);
        }
        return items;
    }

}
