/*
 * Copies image files, given by path, into the folder named by CreateAlbum.newAlbumName under
 * external storage, naming each copy from the current time in milliseconds. Both methods return
 * the new File objects, in input order, for the sources that exist. moveToAlbum also deletes the
 * MediaStore image row whose DATA column matches the source's canonical path. The source file
 * itself is not deleted here.
 */
package com.ixrovel.photosgallery;

import android.content.ContentResolver;
import android.os.Environment;
import android.provider.MediaStore;

import com.facebook.FacebookSdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class MoveAndCopyImagesUtils {
    /**
     * Source paths that do not exist are skipped and left out of the result. An IOException from
     * any copy ends the loop and is thrown to the caller.
     */
    public static ArrayList<File> copyToAlbum(ArrayList<String> selectedDate) throws IOException {
        ArrayList<File> list = new ArrayList<>();
        for (int i = 0; i < selectedDate.size(); i++) {
            File sd = Environment.getExternalStorageDirectory();
            // The target name is the current time in milliseconds (advanced past any existing
            // file) plus ".jpg", whatever the source's extension.
            Long time = System.currentTimeMillis();
            File newFile = new File(sd.getAbsolutePath() + "/" + CreateAlbum.newAlbumName + "/" + time + ".jpg");
            // For example, if the time is 1000 and 1000.jpg already exists, 1001.jpg is tried
            // next, and so on until a free name is found.
            while (newFile.exists()) {
                time++;
                newFile = new File(sd.getAbsolutePath() + "/" + CreateAlbum.newAlbumName + "/" + time + ".jpg");
            }
            File oldFile = new File(selectedDate.get(i));
            if (oldFile.exists()) {
                // The destination is added before copying, so it is listed even if the copy below
                // throws.
                list.add(newFile);
                FileChannel src = null;
                FileChannel dst = null;
                try {
                    src = new FileInputStream(oldFile).getChannel();
                    dst = new FileOutputStream(newFile).getChannel();
                    if (dst != null && src != null) {
                        // A single transferFrom call copies from position 0 for the source's full
                        // size.
                        dst.transferFrom(src, 0, src.size());
                    }
                } finally {
                    // The nested finally closes dst even when closing src throws.
                    try {
                        if (src != null) {
                            src.close();
                        }
                    } finally {
                        if (dst != null) {
                            dst.close();
                        }
                    }
                }
            }
        }
        return list;
    }

    public static ArrayList<File> moveToAlbum(ArrayList<String> selectedDate) throws IOException {
        ArrayList<File> list = new ArrayList<>();
        for (int i = 0; i < selectedDate.size(); i++) {
            File sd = Environment.getExternalStorageDirectory();
            // Destination names follow the same time-based rule as copyToAlbum.
            Long time = System.currentTimeMillis();
            File newFile = new File(sd.getAbsolutePath() + "/" + CreateAlbum.newAlbumName + "/" + time + ".jpg");
            while (newFile.exists()) {
                time++;
                newFile = new File(sd.getAbsolutePath() + "/" + CreateAlbum.newAlbumName + "/" + time + ".jpg");
            }
            File oldFile = new File(selectedDate.get(i));
            if (oldFile.exists()) {
                list.add(newFile);
                FileChannel src = null;
                FileChannel dst = null;
                try {
                    src = new FileInputStream(oldFile).getChannel();
                    dst = new FileOutputStream(newFile).getChannel();
                    if (dst != null && src != null) {
                        dst.transferFrom(src, 0, src.size());
                    }
                } finally {
                    try {
                        if(src != null){
                            src.close();
                        }
                    } finally {
                        if (dst != null) {
                            dst.close();
                        }
                    }
                }
                // remove the original from the media store once copied
                String oldPath = oldFile.getCanonicalPath();
                // FacebookSdk's application context supplies the ContentResolver, because this
                // static method is given no Context.
                ContentResolver contentResolver = FacebookSdk.getApplicationContext().getContentResolver();
                // The row is matched on its DATA path. If the store holds the path in a form other
                // than the canonical path, no row is deleted.
                String where = MediaStore.Images.Media.DATA + "=?";
                String[] whereArgs = {oldPath};
                contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, whereArgs);
            }

        }
        return list;
    }
}
