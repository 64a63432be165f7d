/*
 * Builds BaseFile.FileInfo records for a media file, either by reading its stream metadata or from
 * a duration and length the caller already has. Each method passes mediaType through unchanged and
 * falls back to a record holding only the size when building fails, so a returned record is never
 * null.
 */
package com.ixrovel.datalibrary.model;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;

public class MediaInfoFactory {
    public static BaseFile.FileInfo createInfoFromMetadata(File file, int mediaType) {
        BaseFile.FileInfo fileInfo;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
            Uri uri = Uri.parse(file.getPath());
            //Setting the data source
            retriever.setDataSource(String.valueOf(uri));
            // extractMetadata returns null for a missing key, and Integer.parseInt or
            // Long.parseLong then throws NumberFormatException; that, like a failed setDataSource,
            // lands in the catch below, which keeps only the file size, while finally still
            // releases the retriever.
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            fileInfo = new BaseFile.FileInfo(Integer.parseInt(width),
                    Integer.parseInt(height),
                    file.length(),
                    Long.parseLong(duration),
                    Long.parseLong(bitrate),
                    mediaType);
            } finally {
                retriever.release();
            }

        } catch (Exception ignored) {
            fileInfo = new BaseFile.FileInfo(0, 0, file.length(), 0, 0, mediaType);
        }
        return fileInfo;
    }

    public static BaseFile.FileInfo createInfoWithDuration(File file, long duration, int mediaType) {
        BaseFile.FileInfo fileInfo;
        try {
            // Width, height and bitrate stay 0; size comes from File.length(), which is 0 for a
            // missing file.
            fileInfo = new BaseFile.FileInfo(0, 0, file.length(), duration, 0, mediaType);
        }
        catch (Exception ignored) {
            fileInfo = new BaseFile.FileInfo(0, 0, file.length(), 0, 0, mediaType);
        }
        return fileInfo;
    }

    public static BaseFile.FileInfo createInfoFromLengths(long length, long duration, int mediaType) {
        BaseFile.FileInfo fileInfo;
        try {
            // Needs no file access: size and duration are taken as given.
            fileInfo = new BaseFile.FileInfo(0, 0, length, duration, 0, mediaType);
        }
        catch (Exception ignored) {
            fileInfo = new BaseFile.FileInfo(0, 0, length, 0, 0, mediaType);
        }
        return fileInfo;
    }
}
