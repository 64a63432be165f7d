package com.dorrelin.imageeditor.background

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.imageeditor.EditImageActivity
import com.dorrelin.imageeditor.R
import com.ixrovel.themelibrary.DoneActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tools.ProgramRunner
import java.io.File

/** From the program's start, the Create tab's Edit tile opens the picker; a tapped photo opens the editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectImageActivityTest {

    companion object {
        /** The test photo p<n>.jpg on the device: p0 and p1 in the Camera album, p2 in Screenshots. */
        fun photo(n: Int) = File(Environment.getExternalStorageDirectory(), if (n < 2) "DCIM/Camera/p$n.jpg" else "DCIM/Screenshots/p$n.jpg")

        /** Grants Android 14's full media access and puts three real photos in two albums, p2 the newest. */
        fun photosOnDevice() {
            ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS)
            for (i in 0..2) {
                val f = photo(i).apply { parentFile!!.mkdirs() }
                val bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40 * i, 60)) }
                f.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                f.setLastModified(1_600_000_000_000L + i * 1000L)
            }
        }

        /** Starts the program and opens the home's Create tab, swiping away the first-run notification sheet. */
        fun openCreateTab(): ProgramRunner {
            val program = ProgramRunner()
            program.startHome()
            ShadowDialog.getLatestDialog()?.dismiss()
            program.step("text:Create")
            return program
        }

        fun waitFor(cond: () -> Boolean) {
            repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(20) }
        }

        /** Taps the picker's photo at [position] once its albums and photos are listed. */
        fun tapPhoto(program: ProgramRunner, position: Int) {
            val picker = program.current() as SelectImageActivity
            val albums = picker.findViewById<RecyclerView>(R.id.rv_albums)
            val images = picker.findViewById<RecyclerView>(R.id.rv_images)
            waitFor { albums.adapter?.itemCount == 3 && images.adapter?.itemCount == 3 }
            assertEquals(3, albums.adapter?.itemCount) // Recent, Camera, Screenshots
            assertEquals(3, images.adapter?.itemCount)
            program.step("wait:300")
            program.step("item:rv_images=$position")
            program.step("wait:500")
        }

        /** From the program's start, opens the editor on the first photo (a 400x300 red picture; [leftBlue]: its left half blue). */
        fun openEditor(leftBlue: Boolean = false): ProgramRunner {
            photosOnDevice()
            if (leftBlue) photo(2).outputStream().use {
                val bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 80, 60)) }
                android.graphics.Canvas(bmp).drawRect(0f, 0f, 200f, 300f, android.graphics.Paint().apply { color = Color.BLUE })
                bmp.compress(Bitmap.CompressFormat.JPEG, 95, it)
            }
            val program = openCreateTab()
            program.step("click:newEditImage")
            tapPhoto(program, 0)
            assertEquals(EditImageActivity::class.java, program.current().javaClass)
            return program
        }

        /** Taps the editor's tool [label] in its tool strip, scrolling the strip to it as a swipe would. */
        fun tool(program: ProgramRunner, label: String) {
            val strip = program.current().findViewById<RecyclerView>(R.id.rvConstraintTools)
            for (i in 0 until strip.adapter!!.itemCount) {
                strip.scrollToPosition(i)
                program.step("wait:50")
                val item = strip.findViewHolderForAdapterPosition(i)?.itemView as? android.widget.TextView
                if (item?.text == label) { program.step("text:$label"); program.step("wait:300"); return }
            }
            throw AssertionError("no tool $label")
        }

        /** Closes an open tool panel, taps Save and reads the PNG the done screen was given. */
        fun save(program: ProgramRunner): Bitmap {
            if (program.current().findViewById<android.view.View>(R.id.done_layout).isShown) program.step("click:btn_done")
            program.step("click:imgSave")
            program.step("wait:2000")
            val done = program.current()
            assertEquals(DoneActivity::class.java, done.javaClass)
            val file = File(done.intent.getStringExtra("path")!!)
            assertEquals("png", file.extension)
            return file.inputStream().use { BitmapFactory.decodeStream(it) }
        }

        /** How many pixels of [saved] differ from the colour of the photo [openEditor] opens, rgb(200, 80, 60). */
        fun changedPixels(saved: Bitmap): Int {
            var n = 0
            for (x in 0 until saved.width step 4) for (y in 0 until saved.height step 4) {
                val p = saved.getPixel(x, y)
                if (Math.abs(Color.red(p) - 200) + Math.abs(Color.green(p) - 80) + Math.abs(Color.blue(p) - 60) > 30) n++
            }
            return n
        }
    }

    @Test
    fun createTabEditPicksAPhotoAndOpensTheEditor() {
        photosOnDevice()
        val program = openCreateTab()
        program.step("click:newEditImage")
        assertEquals(SelectImageActivity::class.java, program.current().javaClass)
        tapPhoto(program, 0)
        val editor = program.current()
        assertEquals(EditImageActivity::class.java, editor.javaClass)
        assertEquals(photo(2).path, editor.intent.getStringExtra(EditImageActivity.EXTRA_PATH))
    }

    @Test
    fun editorSaveWritesAPngAndOpensTheDoneScreen() {
        val saved = save(openEditor())
        assertEquals(400, saved.width)
        assertEquals(300, saved.height)
    }

    @Test
    fun collageReopenedWithItsPhotosGetsThemBackWithTheNewPick() {
        photosOnDevice()
        val program = ProgramRunner()
        val picker = program.start(Intent(RuntimeEnvironment.getApplication(), SelectImageActivity::class.java)
            .putExtra("screen_name", "BACK").putExtra("multi_select", true)
            .putStringArrayListExtra("imagePaths", arrayListOf(photo(0).path)))
        tapPhoto(program, 0)
        program.step("click:multi_select_done")
        val paths = shadowOf(picker).resultIntent.getStringArrayListExtra("imagePaths")!!
        assertEquals(2, paths.size)
        assertEquals(photo(0).path, paths[0])
    }
}
