/*
 * Serializable holder for one folder of videos: its name, path, first video path, file count,
 * total byte size, modification time, bucket id and a tag, with a toString that prints every
 * field.
 */
package com.ixrovel.datalibrary.model;

import java.io.Serializable;

public class VideoFolderinfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String folderName;
    public String folderPath;
    public String firstVideoPath;
    /**
     * Kept as text, unlike fileSize, which is a long.
     */
    public String fileCount;
    public long fileSize;
    public long lastModified;
    public String bucketId;
    public String newTag = "";

    public VideoFolderinfo() {
    }

    @Override
    public String toString() {
        return "VideoFolderinfo{" +
                "folderName='" + folderName + '\'' +
                ", folderPath='" + folderPath + '\'' +
                ", firstVideoPath='" + firstVideoPath + '\'' +
                ", fileCount='" + fileCount + '\'' +
                ", fileSize=" + fileSize +
                ", last_modified=" + lastModified +
                ", bucket_id='" + bucketId + '\'' +
                ", newTag='" + newTag + '\'' +
                '}';
    }
}
