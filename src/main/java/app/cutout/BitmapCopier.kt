package app.cutout

import android.graphics.Bitmap

object BitmapCopier {
    /**
     * Creates a copy of the given [android.graphics.Bitmap]
     *
     * @param source the Bitmap to copy
     * @return a copy of the given Bitmap
     */
    fun copyBitmap(source: Bitmap?): Bitmap? {
        // Copies keep the source's config and mutability; a null source yields null.
        return try {
            source?.copy(source.config!!, source.isMutable)
        } catch (e: Throwable) {
            // Any failure, including OutOfMemoryError, gets one collection and one retry; a second
            // failure returns null.
            System.gc() // first, try to GC
            try {
                source?.copy(source.config!!, source.isMutable)
            } catch (e1: Throwable) {
                null
            }
        }
    }
}
