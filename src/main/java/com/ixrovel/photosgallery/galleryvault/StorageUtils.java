/*
 * Builds and creates the app's storage folders, moves or copies media files, and applies a
 * letter-shift cipher to strings. Each folder getter returns a File under one of three places: the
 * app-specific external files area, the shared pictures folder, or the external storage root under
 * the PhotoGallery prefix. Each getter tries to create the folder on the way. The path-based move
 * renames a file and touches its timestamp. The Context-based move wraps that and then updates
 * MediaStore, scanning the new path and removing the old entry. moveHiddenVideoHider copies a
 * content Uri's bytes into a plain file path, and all members are static with no shared mutable
 * state.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class StorageUtils {

    public static final String DIRECTORY_EDITTED_PICS = "Edited Pics";
    public static final String PRIVATE_DIR = "PhotoGallery";
    public static final String DIRECTORY_STATUSES = "statuses_videos";
    public static final String EDIT_STORAGE_DIR = "Pebble_Edit_Folder";

    private static final String PUBLIC_DIRECTORY_IMAGE_HIDERBACKUP = PRIVATE_DIR+"/Photos";
    private static final String PUBLIC_DIRECTORY_VIDEO_HIDERBACKUP = PRIVATE_DIR+"/Videos";

    public static final String VIDEO_DIRECTORY_NAME = "Videos";
    public static final String PHOTO_DIRECTORY_NAME = "Photos";

    public final static int offset = 17;

    /**
     * Encrypts a message by shifting all valid characters by the specified amount.
     * @param msg The message to encrypt.
     * @param k The number of characters to shift each character by.
     * @return The encrypted message.
     */
    public static String encode(String msg, int k) {
        // Normalises the shift into the range 1..51 so the sums below are never negative: k = -3
        // gives -3 + 26 = 23, and k = 3 gives 29, which maps 'Y' (24) to (24 + 29) % 26 = 1, 'B'.
        k = (k % 26) + 26;
        StringBuilder encoded = new StringBuilder();
        for (char i : msg.toCharArray()) {
            // Only ASCII letters are shifted, keeping their case; digits, spaces and every other
            // character are copied unchanged.
            if ((i >= 'A' && i <= 'Z') || (i >= 'a' && i <= 'z')) {
                if (Character.isUpperCase(i)) {
                    encoded.append((char) ('A' + (i - 'A' + k) % 26));
                } else {
                    encoded.append((char) ('a' + (i - 'a' + k) % 26));
                }
            } else {
                encoded.append(i);
            }
        }
        return encoded.toString();
    }

    /**
     * Decrypts a message by shifting all valid characters by the specified amount in the opposite direction.
     * @param msg The message to decrypt.
     * @param k The number of characters to shift each character by before encryption.
     * @return The decrypted message.
     */
    public static String decode(String msg, int k) {
        // With k = 3 this calls encode with 23, which becomes 49 after normalising, so 'B' (1)
        // maps to (1 + 49) % 26 = 24, 'Y', undoing encode's shift.
        return encode(msg, 26 - k); // Shift in the opposite direction to decode
    }

    public static File getDeprecatedPrivateAlbumStorageDir(Context context) {
        // Get the directory for the app's private movies directory.
        File file = new File(context.getExternalFilesDir(
                Environment.DIRECTORY_MOVIES), "gallery_vault_videos");
        // mkdirs returns false when the folder already exists as well as when creation fails, so
        // this log line also appears on repeat calls; the File is returned either way.
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;


    }

    public static File getDeprecatedGallryVaultPhotoStorageDir(Context context) {
        // Get the directory for the app's private pictures directory.
        File file = new File(context.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES), "gallery_vault_photo");
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;


    }

    public static boolean rename(String old, String newname){
        // Renames in place through File.renameTo; a false result means nothing was moved, and no
        // copy is attempted as a fallback.
        return getFile(old).renameTo(new File(newname));
    }


    public static boolean move(String src, String dest) {
        if (rename(src, dest)) {
            try {
                // Touches the timestamp so the moved file counts as newly modified; a failure here
                // is swallowed so a successful rename still reports true.
                new File(dest).setLastModified(System.currentTimeMillis());
            } catch (Exception e) {
            }
            return true;
        }
        return false;
    }
    public static boolean move(Context context, String src, String dest) {
        try {
        // Defaults to the video collection; only extensions in the accepted image list switch to
        // the image collection, which decides where the old entry is deleted.
        Uri mediaContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        if (!TextUtils.isEmpty(src) && PhotoGalleryExtensionFunctionKt.getImageacceptedExtensions()
                .contains(PhotoGalleryExtensionFunctionKt.getExtension(src))) {
            mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        // The MediaStore steps run only after the file has really moved: the new path is scanned
        // first, then the source entry is removed; any exception from the move or these steps
        // makes the method return false.
        if (move(src, dest)) {
            new MediaScanner(context).scan(dest);
            PhotoGalleryExtensionFunctionKt.deleteFromMediaStore(context, src, mediaContentUri);
            return true;
        }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static File getStorageDir(Context context, String albumName) {
        // Album folder inside the shared pictures directory; for example, albumName "Trips"
        // resolves to Pictures/Trips.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;
    }

    public static File getPrivateAlbumStorageDir(Context context) {
        // Hidden folder under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PRIVATE_DIR +File.separator+".PrivateData"+File.separator+ VIDEO_DIRECTORY_NAME);

        // Checks existence first so mkdirs only runs for a missing folder; its result is ignored
        // and the path is returned even if creation failed.
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;


    }
    public static File getGallryVaultPhotoStorageDir(Context context) {
        // Hidden folder under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PRIVATE_DIR +File.separator+".PrivateData"+File.separator+ PHOTO_DIRECTORY_NAME);

        if (!file.exists()) {
            file.mkdirs();
        }

        return file;


    }
    public static File getStatusesStorageDir(Context context) {
        // Get the directory for the app's private movies directory.
        File file = new File(context.getExternalFilesDir(
                Environment.DIRECTORY_MOVIES), DIRECTORY_STATUSES);
        // Like the other app-specific folders, this one sits under the movies subfolder of
        // getExternalFilesDir.
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;


    }
    public static File getEditImageStorageDir(Context context) {
        // Get the directory for the app's private movies directory.
        File file = new File(context.getExternalFilesDir(
                Environment.DIRECTORY_MOVIES), EDIT_STORAGE_DIR);
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;


    }


    public static File getPublicImageStorageDir() {
        // Resolves to the external root plus PhotoGallery/Photos, a visible sibling of the
        // .PrivateData tree.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PUBLIC_DIRECTORY_IMAGE_HIDERBACKUP);
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;


    }
    public static File getPublicVideoStorageDir() {
        // Video counterpart of the public image folder, resolving to PhotoGallery/Videos under the
        // external root.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + PUBLIC_DIRECTORY_VIDEO_HIDERBACKUP);
        if (!file.mkdirs()) {
            Log.e("@STORAGE", "Directory not created");
        }
        return file;


    }

    public static File getFile(String path) {
        return new File(path);
    }

    /**
     * Copies the bytes behind a content Uri into destPath and returns that file; the source is
     * only read, not deleted. It returns null for a null Uri, when the resolver gives no
     * descriptor, or on any exception while opening or copying.
     */
    public static File moveHiddenVideoHider(Context context, Uri uri, String destPath) {
        if (uri == null) return null;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        ParcelFileDescriptor parcelFileDescriptor = null;

        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) return null;

            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            inputStream = new FileInputStream(fileDescriptor);

            outputStream = new FileOutputStream(destPath);

            // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only the
            // len bytes actually read each time.
            byte[] buf = new byte[4096];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }

            return new File(destPath);
        } catch (Exception e) {
            return null;
        } finally {
            // The finally block closes all three handles on every exit path, including the early
            // null return and failures.
            CommonUtils.closeQuietly(inputStream);
            CommonUtils.closeQuietly(outputStream);
            CommonUtils.closeQuietly(parcelFileDescriptor);
        }
    }
}
