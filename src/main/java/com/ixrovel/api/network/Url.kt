/*
 * Builds API and image URLs and checks whether an image can be fetched. The base URL comes from
 * RemotConfigUtils, with defaultUrl passed in as its default. Image URLs append "/img" and the
 * given path to that base. getUrlLocation downloads such a URL through Glide with the shared
 * authorization header.
 */
package com.ixrovel.api.network

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.FutureTarget
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.RemotConfigUtils
import java.io.File

object Url {

    private const val defaultUrl = "https://api.example"

    @JvmStatic
    fun getAuthorizationUrl(url: String?): String {
        return getBaseUrl(GlobalContextWrapper.context) + "/img" + url
    }

    @JvmStatic
    fun getAuthorizationUrl2(url: String): String {
        return "https://img.example/img/gallery" + url
    }

    fun getBaseUrl(context: Context?): String {
        return RemotConfigUtils.getApiDomainUrl(
            context,
            defaultUrl
        )
    }


    /**
     * Fetches the image with the authorization header through Glide and
     * reports whether the downloaded file exists; any failure counts as missing.
     */
    fun getUrlLocation(context: Context?, url: String?): Boolean {
        var isExists = false
        if (context != null) {
            var futureTarget: FutureTarget<File?>? = null
            try {
                futureTarget = Glide.with(context).asFile().load(
                    GlideUrl(
                        getAuthorizationUrl(url),
                        LazyHeaders.Builder()
                            .addHeader("Authorization", authorization).build()
                    )
                ).submit()
                // get() blocks until Glide finishes the download, so callers must be off the main
                // thread.
                val file = futureTarget?.get()

                if (file?.exists() == true) {
                    isExists = true
                }
            } catch (e: Exception) {

            } finally {
                if (futureTarget != null) {
                    // Runs after success or failure, releasing the Glide target once its result
                    // has been read.
                    Glide.with(context).clear(futureTarget)
                }
            }
        }
        return isExists
    }
}
