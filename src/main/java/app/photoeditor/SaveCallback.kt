/*
 * Receives the path of a saved image, or null when nothing was written.
 */
package app.photoeditor

interface SaveCallback {
        fun onSaveComplete(path: String?)
    }
