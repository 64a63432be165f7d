/*
 * Encodes a bitmap as lossless PNG bytes, then as Base64 text. Any failure while compressing or
 * encoding returns an empty string.
 */
package app.state2

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

fun Bitmap.toBase64(): String {
    return try {
        val baos = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.PNG, 100, baos)
        val b = baos.toByteArray()
        Base64.encodeToString(b, Base64.DEFAULT)
    } catch (e: Throwable) {
        return ""
    }
}
