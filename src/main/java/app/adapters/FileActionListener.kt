/*
 * Declares one callback that takes a nullable path and a nullable file name.
 */
package app.adapters

interface FileActionListener {
    fun onFileSelected(path: String?, fileName: String?)
}
