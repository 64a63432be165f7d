/*
 * Callback that hands the listener the full current list of LinkData.
 */
package com.ixrovel.videodownloader.instagramdownloder.interfaces

import com.ixrovel.videodownloader.instagramdownloder.newdatabase.LinkData

interface DownloadAdapterListener {
    fun notifyDataChange(all: List<LinkData>)
}
