/*
 * Builds PhotoBaseFile.FileInfo records for audio, image and video files. Image dimensions come
 * from BitmapFactory bounds decoding, and audio and video details come from
 * MediaMetadataRetriever. getInfo logs failures and falls back to zeros with the file length.
 */
package com.ixrovel.datalibrary.model;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;

public class PhotoFileUtils {
    /**
     * One retriever is shared by every getAudioFileInfo call, so each call replaces the previous
     * data source.
     */
    private static final MediaMetadataRetriever MEDIA_DATA = new MediaMetadataRetriever();

    /**
     * There is no catch here, so a missing duration or bit rate makes valueOf throw
     * NumberFormatException to the caller.
     */
    private static PhotoBaseFile.FileInfo getAudioFileInfo(File file, int typePlayer) {
        MEDIA_DATA.setDataSource(file.getAbsolutePath());
        String duration = MEDIA_DATA.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        String bitRate = MEDIA_DATA.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        return new PhotoBaseFile.FileInfo(0, 0, Long.valueOf(duration), Integer.valueOf(bitRate), file.length(), typePlayer);
    }

    public static PhotoBaseFile.FileInfo getImageFileInfo(File file, int typePlayer) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header, so the dimensions are read without allocating pixels; if
        // decoding fails, BitmapFactory reports -1 for both values, and they are passed on
        // unchanged.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        return new PhotoBaseFile.FileInfo(imageWidth, imageHeight, file.length(), typePlayer);
    }

    /**
     * Reads video width, height, duration and bit rate. A missing key makes parsing throw, and the
     * catch logs the error and returns zeros with the file length.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static PhotoBaseFile.FileInfo getInfo(File file, int type) {
        PhotoBaseFile.FileInfo fileInfo;
        try {
            MediaMetadataRetriever mediaMetadata = new MediaMetadataRetriever();
            mediaMetadata.setDataSource(String.valueOf(Uri.parse(file.getPath())));
            String duration = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String bitRate = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            String width = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            mediaMetadata.release();
            fileInfo = new PhotoBaseFile.FileInfo(Integer.parseInt(width), Integer.parseInt(height), file.length(), Integer.parseInt(duration), Long.parseLong(bitRate), type);
        } catch (Exception e) {
            Log.e("ERROR PhotoBaseFile", e.toString());
            fileInfo = new PhotoBaseFile.FileInfo(0, 0, file.length(), 0, 0, type);
        }
        return fileInfo;
    }
}
