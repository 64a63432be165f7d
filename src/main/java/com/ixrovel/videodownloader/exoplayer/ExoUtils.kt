/*
 * Stateless helpers for video files: sharing a file through a chooser, deriving a bare file name
 * and reading a duration.
 */
package com.ixrovel.videodownloader.exoplayer

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

import kotlin.jvm.JvmStatic

object ExoUtils {

    /**
     * Requires a FileProvider declared with authority packageName plus ".provider" that covers the
     * file, otherwise getUriForFile throws; the read grant lets the receiving app open the URI.
     */
    @JvmStatic
    fun shareVideo(context: Context,path :String){
        val uri: Uri
        val share = Intent(Intent.ACTION_SEND)
        share.type = "video/*"
        uri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(share, "Share image using"))
    }

    /**
     * Example: "/a/b/clip.final.mp4" gives "clip.final", because only the last dot is cut.
     */
    fun getFileNameFromUrl(url: String): String {
        val file = File(url)
        // Get the file name from the file path
        val nameWithExtension = file.name
        val lastIndex = nameWithExtension.lastIndexOf(".")

        // Strip the file extension; a name without one yields an empty string
        return if (lastIndex != -1) {
            nameWithExtension.substring(0, lastIndex)
        } else {
            ""
        }
    }

    /**
     * Returns the duration in milliseconds as text, or "0" when MediaPlayer cannot open the URI;
     * the player is released right after reading.
     */
    fun getVideoTime(context: Context, url: String): String {
        val uri = Uri.parse(url)
        val mediaPlayer: MediaPlayer = MediaPlayer.create(context, uri) ?: return "0"
        val duration: Int = mediaPlayer.duration
        mediaPlayer.release()
        return "$duration"
    }

}
