/*
 * Describes one video file by path, name, timestamps and playback position, and turns its FileInfo
 * into display text for date, duration and size. Identity depends on the inherited findDuplicate
 * flag: off, items compare by file path ignoring case; on, they compare by FileInfo, so different
 * files with identical measurements collapse together in hash-based collections. getCreatedTime
 * refreshes createdTime from the file system, and getFormattedDate falls back to createdTime when
 * the file is gone.
 */
package com.ixrovel.datalibrary.model;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class VideoFileInfo extends BaseFile implements Serializable {
    private static final long serialVersionUID = 1L;

    public String filePath;
    public String fileName;

    public Long fileId = 0L;

    public long playbackPosition = 0;

    /**
     * Null until a caller sets it or getCreatedTime refreshes it.
     */
    public Long createdTime;
    public String bucketName = "";
    public boolean directory;

    public String newTag = "";


    public VideoFileInfo() {
    }

    public long getDuration() {
        if (getFileInfo() != null && getFileInfo().getDuration() != null) {

            long duration = getFileInfo().getDuration();

            // Zero and negative durations are both reported as 0.
            if (duration < 1) return 0;

            return duration;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only this object's findDuplicate is read; the argument's flag does not matter.
        if (findDuplicate) {
            VideoFileInfo other = (VideoFileInfo) o;
            return other.getFileInfo().equals(getFileInfo());
        } else {
            VideoFileInfo other = (VideoFileInfo) o;
            return filePath.equalsIgnoreCase(other.filePath);
        }
    }

    public String getFormattedDate() {
        try {
            File file = new File(filePath);
            // Prefers the file's current modification time; a null filePath or a null createdTime
            // throws, and any exception yields "N/A".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            if (file.exists())
                return simpleDateFormat.format(file.lastModified());
            else
                return simpleDateFormat.format(createdTime);
        } catch (Exception e) {
            return "N/A";
        }
    }

    public Long getCreatedTime() {

        try {
            File file = new File(filePath);
            // An existing file overwrites createdTime with its lastModified, so later calls and
            // getFormattedDate see that value; a missing file leaves the stored value, possibly
            // null, as the result.
            if (file.exists()) {
                createdTime = file.lastModified();
                return createdTime;
            }

        } catch (Exception e) {
            return 0L;
        }

        return createdTime;
    }


    /**
     * The duration is in milliseconds. For example, 45 000 gives "45.00 s" and 90 000 gives
     * "1.50 m".
     */
    public String getDurationText() {
        if (getFileInfo() == null || getFileInfo().getDuration() == null) {
            return "";
        }

        long size_milliseconds = getFileInfo().getDuration();

        if (size_milliseconds < 1) return "";

        DecimalFormat df = new DecimalFormat("0.00");

        float millisPerMinute = 1000.0f * 60.0f;
        float millisPerHour = millisPerMinute * 60.0f;

        float f_size_milliseconds = size_milliseconds;

        // Thresholds are 60 000 ms and 3 600 000 ms; for example, 5 400 000 ms is 1.5 hours and
        // gives "1.50 h".
        if (f_size_milliseconds < millisPerMinute)
            return df.format(f_size_milliseconds / 1000.0f) + " s";
        else if (f_size_milliseconds < millisPerHour)
            return df.format(f_size_milliseconds / millisPerMinute) + " m";
        else if (f_size_milliseconds >= millisPerHour)
            return df.format(f_size_milliseconds / millisPerHour) + " h";
        return "";
    }

    @Override
    public int hashCode() {
        if (findDuplicate) {
            // Picks the same source as equals: the FileInfo hash in duplicate mode, the path hash
            // otherwise.
            return getFileInfo().hashCode();
        } else {
            return filePath.hashCode();
        }
    }

    public String getFormattedDuration() {

        if (getFileInfo() == null || getFileInfo().getDuration() == null) {
            return "";
        }
        long size_milliseconds = getFileInfo().getDuration();
        if (size_milliseconds < 1) return "";
        long floor_hours;
        long floor_mins;
        long floor_secs;

        // Milliseconds are cut to whole seconds, then split into seconds, minutes and hours, with
        // hours taken modulo 24, so 90 000 s (25 h) shows as "1:00:00". For example, 3 725 000 ms
        // gives 3725 s, that is 1 h 2 min 5 s, shown as "1:02:05"; 75 000 ms gives "1:15", 5 000
        // ms gives "0:05", and anything under 1 000 ms gives "".
        long totalSeconds = (long) (((float) size_milliseconds) / 1000.0f);

        floor_secs = totalSeconds % 60l;
        floor_mins = (totalSeconds % 3600l) / 60;
        floor_hours = (totalSeconds % (3600l * 24l)) / 3600l;

        if (floor_hours > 0) {
            if (floor_secs < 10) {
                if (floor_mins < 10)
                    return floor_hours + ":" + "0" + floor_mins + ":" + "0" + floor_secs;
                else
                    return floor_hours + ":" + floor_mins + ":" + "0" + floor_secs;

            } else if (floor_secs > 9) {
                if (floor_mins < 10)
                    return floor_hours + ":" + "0" + floor_mins + ":" + floor_secs;
                else
                    return floor_hours + ":" + floor_mins + ":" + floor_secs;

            } else
                return floor_hours + ":" + floor_mins + ":" + floor_secs;

        } else if (floor_mins > 0) {

            if (floor_secs < 10)
                return floor_mins + ":" + "0" + floor_secs;
            else
                return floor_mins + ":" + floor_secs;


        } else if (floor_secs > 0) {
            if (floor_secs < 10)
                return "0" + ":" + "0" + floor_secs;
            else
                return "0" + ":" + floor_secs;


        } else
            return "";
    }


    public String getFormattedSize() {
        if (getFileInfo() == null) return "";
        long size_bytes = getFileInfo().size;
        if (size_bytes < 1) return "";
        DecimalFormat df = new DecimalFormat("0.00");

        float size_kb = 1024.0f;
        float size_mb = size_kb * size_kb;
        float size_gb = size_mb * size_kb;
        float size_tb = size_gb * size_kb;

        // Uses binary units: below 1 048 576 bytes the value is shown in Kb, so 512 bytes gives
        // "0.50 Kb", and 1 572 864 bytes gives "1.50 MB"; from 1024 GB upward the result is empty.
        float f_size_bytes = size_bytes;

        if (f_size_bytes < size_mb)
            return df.format(f_size_bytes / size_kb) + " Kb";
        else if (f_size_bytes < size_gb)
            return df.format(f_size_bytes / size_mb) + " MB";
        else if (f_size_bytes < size_tb)
            return df.format(f_size_bytes / size_gb) + " GB";
        else
            return "";
    }

    @Override
    public String toString() {
        return "VideoFileInfo{" +
                "file_path='" + filePath + '\'' +
                ", file_name='" + fileName + '\'' +
                ", createdTime=" + createdTime +
                ", isDirectory=" + directory +
                ", isFindDuplicate=" + findDuplicate +
                '}';
    }
}
