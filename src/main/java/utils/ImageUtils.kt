package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/** Bitmap helpers of the editor, collage and sticker screens. */
object ImageUtils {

    /** Largest side a decoded photo keeps; bigger images are sampled down. */
    private const val MAX_SIDE = 2048

    @JvmStatic
    fun decodeBitmap(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    @JvmStatic
    fun loadBitmap(path: String?): Bitmap? = decodeBitmap(path)

    /** Scales so the longer side is at most [maxSize], keeping the ratio. */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap?, maxSize: Int): Bitmap? {
        if (bitmap == null) return null
        val scale = maxSize.toFloat() / maxOf(bitmap.width, bitmap.height)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
    }

    @JvmStatic
    fun rotate(bitmap: Bitmap?, degrees: Int): Bitmap? {
        if (bitmap == null) return null
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Writes [bitmap] as PNG named [name] in [dir]; gives its file uri, or null when it cannot. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, name: String, dir: File?): Uri? {
        if (dir == null) return null
        val file = File(dir, name)
        return runCatching {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        }.getOrNull()
    }

    @JvmStatic
    fun copyFile(from: String?, to: String): String? {
        if (from.isNullOrEmpty()) return null
        return runCatching { File(from).copyTo(File(to), overwrite = true).absolutePath }.getOrNull()
    }

    /** The file path behind a file or media-store uri. */
    @JvmStatic
    fun getPathFromUri(context: Context?, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        return context?.contentResolver?.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }

    /**
     * Makes the manage screen's delete last: the picked stickers' files are removed from the
     * app's files folder, which is where the sticker list is read from.
     */
    @JvmStatic
    fun saveImages(uris: List<Uri>, context: Context?) {
        uris.forEach { uri -> getPathFromUri(context, uri)?.let { File(it).delete() } }
    }
}
