/*
 * Downloads an image from a URL, decodes it into a bitmap and passes it to a VideoDetailsFetcher
 * listener along with its content length. The listener always gets onPreFetch first, then either
 * onFetched with a filled VideoDetailsModel or onUnFetched with the error message. The bitmap is
 * also saved through CreateBitmap only if saveImageCache(true) was called before the fetch.
 */
package com.ixrovel.videodownloader.downloadmanager

import android.text.TextUtils
import android.text.format.Formatter
import com.ixrovel.videodownloader.CreateBitmap
import com.ixrovel.videodownloader.InstaDownloaderApp
import android.graphics.BitmapFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class ImageDetailsFetch {

    /**
     * Read during each fetch, so it must be set before fetchImageDetails is called to affect that
     * fetch.
     */
    private var saveImageInCache = false

    fun fetchImageDetails(imageUri: String?, fetcher: VideoDetailsFetcher.FetchDetailsListenerWithModel) {
        fetcher.onPreFetch()
        val detailsModel = VideoDetailsModel()
        var connection: URLConnection? = null
        try {
            connection = URL(imageUri).openConnection()
            connection.connect()
            // use closes the stream after decoding; decodeStream may give null, which leaves
            // bitmap null and skips the cache save.
            val image = connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            // A missing content-length header makes toLong throw NullPointerException, which the
            // catch below reports through onUnFetched.
            val size = connection.getHeaderField("content-length")
            val formattedSize = Formatter.formatShortFileSize(
                InstaDownloaderApp.instance,
                size.toLong()
            )

            detailsModel.link = imageUri
            detailsModel.size = size
            detailsModel.bitmap = image
            detailsModel.title = "instagram_${System.currentTimeMillis()}"
            // The type is fixed at "png" whatever format the server sent.
            detailsModel.type = "png"

            if (saveImageInCache) {
                if (image != null) {
                    detailsModel.imagePath =
                        CreateBitmap().saveBitmap(image,"/.gallery_image_thumbnail")
                }

            }

            if (!TextUtils.isEmpty(formattedSize)) {
                detailsModel.formatedSize = formattedSize
            }
            fetcher.onFetched(detailsModel)
        } catch (e: IOException) {
            e.printStackTrace()
            fetcher.onUnFetched(e.message)
        } catch (e: NullPointerException) {
            fetcher.onUnFetched(e.message)
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
    }

    fun saveImageCache(saveImage: Boolean) {
        this.saveImageInCache = saveImage

    }



}
