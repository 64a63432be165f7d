/*
 * Sorts VideoFileInfo by duration, longest first. Any exception thrown while reading either
 * duration makes the pair compare equal instead of stopping the sort.
 */
package com.ixrovel.photosgallery.videosection;

import com.ixrovel.datalibrary.model.VideoFileInfo;

import java.util.Comparator;

public class FileDurationComparator implements Comparator<VideoFileInfo> {

    @Override
    public int compare(VideoFileInfo o1, VideoFileInfo o2) {
      try {
          return o2.getFileInfo().getDuration().compareTo(o1.getFileInfo().getDuration());
      } catch (Exception e) {
          return 0;
      }
    }
}
