/*
 * Describes one media item read from MediaStore: its row id, its file path (held in uri), size,
 * MIME type, dates, orientation and a label string. Equality and hashing switch on the inherited
 * findDuplicate flag. With the flag set, items compare by their file info so that duplicate files
 * match; otherwise they compare by path. The class also formats the byte size for display and can
 * refresh the modified time from the file itself.
 */
package com.ixrovel.datalibrary.mediadatastore;

import androidx.annotation.NonNull;

import com.ixrovel.datalibrary.model.PhotoBaseFile;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MediaStoreData extends PhotoBaseFile implements Serializable {
    public final long rowId;
    public final String uri;
    /**
     * Not final, because getDateModified may overwrite it with the file's own timestamp.
     */
    public long dateModified;
    public final int orientation;
    public final long dateTaken;
    public final String thumbnailPath;

    public final String mimeType;
    public long size;

    public enum Type {
        VIDEO,
        IMAGE;
    }

    public MediaStoreData(
            long rowId,
            String uri,
            long size,
            String mimeType,
            long dateTaken,
            long dateModified,
            int orientation,
            String thumbnailPath) {

        this.rowId = rowId;
        this.uri = uri;
        this.dateModified = dateModified;
        this.mimeType = mimeType;
        this.orientation = orientation;
        this.dateTaken = dateTaken;
        this.thumbnailPath = thumbnailPath;
        this.size = size;
    }

    /**
     * Returns the file's last-modified time when the path in uri exists, and stores that time in
     * dateModified. Otherwise it returns the value given at construction, and it returns 0 if
     * reading the file throws.
     */
    public Long getDateModified() {
        try {
            File file=new File(this.uri);
              if(file.exists()){
                  dateModified=file.lastModified();
              }
            return dateModified;
        }catch (Exception e){return 0L;}
    }

    @Override
    public boolean equals(Object obj) {
        // With findDuplicate set, two items are equal when their file info is equal, whatever
        // their paths. Otherwise paths are compared ignoring case.
        if (findDuplicate) {
            MediaStoreData other = (MediaStoreData) obj;
            return other.getFileInfo().equals(this.getFileInfo());
        }
        MediaStoreData other = (MediaStoreData) obj;
        return this.uri.equalsIgnoreCase(other.uri);
    }

    public String formatSize() {
        long size = this.size;

        if (size < 1) {
            return "";
        }

        NumberFormat dec = new DecimalFormat("0.00");
        float fSize = size;

        // The thresholds are powers of 1024. For example, 1536 bytes gives 1536/1024 = 1.50 Kb and
        // 5242880 bytes gives 5.00 MB. Sizes below 1 byte, or of 1 TB and above, return an empty
        // string.
        if (fSize < 1048576f) {
            return dec.format(fSize / 1024f) + " Kb";
        }
        if (fSize < 1073741824f) {
            return dec.format(fSize / 1048576f) + " MB";
        }
        if (fSize < 1099511627776f) {
            return dec.format(fSize / 1073741824f) + " GB";
        }

        return "";
    }

    @Override
    public int hashCode() {
        // Must switch on the same flag as equals, so that hash-based collections group items the
        // same way equals does.
        if (findDuplicate) {
            return this.getFileInfo().hashCode();
        }
        return this.uri.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "MediaStoreData{" +
                "rowId=" + rowId +
                ", uri=" + uri +
                ", mimeType='" + mimeType + '\'' +
                ", dateModified=" + dateModified +
                ", orientation=" + orientation +
                ", type=16843169" +
                ", dateTaken=" + dateTaken +
                '}';
    }
}
