/*
 * Holds one audio item's optional path, duration, title and album id.
 */
package app.audio

data class AudioModel(
    var path: String? = null,
    var duration: Long? = null,
    var title: String? = null,
    var albumId: String? = null
)
