/*
 * Holds a folder's name, item count, URI and path, all as nullable strings.
 */
package app.folders

data class FolderInfo(
    var folderName: String? = null,
    var countItemNumber: String? = null,
    var uri: String? = null,
    var folderPath: String? = null
)
