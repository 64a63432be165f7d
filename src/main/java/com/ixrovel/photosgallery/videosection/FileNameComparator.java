/*
 * Sorts VideoFileInfo by fileName in reverse, case-sensitive String order. Any exception, such as
 * a null name, makes the pair compare equal.
 */
package com.ixrovel.photosgallery.videosection;

import com.ixrovel.datalibrary.model.VideoFileInfo;

import java.util.Comparator;

public class FileNameComparator implements Comparator<VideoFileInfo> {

    @Override
    public int compare(VideoFileInfo o1, VideoFileInfo o2) {
        try {
            return o2.fileName.compareTo(o1.fileName);
        } catch (Exception e) {
            return 0;
        }
    }
}
