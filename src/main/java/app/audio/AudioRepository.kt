/*
 * Forwards audio and folder queries to MediaStoreReader, building a new reader from the stored
 * application on every call rather than keeping one.
 */
package app.audio

import android.app.Application

import app.folders.MediaStoreReader
import app.albums.AlbumModel2

class AudioRepository(private val application: Application) {

    fun getAudioByBucket(bucketId: String?): List<AudioModel> {
        return MediaStoreReader(application).getSongsInAlbum(bucketId)
    }

    fun getAlbums(): List<AlbumModel2> {
       return MediaStoreReader(application).getAllFolders()
    }
}
