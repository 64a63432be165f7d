/*
 * Builds BaseFile.FileInfo records that give a media file's size and duration, and in one overload
 * its dimensions and bit rate. It also tests names or MIME types for images. Each getInfo overload
 * falls back to zeros for any value it cannot obtain.
 */
package com.ixrovel.datalibrary.model;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.net.URLConnection;

public class FileSpecUtils {

    /**
     * Reads width, height, duration and bit rate with MediaMetadataRetriever. If any key is
     * absent, parsing null throws and the catch returns zeros, keeping only the file length. The
     * retriever is released in finally even when parsing fails.
     */
    public static BaseFile.FileInfo getInfo(File file, int type) {
        BaseFile.FileInfo fileInfo;
        try {
            MediaMetadataRetriever mediaMetadata = new MediaMetadataRetriever();
            try {
                mediaMetadata.setDataSource(String.valueOf(Uri.parse(file.getPath())));
                String duration = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String bitRate = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                String width = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                fileInfo = new BaseFile.FileInfo(Integer.parseInt(width), Integer.parseInt(height), file.length(), Long.parseLong(duration), Long.parseLong(bitRate), type);
            } finally {
                mediaMetadata.release();
            }
        } catch (Exception e) {
            fileInfo = new BaseFile.FileInfo(0, 0, file.length(), 0, 0, type);
        }
        return fileInfo;
    }
    /**
     * Guesses the MIME type from the name alone without opening the file; a name whose guessed
     * type starts with "image" gives true, and an unknown extension gives null and false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isImageFileFilterUsingMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * Takes a duration the caller already has, such as the MediaStore value, instead of opening
     * the file; width, height and bit rate stay 0.
     */
    public static BaseFile.FileInfo getInfo(File file, long duration, int type) {
        BaseFile.FileInfo fileInfo;
        try {
            fileInfo = new BaseFile.FileInfo(0, 0, file.length(), duration, 0, type);
        } catch (Exception e) {
            fileInfo = new BaseFile.FileInfo(0, 0, file.length(), 0, 0, type);
        }
        return fileInfo;
    }

    /**
     * Works like the File overload but takes the length directly, so it never touches the file
     * system.
     */
    public static BaseFile.FileInfo getInfo(long length, long duration, int type) {
        BaseFile.FileInfo fileInfo;
        try {
            fileInfo = new BaseFile.FileInfo(0, 0, length, duration, 0, type);
        } catch (Exception e) {
            fileInfo = new BaseFile.FileInfo(0, 0, length, 0, 0, type);
        }
        return fileInfo;
    }
}
