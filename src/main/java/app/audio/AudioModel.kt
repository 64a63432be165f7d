package app.audio

/**
 * Every field is nullable with a default, so an empty instance can be built.
 */
data class AudioModel(
    var mPath: String? = null,
    var duration: Long? = null,
    var mTitle: String? = null,
    var mAlbumId: String? = null
)
