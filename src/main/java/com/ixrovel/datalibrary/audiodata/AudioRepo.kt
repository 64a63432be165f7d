/*
 * Thin repository that builds a new AudioFetcher on every call and returns whatever it yields,
 * either the audio list for one bucket id or the folder list from queryVideos.
 */
package com.ixrovel.datalibrary.audiodata

import android.app.Application

import com.ixrovel.datalibrary.mediadatastore.AudioFetcher
import com.ixrovel.datalibrary.model.AudioFolderModel

class AudioRepo(private var application: Application) {
    fun fetchAudios(bucketId: String): List<AudioModel> {
        return AudioFetcher(application).query(bucketId)
    }

    fun getGetListOfFolder(): List<AudioFolderModel?> {
        return AudioFetcher(application).queryVideos()
    }
}
