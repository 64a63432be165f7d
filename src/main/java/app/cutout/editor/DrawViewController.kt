/*
 * Wraps a possibly null DrawView and offers one lazily created inner Editor through builderState.
 * Editor's calls configure that view. When drawView is null, each view call is skipped, but the
 * controller's stored bitmap and flag are still updated. enable, reset and setBitmap return the
 * same Editor, so their calls can be chained.
 */
package app.cutout.editor

import android.graphics.Bitmap
import android.view.View
import com.github.gabrielbb.cutout.DrawView
import com.github.gabrielbb.cutout.DrawView.DrawViewAction

class DrawViewController(val drawView: DrawView?) {
    companion object

    private var builder: Editor? = null

    private var bitmap: Bitmap? = null

    private var selection = -1

    private var flag = false

    val builderState: Editor
        get() {
            // The Editor is made on first access and cached, so later callers all get the same
            // instance.
            var localBuilder = builder
            if (null == localBuilder) {
                localBuilder = Editor()
                builder = localBuilder
            }
            return localBuilder
        }

    inner class Editor {

        fun enable(): Editor {
            flag = true
            return this
        }

        fun reset(): Editor {
            drawView?.isDrawingCacheEnabled = true
            drawView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            drawView?.setStrokeWidth(40)
            drawView?.init()
            drawView?.setAction(DrawViewAction.MANUAL_CLEAR)
            return this
        }

        fun setAction(action: DrawViewAction) {
            drawView?.setAction(action)
        }

        fun setWidth(width: Int) {
            drawView?.setStrokeWidth(width)
        }

        fun setBitmap(bitmap: Bitmap?): Editor {
            // A qualified this is needed because the parameter also has the name bitmap.
            this@DrawViewController.bitmap = bitmap
            this@DrawViewController.drawView?.setBitmap(bitmap)
            return this
        }
    }

}
