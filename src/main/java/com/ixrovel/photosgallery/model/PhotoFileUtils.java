/*
 * Builds FileInfo values for media files. getImageFileInfo reads only the image bounds through
 * BitmapFactory, adds the file length, and returns the FileInfo type from the datalibrary model
 * package. getInfo opens a new MediaMetadataRetriever on each call and reads duration, bitrate,
 * video width and video height. If any step throws, getInfo falls back to a FileInfo holding only
 * the length. getAudioFileInfo instead reuses one static retriever.
 */
package com.ixrovel.photosgallery.model;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;

public class PhotoFileUtils
{

  /**
   * A single retriever is shared by every getAudioFileInfo call, so those calls depend on running
   * one at a time.
   */
  private static final MediaMetadataRetriever MEDIA_DATA = new MediaMetadataRetriever();


  private static PhotoBaseFile.FileInfo getAudioFileInfo(File file, int type)
  {
    MEDIA_DATA.setDataSource(file.getAbsolutePath());

    String durationText = MEDIA_DATA.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    String bitrateText = MEDIA_DATA.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);

    int width = 0;
    int height = 0;
    // valueOf throws NumberFormatException when the retriever returns null or non-numeric text,
    // and nothing in this method catches it.
    Integer bitrate = Integer.valueOf(bitrateText);

    long duration = Long.valueOf(durationText);
    long size = file.length();
    return new PhotoBaseFile.FileInfo(width, height, duration, bitrate, size, type);
  }



  public static com.ixrovel.datalibrary.model.PhotoBaseFile.FileInfo getImageFileInfo(File file, int type)
  {

    BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
    // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without allocating
    // pixels. If the file can't be decoded, both are set to -1.
    bitmapFactoryOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapFactoryOptions);
    int height = bitmapFactoryOptions.outHeight;
    int width = bitmapFactoryOptions.outWidth;
    long size = file.length();
    return new com.ixrovel.datalibrary.model.PhotoBaseFile.FileInfo(width, height, size, type);
  }


  @TargetApi(Build.VERSION_CODES.N)
  public static PhotoBaseFile.FileInfo getInfo(File file, int type)
  {
    PhotoBaseFile.FileInfo fileInfo;
    try {
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      String path = (Uri.parse(file.getPath()).toString());
      retriever.setDataSource(path);
      String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      String bitrateText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
      String widthValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
      String heightValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
      // The retriever is released before parsing, so a value that fails to parse still leaves it
      // freed.
      retriever.release();

      // parseInt throws on a null value, for example when a file has no video track and so no
      // width; that case falls to the catch block.
      fileInfo = new PhotoBaseFile.FileInfo(
              Integer.parseInt(widthValue),
              Integer.parseInt(heightValue),
              file.length(),
              Long.parseLong(durationText),
              Long.parseLong(bitrateText),
              type
      );
    } catch (Exception e) {
      Log.e("ERROR PhotoBaseFile", e.toString());
      // The fallback keeps the real file length and sets width, height, duration and bitrate to 0.
      fileInfo = new PhotoBaseFile.FileInfo(
              0,
              0,
              file.length(),
              0,
              0,
              type
      );
    }
    return fileInfo;
  }

}
