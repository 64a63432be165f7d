/*
 * Receives the new bare file name from the rename dialog, or cancellation.
 */
package dialogs

interface FileRenameListener {
    fun onFileRenamed(editName:String)
    fun onClickCancel()
}
