package com.ixrovel.datalibrary.model;

import android.text.TextUtils;

import java.io.Serializable;

public class AlbumModel implements Serializable {
    private String folderName;
    private String bucketId;
    private String albumName;
    private String firstVideoPath;
    /**
     * itemCount is public and also serves as the album name whenever albumName is null or empty.
     */
    public int itemCount = 0;
    private String coverPath;
    private long lastModified;
    private String folderPath;

    public AlbumModel() {
    }

    /**
     * When no album name is set, the item count is returned as text instead, so the result is
     * never null or empty. For example, itemCount 7 gives "7".
     */
    public String getAlbumName() {
        if (TextUtils.isEmpty(albumName))
            return itemCount + "";
        return albumName;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public String getFirstVideoPath() {
        return firstVideoPath;
    }

    public String getBucketId() {
        return bucketId;
    }

    /**
     * This throws NumberFormatException when the set album name is not numeric. With no name set,
     * it parses the itemCount fallback.
     */
    public int getAlbumNameAsInt() {
        return Integer.parseInt(getAlbumName());
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setFirstVideoPath(String firstVideoPath) {
        this.firstVideoPath = firstVideoPath;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public AlbumModel(String bucketId, String folderName, String firstVideoPath, String folderPath, String albumName) {
        this.bucketId = bucketId;
        this.folderName = folderName;
        this.firstVideoPath = firstVideoPath;
        this.folderPath = folderPath;
        this.albumName = albumName;
    }
}
