/*
 * Has the same shape as BaseFile: a serializable item with a view counter, a duplicate-search flag
 * and a nested FileInfo whose equality and hash use width, height, size, bitrate and duration but
 * not mediaType. The four-argument FileInfo constructor leaves duration and bitrate at 0, and the
 * six-argument one delegates to it before setting them.
 */
package com.ixrovel.datalibrary.model;

import java.io.Serializable;

public class PhotoBaseFile implements Serializable {
    private static final long serialVersionUID = 1L;
    int viewCount;
    /**
     * Protected here, unlike BaseFile's public field, so only subclasses and this package read it
     * directly.
     */
    protected boolean findDuplicate;
    FileInfo fileInfo;

    public PhotoBaseFile() {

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
        long size;
        int mediaType;
        int width;
        int height;
        long bitrate;
        long duration;

        /**
         * Bitrate and duration are not set by this constructor and stay 0.
         */
        public FileInfo(int width, int height, long size, int mediaType) {
            this.width = width;
            this.height = height;
            this.size = size;
            this.mediaType = mediaType;
        }

        public FileInfo(int width, int height, long size, long duration, long bitrate, int mediaType) {
            // Delegating first sets width, height, size and mediaType, then the two extra fields
            // are filled in.
            this(width, height, size, mediaType);
            this.duration = duration;
            this.bitrate = bitrate;
        }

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
            // Same hash as BaseFile.FileInfo over the same fields, so equal records hash alike.
            long hash = (width + height) ^ 0x15;
            hash += size * 37;
            hash += bitrate + duration;
            hash ^= 0xd;
            return (int) hash;
        }
    }
}
