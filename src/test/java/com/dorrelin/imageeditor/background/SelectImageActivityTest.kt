package com.dorrelin.imageeditor.background

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.imageeditor.R
import com.ixrovel.themelibrary.GlobalContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The picker lists the albums and photos of the MediaStore; a tapped photo goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectImageActivityTest {

    /** The MediaStore of the test: image rows of two albums, filtered by bucket id when asked. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, sel: String?, args: Array<String>?, order: String?): Cursor {
            val cols = arrayOf("_id", "bucket_id", "bucket_display_name", "datetaken", "date_modified", "mime_type", "_data", "_size", "orientation")
            val c = MatrixCursor(cols)
            rows.filter { args == null || sel?.contains("bucket_id") != true || it[1] == args[0] }.forEach { c.addRow(it) }
            return c
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    companion object { val rows = mutableListOf<Array<Any>>() }

    private fun waitFor(cond: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(20) }
    }

    @Test
    fun listsAlbumsAndPhotosAndReturnsTheTappedOne() {
        val app = RuntimeEnvironment.getApplication()
        GlobalContextWrapper.bindContext(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dir = File(app.filesDir, "DCIM").apply { mkdirs() }
        rows.clear()
        listOf("1" to "Camera", "1" to "Camera", "2" to "Screenshots").forEachIndexed { i, (id, name) ->
            val f = File(dir, "p$i.jpg").apply { writeBytes(ByteArray(10)) }
            rows.add(arrayOf(i + 1L, id, name, 1000L + i, 1000L + i, "image/jpeg", f.path, 10L, 0))
        }
        Robolectric.setupContentProvider(Media::class.java, "media")

        val activity = Robolectric.buildActivity(SelectImageActivity::class.java).setup().get()
        val albums = activity.findViewById<RecyclerView>(R.id.rv_albums)
        val images = activity.findViewById<RecyclerView>(R.id.rv_images)
        waitFor { albums.adapter?.itemCount == 3 && images.adapter?.itemCount == 3 }
        assertEquals(3, albums.adapter?.itemCount) // Recent, Camera, Screenshots
        assertEquals(3, images.adapter?.itemCount)

        images.measure(0, 0); images.layout(0, 0, 1000, 2000)
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(File(dir, "p2.jpg").path, shadowOf(activity).resultIntent.data?.path)
    }
}
