/*
 * Holds two fixed package-name strings and returns each through its getter; nothing here reassigns
 * them.
 */
package app.info

object AppInfo {
    fun getCollagePackage(): String {
        return collagePackage
    }

    fun getFileManagerPackage(): String {
        return fileManagerPackage
    }

    private var fileManagerPackage = "filemanager.files.fileexplorer.android.folder"
    private var collagePackage = "collagemaker.photoeditor.postcreator"
}
