/*
 * Thin controller over an optional DrawView: each action reaches the view through safe calls, so
 * with a null view those calls are skipped. The Actions object is created lazily once and reused,
 * and prepareView, enable and withBitmap return it for chaining. prepareView turns on the drawing
 * cache that ViewCapture reads, and capture hides editing aids before grabbing the view.
 */
package app.cutout

import android.graphics.Bitmap
import android.view.View
import com.alexvasilkov.gestures.views.GestureFrameLayout
import com.github.gabrielbb.cutout.DrawView

class CutoutEditor(drawView: DrawView?) {
    val drawView: DrawView?

    private var enabled = false

    private var bitmap: Bitmap? = null

    private var borderColor = -0x1

    private var actionsInstance: Actions? = null

    val actions: Actions
        get() = actionsInstance ?: Actions().also { actionsInstance = it }

    init {
        this.drawView = drawView
    }

    inner class Actions {
        fun enable(): Actions {
            enabled = true
            return this
        }

        /**
         * Switches off the gesture settings of the attached frame.
         */
        fun disableGestures() {
            // Does nothing until setGestureFrame has stored a frame.
            gestureFrame?.controller?.settings
                ?.setPanEnabled(false)
                ?.setZoomEnabled(false)
                ?.setDoubleTapEnabled(false)
        }

        fun capture(): Bitmap? {
            // The live path and cursor are cleared first so they do not appear in the captured
            // bitmap.
            drawView?.clearLivePath()
            drawView?.hideCursor()
            // A 45-pixel border via addBorder is added only when borderColor differs from its
            // initial -0x1.
            return if (borderColor != -0x1) {
                drawView?.let { view ->
                    val bitmap = ViewCapture.captureView(view)
                    if (bitmap != null) {
                        BitmapUtils.addBorder(
                            bitmap, borderColor,
                            45
                        )
                    } else null
                }
            } else drawView?.let { ViewCapture.captureView(it) }
        }

        fun reset() {
            drawView?.clearLivePath()
        }

        fun prepareView(): Actions {
            drawView?.isDrawingCacheEnabled = true
            drawView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            drawView?.setStrokeWidth(40)
            drawView?.setAction(DrawView.DrawViewAction.NONE)
            return this
        }

        fun setAction(action: DrawView.DrawViewAction) {
            drawView?.setAction(action)
        }

        fun setStrokeWidth(strokeWidth: Int) {
            drawView?.setStrokeWidth(strokeWidth)
        }

        private var gestureFrame: GestureFrameLayout? = null

        fun setGestureFrame(layout: GestureFrameLayout) {
            gestureFrame = layout
            disableGestures()
        }

        /**
         * Despite the names, refresh steps the view's redo, finish its undo, and undo only clears
         * the live path.
         */
        fun refresh() {
            drawView?.redo()
        }

        fun finish() {
            drawView?.undo()
        }

        fun undo() {
            drawView?.clearLivePath()
        }

        fun setOffset(offset: Int) {
            drawView?.setOffset(offset)
        }

        /**
         * Stores the bitmap on the outer editor as well as handing it to the view.
         */
        fun withBitmap(bitmap: Bitmap?): Actions {
            this@CutoutEditor.bitmap = bitmap
            drawView?.setBitmap(bitmap)
            return this
        }
    }
}
