/*
 * Holds shared keys, labels, request codes and section or menu indices in one singleton. Almost
 * everything is a compile-time constant. DOTS and position are mutable vars, and only position is
 * exposed to Java as a plain field.
 */
package com.ixrovel.datalibrary.appbase

import kotlin.jvm.JvmField

object AppConstant {

    const val UNKOWN = "Unknown"
    const val TIME_MILLS: Long = 1000
    const val FROM_STATUS: String = "FROM_STATUS"

    const val ALBUMS: String = "ALBUMS"
    const val STATUSES_VIDEO: String = "Statuses"

    const val VIDEOS: String = "VIDEOS"


    /**
     * A var, so any reassignment is seen everywhere that reads it, because the object has a single
     * instance.
     */
    var DOTS: String = "...Instagram post by ..."
    const val FACEBOOK_LINK: String = "https://m.facebook.com"

    const val MENU_Seeting_HEADER: Int = 6
    const val MENU_SHARE_APP: Int = 8
    const val MENU_LEGAL_PLOICY: Int = 9
    const val MENU_SETTING: Int = 10

    const val ALL_PHOTOS = "Photos"
    const val HIDDEN_PHOTOS = "Hidden photos"
    const val INTERNAL_STORAGE = "Internal storage"
    const val HIDDEN_VIDEOS = "Hidden videos"
    const val ALL_VIDEOS = "Videos"

    /**
     * JvmField lets Java read and replace the array without a getter. Each entry, 0 through 14,
     * equals its own index.
     */
    @JvmField
    var position = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9,10,11,12,13,14)

    const val PRIVATE_SECTION = 4
    const val PRIVATE="PRIVATE"
    const val GALLERY_VAULT_SECTION = 5
    const val COLLAGE_SECTION = 6
    const val RECENT="Recent"

    const val PHOTO_HOME_SECTION = 0
    const val PHOTO_ALBUM_SECTION = 1
    const val VIDEO_ALBUM_SECTION = 2
    const val VIDEO_SECTION = 3
    /**
     * Has the same value, 4, as PRIVATE_SECTION, so these section numbers are not unique across
     * the groups.
     */
    const val VIDEO_SECTION_STATUSES = 4

    const val fromNewHomeUI="fromNewHomeUI"
    /**
     * A sentinel that VideoFolderAdapter sends for the Recent row in place of a folder path. It is
     * distinct from the RECENT label.
     */
    const val RECENT_ID="Recent@de23dcekkjvnjhr12"
    const val ALL_VIDEO_DOWNLOADER_INTENT="com.ixrovel.video.downloader.VIDEO_DOWNLOADER_ACTION"

    const val OPEN_CAMERA_CODE=783



    const val LAST_POSITION = "LAST_POSITION"
    const val TOTAL_VIDEOS = "TOTAL_VIDEOS"
    const val LINK_KEY = "DeepLink"
    const val COLUMN = "column"

    const val SETTING_PAGE="SETTING_PAGE"
    const val THEME_PAGE="THEME_PAGE"
    const val HOME_PAGE="HOME_PAGE"
    const val HIDER_PAGE="HIDER_PAGE"
    const val WHATS_NEW="WHATS_NEW"

}
