/*
 * Holds a media item's measurements and a flag that picks how subclasses compare items. FileInfo
 * compares width, height, size, bitrate and duration, so two files with the same measurements
 * count as equal whatever their paths; VideoFileInfo uses that rule while findDuplicate is set.
 */
package com.ixrovel.datalibrary.model;

import java.io.Serializable;

public class BaseFile implements Serializable {
    private static final long serialVersionUID = 1L;
    int viewCount;
    /**
     * When true, VideoFileInfo.equals and hashCode compare FileInfo instead of file paths.
     */
    public boolean findDuplicate;
    FileInfo fileInfo;

    public BaseFile() {

    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public void incrementViewCount() {
        viewCount++;
    }


    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setFindDuplicate(boolean findDuplicate) {
        this.findDuplicate = findDuplicate;
    }

    public static class FileInfo implements Serializable {
        public long size;
        int mediaType;
        int width;
        int height;
        long bitrate;
        long duration;

        public FileInfo(int width, int height, long size, long duration, long bitrate, int mediaType) {
            this.width = width;
            this.height = height;
            this.size = size;
            this.duration = duration;
            this.mediaType = mediaType;
            this.bitrate = bitrate;

        }

        /**
         * Boxes the primitive field, so the result is never null.
         */
        public Long getDuration() {
            return duration;
        }

        public Long getSize() {return size;}

        @Override
        public boolean equals(Object o) {
            FileInfo other = (FileInfo) o;
            return (other.width == width
                    && other.height == height
                    && other.size == size
                    && other.bitrate == bitrate
                    && other.duration == duration);
        }

        @Override
        public int hashCode() {
            // mediaType is left out here as in equals, so equal records hash alike. For example,
            // FileInfo(0, 0, 10, 0, 0, t) gives 21, then 391, then 394; the cast keeps the low 32
            // bits.
            long hash = (width + height) ^ 0x15;
            hash += size * 37;
            hash += bitrate + duration;
            hash ^= 0xd;
            return (int) hash;
        }
    }
}
