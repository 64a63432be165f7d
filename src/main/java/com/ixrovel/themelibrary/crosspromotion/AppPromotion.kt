/*
 * Lists seven promoted apps, each with a display name, a short description and a package name. No
 * entry passes a version code, so every versionCode is 0.
 */
package com.ixrovel.themelibrary.crosspromotion

/** The maker's apps offered in the more-apps list and the trim action. */
enum class AppPromotion(val appName: String, val description: String, val packageName: String, val versionCode: Int = 0) {
    VIDEO_PLAYER("Video Player", "Play videos of every format", "com.example.videoplayer"),
    ALL_VIDEO_DOWNLOADER("Video Downloader", "Save videos to watch offline", "com.example.videodownloader"),
    MUSIC_PLAYER("Music Player", "Play your music", "com.example.musicplayer"),
    VIDEO_TO_MP3_CONVERTER("Video to MP3", "Cut videos and turn them into audio", "com.example.videotomp3"),
    STATUS_SAVER("Status Saver", "Keep the statuses you like", "com.example.statussaver"),
    CALCULATOR("Calculator", "EMI and everyday calculations", "com.example.calculator"),
    MONKEY_RADIO("Radio", "Listen to live radio", "com.example.radio")
}
