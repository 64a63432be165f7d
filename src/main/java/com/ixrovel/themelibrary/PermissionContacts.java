/*
 * Holds the permission arrays that storagePermissions in Theme.kt picks by Android level. init
 * replaces two of them with shorter arrays on Android 11 and later, so it must run before any
 * screen reads them.
 */
package com.ixrovel.themelibrary;

import android.Manifest;
import android.content.Context;
import android.os.Build;

/** The permission sets the screens ask for, by Android level. */
public class PermissionContacts {

    /**
     * Below Android 13 this is the storage set. After init on Android 11 and 12 it holds only the
     * read permission.
     */
    public static String[] READ_AND_WRITE_EXTERNAL_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] READ_AND_WRITE_EXTERNAL_STORAGE_33 = {
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * The Android 14 set adds the partial-selection permission, which checkPermission in Theme.kt
     * accepts on its own.
     */
    public static String[] READ_AND_WRITE_EXTERNAL_STORAGE_34 = {
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
    public static String[] CAMERA_AND_WRITE_EXTERNAL_STORAGE = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** From Android 11 write access is never granted, so the sets drop WRITE_EXTERNAL_STORAGE. */
    public static void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            READ_AND_WRITE_EXTERNAL_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            CAMERA_AND_WRITE_EXTERNAL_STORAGE = new String[]{Manifest.permission.CAMERA};
        }
    }
}
