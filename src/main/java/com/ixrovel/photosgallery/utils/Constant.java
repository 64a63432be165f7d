package com.ixrovel.photosgallery.utils;

/** Extra keys and values for moving picked items into the vault, and the pickers' vault flags. */
public class Constant {
    public static final String File_Type = "File_Type";
    public static final String Images = "Images";
    public static final String Videos = "Videos";
    public static boolean ADD_IMAGES_TO_PRIVATE_FOLDER = false;
    public static boolean ADD_VIDEOS_TO_PRIVATE_FOLDER = false;
}
