package com.ixrovel.videodownloader.downloadmanager

import java.io.Serializable

/** One entry of the old download queue (DownloadQueues): the link and the name it saves under. */
class DownloadVideo(var link: String? = null, var name: String? = null, var type: String? = null, var size: String? = null) : Serializable
