/*
 * Exposes the audio repository's albums and per-bucket audio lists as LiveData. Each call builds a
 * new liveData block that queries the repository and emits once, or emits nothing when the result
 * is null.
 */
package com.ixrovel.datalibrary.audiodata

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.audio.AudioModel
import app.audio.AudioRepository
import app.albums.AlbumModel2

class AudioViewModal(application: Application) : AndroidViewModel(application) {

    private var repository: AudioRepository? = AudioRepository(application)

    fun listOfFolderAudio(): LiveData<List<AlbumModel2>> = liveData {
        repository?.getAlbums()?.let { emit(it) }
    }

    fun listOfAudio(q:String?): LiveData<List<AudioModel>> = liveData{
        repository?.getAudioByBucket(q)?.let { emit(it) }
    }
}
