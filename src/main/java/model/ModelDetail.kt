package model

/** Answer of a generate request: "success", "processing" (poll with [id]) or "error". */
class ModelDetail(
    private val status: String? = null,
    private val message: String? = null,
    val id: Long? = null,
    private var output: List<String>? = null
) {
    fun status() = status
    fun message() = message
    fun tags() = output
    fun images() = output
    fun updateTags(tags: List<String>) { output = tags }
}
