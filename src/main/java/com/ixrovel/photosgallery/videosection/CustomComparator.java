/*
 * Sorts VideoFileInfo newest created time first, by comparing the second argument against the
 * first; if either element is null, the pair compares equal.
 */
package com.ixrovel.photosgallery.videosection;

import com.ixrovel.datalibrary.model.VideoFileInfo;

import java.util.Comparator;

public class CustomComparator implements Comparator<VideoFileInfo> {

    @Override
    public int compare(VideoFileInfo o1, VideoFileInfo o2) {
        if(o2 != null && o1 != null) {
            return o2.getCreatedTime().compareTo(o1.getCreatedTime());
        }
        return 0;
    }
}
