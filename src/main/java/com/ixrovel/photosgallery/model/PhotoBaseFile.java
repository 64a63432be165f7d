/*
 * Serializable record of a media file with a counter, a position and a nested FileInfo; Gson field
 * names are set through @SerializedName. increment raises the counter by one. FileInfo holds
 * width, height, size, duration, bitrate and file type. It defines equality and hashing over all
 * of these except the type, so two FileInfo objects can be compared or used as map keys.
 */
package com.ixrovel.photosgallery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhotoBaseFile implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("count")
    int count;

    @SerializedName("file_info")
    FileInfo fileInfo;

    protected boolean isFindDuplicate;

    @SerializedName("position")
    int position;


    public int getCount() {
        return count;
    }


    public FileInfo getFileInfo() {
        return fileInfo;
    }


    public int getPosition() {
        return position;
    }

    public void increment() {
        count++;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setFindDuplicate(boolean findDuplicate) {
        isFindDuplicate = findDuplicate;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * To check whether two images are equal
     */
    public static class FileInfo implements Serializable {

        int width;
        int height;
        long size;
        long duration;
        long bitrate;
        int fileType;

        /**
         * This constructor leaves duration and bitrate at 0, so an image's FileInfo can only equal
         * another whose duration and bitrate are also 0.
         */
        public FileInfo(int width, int height, long size, int fileType) {
            this.width = width;
            this.height = height;
            this.size = size;
            this.fileType = fileType;
        }

        public FileInfo(int width, int height, long size, long duration, long bitrate, int fileType) {
            this.width = width;
            this.height = height;
            this.size = size;
            this.duration = duration;
            this.fileType = fileType;
            this.bitrate = bitrate;
        }

        @Override
        public boolean equals(Object obj) {

            // The argument must be a FileInfo. fileType is not compared, so files of different
            // types with the same width, height, size, bitrate and duration count as equal.
            FileInfo fileInfo = (FileInfo) obj;
            return fileInfo.width == width &&
                    fileInfo.height == height &&
                    fileInfo.size == size &&
                    fileInfo.bitrate == bitrate &&
                    fileInfo.duration == duration;
        }

        /**
         * The primitive field is boxed into a Long, so this never returns null.
         */
        public Long getDuration() {
            return duration;
        }

        public int getFileType() {
            return fileType;
        }

        public Long getSize() {
            return size;
        }

        @Override
        public int hashCode() {

            // Mixes the same fields that equals checks, so equal objects hash equal. Example: size
            // 100, width 10, height 20, bitrate 0 and duration 0 give 3700 + (30^21 = 11) = 3711,
            // and 13 ^ 3711 = 3698.
            return (int) (13L ^ (size * 37L + ((width + height) ^ 21) + (bitrate + duration)));
        }


    }
}
