/*
 * Tells DiffUtil how an old and a new video list differ. Items match when their hashCode values
 * are equal, and matched items have the same contents when their file paths are equal. Both lists
 * are held by reference and read during the diff.
 */
package com.ixrovel.photosgallery.videosection;

import androidx.recyclerview.widget.DiffUtil;

import com.ixrovel.datalibrary.model.VideoFileInfo;

import java.util.List;

public class VideoDiffCallBack extends DiffUtil.Callback {

    private final List<VideoFileInfo> mOldVideoList;
    private final List<VideoFileInfo> mNewVideoList;

    public VideoDiffCallBack(List<VideoFileInfo> oldVideoList, List<VideoFileInfo> newVideoList) {
        this.mOldVideoList = oldVideoList;
        this.mNewVideoList = newVideoList;
    }
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final VideoFileInfo oldVideo = mOldVideoList.get(oldItemPosition);
        final VideoFileInfo newVideo = mNewVideoList.get(newItemPosition);
        // Throws if the old item's filePath is null.
        return oldVideo.filePath.equals(newVideo.filePath);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Equal hashes count as one item, even when the objects are distinct.
        return mOldVideoList.get(oldItemPosition).hashCode() == mNewVideoList.get(newItemPosition).hashCode();
    }

    @Override
    public int getNewListSize() {
        return mNewVideoList.size();
    }

    @Override
    public int getOldListSize() {
        return mOldVideoList.size();
    }
}
