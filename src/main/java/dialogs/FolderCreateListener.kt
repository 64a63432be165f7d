/*
 * Receives an accepted folder name from the create dialog, or cancellation.
 */
package dialogs

interface FolderCreateListener {
    fun onFolderNameEntered(editName: String)
    fun onClickCancel()
}
