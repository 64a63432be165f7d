package com.ixrovel.datalibrary.mediadatastore;

/** A storage folder in the move/copy picker: name, path, item count and one file for its thumbnail. */
public class FolderInfo {
    private String folderName;
    private String folderPath;
    private String countItemNumber;
    private String uri;

    public String getFolderName() { return folderName; }
    public void setFolderName(String folderName) { this.folderName = folderName; }
    public String getFolderPath() { return folderPath; }
    public void setFolderPath(String folderPath) { this.folderPath = folderPath; }
    public String getCountItemNumber() { return countItemNumber; }
    public void setCountItemNumber(String countItemNumber) { this.countItemNumber = countItemNumber; }
    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
}
