package com.ixrovel.photosgallery.newui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.ixrovel.photosgallery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import tools.DeviceMediaStore
import tools.ProgramRunner

/** From NewUIHomeScreen started by its intent: the camera button's capture lands in the media store and the gallery opens. */
@RunWith(RobolectricTestRunner::class)
class NewUIHomeScreenTest {
    @Test
    fun cameraCaptureSavesAPhoto() {
        val app = RuntimeEnvironment.getApplication()
        ProgramRunner.grantMediaAccess()
        val program = ProgramRunner()
        val home = program.start(Intent(app, NewUIHomeScreen::class.java))
        // The camera button is in sight in the top bar, with its word.
        assertTrue(home.findViewById<View>(R.id.ivCamera).getGlobalVisibleRect(Rect()))
        assertTrue(program.texts().contains("Camera"))
        program.step("click:ivCamera")
        val capture = program.outside()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)

        // The camera app writes its photo into the row the program made, then answers OK.
        val row = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(row)!!.use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null)
        program.step("wait:500")

        assertEquals(PhotoAppBaseActivity::class.java, program.current().javaClass)
        val saved = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        assertEquals(1, saved.size)
        assertEquals(40, BitmapFactory.decodeFile(saved[0]).width)
    }

    /** The camera left without a photo: the row the program made for it does not stay behind as an empty picture. */
    @Test
    fun cameraLeftWithoutAPhotoLeavesNoEmptyPicture() {
        val app = RuntimeEnvironment.getApplication()
        ProgramRunner.grantMediaAccess()
        val program = ProgramRunner()
        val home = program.start(Intent(app, NewUIHomeScreen::class.java))
        program.step("click:ivCamera")
        shadowOf(home).receiveResult(program.outside(), Activity.RESULT_CANCELED, null)
        program.step("wait:500")

        val rows = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }
        assertEquals(0, rows)
    }
}
