/*
 * Holds one audio item's path, duration, title and album id, each nullable and mutable.
 */
package com.ixrovel.datalibrary.audiodata

data class AudioModel(
    var mPath: String? = null,
    var duration: Long? = null,
    var mTitle: String? = null,
    var mAlbumId: String? = null
)
