package com.ixrovel.photosgallery.videosection;

import androidx.recyclerview.widget.DiffUtil;

import com.ixrovel.datalibrary.model.VideoFileInfo;

import java.util.List;

/**
 * Both lists are held by reference and must not change while DiffUtil is running.
 */
public class VideoDiffCallBack extends DiffUtil.Callback {

    private final List<VideoFileInfo> mOldEmployeeList;
    private final List<VideoFileInfo> mNewEmployeeList;

    public VideoDiffCallBack(List<VideoFileInfo> oldEmployeeList, List<VideoFileInfo> newEmployeeList) {
        this.mOldEmployeeList = oldEmployeeList;
        this.mNewEmployeeList = newEmployeeList;
    }
    /**
     * Contents match by file path; the old item's file_path must be non-null.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final VideoFileInfo oldEmployee = mOldEmployeeList.get(oldItemPosition);
        final VideoFileInfo newEmployee = mNewEmployeeList.get(newItemPosition);
        return oldEmployee.filePath.equals(newEmployee.filePath);
    }

    /**
     * Items match by hashCode, so distinct videos with equal hashes are treated as the same item.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldEmployeeList.get(oldItemPosition).hashCode() == mNewEmployeeList.get(newItemPosition).hashCode();
    }

    @Override
    public int getNewListSize() {
        return mNewEmployeeList.size();
    }

    @Override
    public int getOldListSize() {
        return mOldEmployeeList.size();
    }
}
