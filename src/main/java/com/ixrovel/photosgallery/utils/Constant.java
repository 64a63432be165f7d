package com.ixrovel.photosgallery.utils;

/** Extra keys and values for moving picked items into the vault, and the pickers' vault flags. */
public class Constant {
    public static final String File_Type = "File_Type";
    public static final String Images = "Images";
    public static final String Videos = "Videos";
    /** The picker's screen for adding photos to the vault (AlbumSelectImage's private mode). */
    public static final String ADD_IMAGES_TO_PRIVATE_FOLDER = "private";
    public static boolean ADD_VIDEOS_TO_PRIVATE_FOLDER = false;
}
