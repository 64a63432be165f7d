package com.ixrovel.videodownloader.downloadmanager;

import android.graphics.Bitmap;

/** Details of one media file found on a post: where it is, its size and type, and a thumbnail. */
public class VideoDetailsModel {
    public String link;
    public String size;
    public String type;
    public String title;
    public Bitmap bitmap;
    public String imagePath;
    public String formatedSize;
    public String duration;
}
