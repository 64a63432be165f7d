/*
 * Pairs a file's metadata with a counter and a list position, and is serializable and mapped to
 * JSON keys through Gson's @SerializedName. FileInfo hashes and compares size, width, height,
 * duration and bitrate, so records whose metadata matches share one hash key, while increment()
 * raises count.
 */
package com.ixrovel.photosgallery.videosection;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseFile implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0 and goes up by one on each increment() call, unless setCount replaces it.
     */
    @SerializedName("count")
    int count;

    @SerializedName("file_info")
    FileInfo fileInfo;

    @SerializedName("position")
    int position;

    public boolean isFindDuplicate;



    public BaseFile() {
    }

    public int getCount() {
        return this.count;
    }

    public FileInfo getFileInfo() {
        return this.fileInfo;
    }


    public int getPosition() {
        return this.position;
    }

    public void increment() {
        this.count++;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setFindDuplicate(boolean isFindDuplicate) {
        this.isFindDuplicate = isFindDuplicate;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static class FileInfo implements Serializable {
        int width;
        int height;
        public long size;
        long duration;
        long bitrate;
        int fileType;

        public FileInfo(int width, int height, long size, long duration, long bitrate, int fileType) {
            this.width = width;
            this.height = height;
            this.size = size;
            this.duration = duration;
            this.fileType = fileType;
            this.bitrate = bitrate;

        }

        /**
         * fileType is not compared, so two records that differ only in type count as equal.
         */
        @Override
        public boolean equals(Object o) {
            FileInfo fileInfo = (FileInfo) o;
            return fileInfo.width == this.width && fileInfo.height == this.height && fileInfo.size == this.size && fileInfo.bitrate == this.bitrate && fileInfo.duration == this.duration;
        }

        public Long getDuration() {
            return this.duration;
        }

        public int getFileType() {
            return this.fileType;
        }


        public Long getSize() {
            return this.size;
        }

        @Override
        public int hashCode() {
            // Because + binds tighter than ^, this is 13 XOR the whole sum. For size 1, width 2,
            // height 3, and bitrate and duration 0, the sum is 37 + (5^21=16) = 53, and 13^53 =
            // 56.
            return (int) (13L ^ (37 * this.size) + ((this.width + this.height) ^ 21) + (this.bitrate + this.duration));
        }
    }
}
