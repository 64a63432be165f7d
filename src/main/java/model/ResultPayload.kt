package model

/** Answer of the image upload: [link] is the stored image's URL. */
data class ResultPayload(val link: String?, val status: String?, val code: Int, val message: String?) {
    fun text() = link
}
