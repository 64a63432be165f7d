package app.media

import java.io.File
import java.io.FilenameFilter

class ImageFileFilter : FilenameFilter {
    /**
     * Array of acceptable extensions for images
     */
    private val extensions: Array<String> = EXTENSIONS

    /**
     * Matching is case-sensitive and needs the dot, so "a.png" passes while "A.PNG" and "png"
     * fail.
     */
    override fun accept(dir: File, filename: String): Boolean {
        for (ext in extensions) {
            // Return true if the file ends with one of the extensions
            if (filename.endsWith(".$ext")) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Extensions that are searched by this filter
         */
        private val EXTENSIONS = arrayOf("jpg", "jpeg", "png")
    }
}
