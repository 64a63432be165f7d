package sticker

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A story sticker placed at x,y with a scale and angle keeps that placement; a saved matrix wins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickerPlacementTest {

    @Test
    fun placedStickerKeepsPositionScaleAndSavedMatrix() {
        val context = RuntimeEnvironment.getApplication()
        val view = StickerView(context)
        val sticker = DrawableSticker(BitmapDrawable(context.resources, Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))

        view.addStickerAt(sticker, 10, 20, 2f, 90)

        assertSame(sticker, view.currentSticker)
        assertEquals(2f, sticker.currentScale, 1e-4f)
        val centre = sticker.mappedCenterPoint
        assertEquals(110f, centre.x, 1e-3f)
        assertEquals(70f, centre.y, 1e-3f)

        val saved = floatArrayOf(1f, 0f, 5f, 0f, 1f, 6f, 0f, 0f, 1f)
        view.setMatrixValue(saved)
        assertArrayEquals(saved, sticker.matrixValues, 1e-4f)
    }
}
