/*
 * Sorts VideoFileInfo by size, largest first. Unlike the other comparators here, it passes
 * exceptions on to the caller of the sort.
 */
package com.ixrovel.photosgallery.videosection;

import com.ixrovel.datalibrary.model.VideoFileInfo;

import java.util.Comparator;

public class FileSizeComparator implements Comparator<VideoFileInfo> {

    @Override
    public int compare(VideoFileInfo o1, VideoFileInfo o2) {
            return o2.getFileInfo().getSize().compareTo(o1.getFileInfo().getSize());
    }
}
