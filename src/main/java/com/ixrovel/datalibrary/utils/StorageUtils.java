/*
 * Static helpers that build and create app storage folders, either under the shared external
 * storage root or in the app's own external files area. They also rename or move files, copy the
 * bytes behind a content URI into a file path, and shift letters with a simple alphabet cipher.
 * Most directory getters create the folder on demand and return the File whether or not creation
 * worked, so callers should not assume the folder exists. Both move methods build on rename, and
 * the copy method reads through a descriptor opened by the content resolver.
 */
package com.ixrovel.datalibrary.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import app.folders.FolderInfo;
import com.ixrovel.themelibrary.ThemeKt;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class StorageUtils {

    /**
     * Paths relative to the external storage root; the video one is the folder that
     * getPublicAlbumStorageDir creates.
     */
    private static final String PUBLIC_DIRECTORY_VIDEO_HIDERBACKUP = "PhotoGallery/Videos";
    private static final String PUBLIC_DIRECTORY_IMAGE_HIDERBACKUP = "PhotoGallery/Photos";

    public static final int offset = 17;
    public static final String DIRECTORY_NAME = "gallery_vault_videos";
    public static final String PUBLIC_DIRECTORY_DOWNLODED = "RocksDownloads";
    public static final String PRIVATE_DIR = "PhotoGallery";
    public static final String DIRECTORY_STATUSES = "statuses_videos";
    public static final String EDIT_STORAGE_DIR = "Rcoks_Edit_Folder";
    public static final String PHOTO_DIRECTORY_NAME = "gallery_vault_photo";
    /**
     * Built once, when the class loads, from the external storage root; the two status paths cover
     * both places the messaging media folder can sit, directly under the root or under
     * Android/media.
     */
    public static final String STATUS_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
    public static final String NEW_STATUS_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    public static final String TELEGRAM_VIDEO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Telegram/Telegram Video";
    public static final String TELEGRAM_IMAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Telegram/Telegram Images";

    /**
     * Undoes encode by shifting by the complement of the key. With key 3, encode gets 23, and a
     * letter shifted by 3 and then by 23 has moved 26 places, back to itself. For example, 'd'
     * with 23 gives (3 + 49) % 26 = 0, which is 'a'.
     */
    public static String decode(String msg, int key) {
        return (encode(msg, 26 - key));
    }

    // Shifts every ASCII letter by key positions in the alphabet, keeping case; other characters stay as they are
    public static String encode(String msg, int key) {
        // Moves any key into the range 1..51 so the sum inside the later modulo is never negative.
        // Key -3 becomes (-3 % 26) + 26 = 23, so 'a' maps to 'a' + (0 + 23) % 26, which is 'x'.
        key = (key % 26) + 26;
        StringBuilder encoded = new StringBuilder();
        for (char i : msg.toCharArray()) {
            if ((i >= 'A' && i <= 'Z') || (i >= 'a' && i <= 'z')) {
                if (Character.isUpperCase(i)) {
                    encoded.append((char) ('A' + (i - 'A' + key) % 26));
                } else {
                    encoded.append((char) ('a' + (i - 'a' + key) % 26));
                }
            } else {
                encoded.append(i);
            }
        }
        return encoded.toString();
    }

    public static File getGallryVaultPhotoStorageDir(Context context) {
        // Hidden .PrivateData folder under the PhotoGallery root; mkdirs creates any missing
        // parents, and the File is returned even if creation failed.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PRIVATE_DIR + "/.PrivateData" + File.separator + "Photos");

        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String getInternalStoragePath() {
        // Prefers the usual primary-user mount point when it exists; otherwise it falls back to
        // the platform external storage directory, turned into a string.
        if (new File("/storage/emulated/0").exists())
            return "/storage/emulated/0";
        else
            return Environment.getExternalStorageDirectory() + "";
    }

    public static File getPathForAndroid11HiderxImages(Context context) {
        File file = new File(getInternalStoragePath() + "/Documents/Gallery Hiderx Files/Images");
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    public static File getPrivateAlbumStorageDir(Context context) {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PRIVATE_DIR + "/.PrivateData" + File.separator + "Videos");
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    public static File getPublicAlbumStorageDir() {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PUBLIC_DIRECTORY_VIDEO_HIDERBACKUP);
        // mkdirs also returns false when the folder already exists, so this error is logged on
        // every call after the first one; the File is returned either way.
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;
    }

    public static File createDirectory(Context context, String createNew, String path) {
        File file = new File(createNew);
        // mkdir creates a single level only, so the parent of createNew must already exist or no
        // folder is made.
        if (!file.exists())
            file.mkdir();
        return file;
    }

    public static String getFileNameFromPath(String path) {
        try {
            // lastIndexOf gives -1 when there is no slash, so the whole string comes back, while
            // "/a/b.mp4" gives "b.mp4". The timestamp name is used only when this throws, for
            // example on a null path.
            return path.substring(path.lastIndexOf("/") + 1);
        } catch (Exception e) {
            return "file" + System.currentTimeMillis();
        }


    }

    public static File getFile(String filePath) {
        return new File(filePath);
    }

    public static File getStatusesStorageDir(Context context) {
        // Lives in the app-specific Movies folder; like the public album getter, it logs an error
        // on every call where the folder already exists.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), DIRECTORY_STATUSES);
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;
    }

    public static File getEditImageStorageDir(Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), EDIT_STORAGE_DIR);
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;
    }

    public static File getCollageBackgroundImageFilePath(Context context) {

        File f = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CollageBackgroundImages");
        if (!f.exists()) {
            // Only the last level is made with mkdir, because getExternalFilesDir has already
            // created the Pictures folder.
            if (!f.mkdir()) {
                Log.e("@STORAGE", "Directory not created");
            }

        }
        return f;
    }

    public static File getAllNeonsFilePath(Context context, String name) {

        // Two levels, Neons and then one subfolder per name, each made with a single mkdir; any
        // exception along the way gives null.
        try {
            File f = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Neons");
            if (!f.exists()) {
                if (!f.mkdir()) {
                    Log.e("@STORAGE", "Directory not created");
                }
            }
            File file = new File(f, name);
            if (!file.exists()) {
                if (!file.mkdir()) {
                    Log.e("@STORAGE", "Directory not created");
                }
            }
            return file;
        } catch (Exception e) {
            return null;
        }


    }

    public static File getAllStickerFilePath(Context context, String name) {

        // Same layout as the Neons getter, but under Sticker and without the try, so exceptions
        // reach the caller.
        File f = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Sticker");
        if (!f.exists()) {
            if (!f.mkdir()) {
                Log.e("@STORAGE", "Directory not created");
            }
        }
        File file = new File(f, name);
        if (!file.exists()) {
            if (!file.mkdir()) {
                Log.e("@STORAGE", "Directory not created");
            }
        }
        return file;
    }

    public static List<FolderInfo> getAllFolder(Context context) {

        List<FolderInfo> folderList = new ArrayList();
        // A single FolderInfo is created before the loop and added once after it, so a successful
        // call returns a list with exactly one element, whose fields were last written by later
        // entries.
        FolderInfo folderModel = new FolderInfo();
        File root = new File(Environment.getExternalStorageDirectory().getPath());
        if (root.isDirectory()) {
            // The filter accepts every entry, so this lists the same entries as an unfiltered
            // listFiles.
            File[] files = root.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return true;
                }
            });
            for (File file : files) {
                // For a plain file, listFiles returns null and the loop below throws; the empty
                // catch skips that entry, but its path and name have already been written to the
                // shared model.
                if (file.isFile() || file.isDirectory()) {
                    try {
                        File[] listFile;
                        Log.d("@f", "folder name: " + file.getName());

                        Log.d("@f", "folder real name: " + file.getAbsolutePath());
                        folderModel.setFolderPath(file.getAbsolutePath());
                        folderModel.setFolderName(file.getName());
                        listFile = file.listFiles();
                        int j = 0;
                        for (File f : listFile) {

                            // Uses a substring test, so "clip.mp4.tmp" also counts; the running
                            // count is stored as a string after each match.
                            if (f.getName().contains(".mp4")) {

                                Log.d("@f", "file name: " + j);
                                j++;
                                folderModel.setCountItemNumber("" + j);
                                // Only the first match in each entry sets the URI, shown as an
                                // absolute file path.
                                if (j == 1) {

                                    Log.d("@f", "real path: " + f.getAbsolutePath());
                                    folderModel.setUri(f.getAbsolutePath());
                                }

                            }

                        }
                    } catch (Exception e) {
                    }

                }
            }
            folderList.add(folderModel);


        } else {
            // When the root is not a directory, this shows a toast and returns null rather than an
            // empty list, so callers must check for null.
            Toast.makeText(context, "ERROR", Toast.LENGTH_SHORT).show();
            return null;
        }
        return folderList;
    }

    public static String getTrashPath(Context context) {
        try {
            // getExternalFilesDir can return null when shared storage is not available; the
            // exception that follows is swallowed and null is returned.
            File f = new File(context.getExternalFilesDir(null).toString() + "/Trash");
            if (!f.exists()) {
                f.mkdirs();
            }
            return f.getPath();
        } catch (Exception ignored) {
        }
        return null;
    }

    public static boolean rename(String oldPath, String newPath) {
        File from = getFile(oldPath);
        File to = new File(newPath);
        // renameTo works only within one filesystem and reports failure by returning false, not by
        // throwing.
        boolean renamed = from.renameTo(to);
        Log.d("ajaaomeritamanna", renamed + "storageutil 137");
        return renamed;
    }

    public static boolean move(Context context, String oldPath, String newPath) {

        if (rename(oldPath, newPath)) {
            try {
                // Sets the moved file's modified time to now and then removes the old path from
                // the media store. A failure in either step is ignored, and the call still returns
                // true because the rename already happened.
                new File(newPath).setLastModified(System.currentTimeMillis());
                ThemeKt.deleteFromMediaStore(context, oldPath);
            } catch (Exception ignored) {
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean move(String oldPath, String newPath) {

        // Same as the Context overload but without the media store cleanup.
        if (rename(oldPath, newPath)) {
            try {
                new File(newPath).setLastModified(System.currentTimeMillis());
            } catch (Exception ignored) {
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies rather than moves, writing the bytes of srcUri to path and leaving the source in
     * place. It returns null for a null URI, a null descriptor or any I/O error, and an error
     * after the output opens can leave a partial file at path.
     */
    public static File moveHiddenVideoHider(Context context, Uri srcUri, String path) {

        if (srcUri == null) return null;

        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        ParcelFileDescriptor parcelFileDescriptor = null;

        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(srcUri, "r");

            if (parcelFileDescriptor == null) return null;

            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            inputStream = new FileInputStream(fileDescriptor);

            outputStream = new FileOutputStream(path);
            byte[] buffer = new byte[4096];

            int bytesRead;
            // read returns -1 at the end of the stream; writing only bytesRead bytes keeps a short
            // last chunk from being padded with stale buffer data.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            return new File(path);
        } catch (Exception e) {
            return null;
        } finally {
            // The finally block runs on every return, including the early null return after the
            // streams were declared, so the descriptor and both streams are released.
            CommonUtils.closeQuietly(inputStream);
            CommonUtils.closeQuietly(outputStream);
            CommonUtils.closeQuietly(parcelFileDescriptor);
        }
    }

}
