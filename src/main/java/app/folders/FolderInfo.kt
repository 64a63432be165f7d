package app.folders

/**
 * Every field is optional, and the item count is kept as text rather than a number.
 */
data class FolderInfo(
    private val folderName: String? = null,
    private val countItemNumber: String? = null,
    private val uri: String? = null,
    private val folderPath: String? = null
) {
    fun getCountItemNumber(): String? {
        return countItemNumber
    }

    fun getFolderName(): String? {
        return folderName
    }

    fun getFolderPath(): String? {
        return folderPath
    }

    fun getUri(): String? {
        return uri
    }
}
