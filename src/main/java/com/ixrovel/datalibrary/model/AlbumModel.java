package com.ixrovel.datalibrary.model;

import android.text.TextUtils;

import java.io.Serializable;

public class AlbumModel implements Serializable {
    private String folderName;
    private String bucketId;
    private String albumName;
    private String firstVideoPath;
    private String coverPath;
    private long lastModified;
    private String folderPath;
    // Gallery album fields (joined from the fetcher's AlbumModel)
    private String bucketData;
    private String bucketName;
    private String bucketDateTaken;
    private String bucketCount;
    private String path;
    private long bucketModifiedDate;
    /** The album's item count; also serves as the album name whenever albumName is null or empty. */
    public int totalPhotocount = 0;
    public int count = 0;

    public AlbumModel() {
    }

    public String getBucket_id() { return bucketId; }
    public void setBucket_id(String bucketId) { this.bucketId = bucketId; }
    public String getBucketData() { return bucketData; }
    public void setBucketData(String bucketData) { this.bucketData = bucketData; }
    public String getBucketName() { return bucketName; }
    public void setBucketName(String bucketName) { this.bucketName = bucketName; }
    public String getBucketDateTaken() { return bucketDateTaken; }
    public void setBucketDateTaken(String bucketDateTaken) { this.bucketDateTaken = bucketDateTaken; }
    public String getBucketCount() { return bucketCount; }
    public void setBucketCount(String bucketCount) { this.bucketCount = bucketCount; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getBucketModifiedDate() { return bucketModifiedDate; }
    public void setBucketModifiedDate(long bucketModifiedDate) { this.bucketModifiedDate = bucketModifiedDate; }
    public long getLastModified() { return lastModified; }

    /**
     * When no album name is set, the item count is returned as text instead, so the result is
     * never null or empty. For example, totalPhotocount 7 gives "7".
     */
    public String getAlbumName() {
        if (TextUtils.isEmpty(albumName))
            return totalPhotocount + "";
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
     * it parses the totalPhotocount fallback.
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

    public AlbumModel(String bucketId, String bucketData, String bucketName, String bucketDateTaken, String bucketCount) {
        this.bucketId = bucketId;
        this.bucketData = bucketData;
        this.bucketName = bucketName;
        this.bucketDateTaken = bucketDateTaken;
        this.bucketCount = bucketCount;
    }
}
