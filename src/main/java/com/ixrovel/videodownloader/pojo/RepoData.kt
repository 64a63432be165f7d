/*
 * Carries the fetched download videos and completed tasks together as one value; either list may
 * be null.
 */
package com.ixrovel.videodownloader.pojo

import com.ixrovel.videodownloader.downloadmanager.DownloadVideo
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewCompletedTask

data class RepoData(val fetchDownloadVideo:List<DownloadVideo>?,val fetchCompletedVideos:List<NewCompletedTask>?)
