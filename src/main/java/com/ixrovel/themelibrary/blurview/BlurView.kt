/*
 * Blurs whatever its root view draws behind it. setupWith stores the root and hooks a pre-draw
 * listener, so capture runs before every frame. capture draws the root into a bitmap one eighth
 * the size and hands it to the RenderScriptBlur. draw then stretches the blurred bitmap under the
 * children. The root and the algorithm must both be set, or capture returns without drawing.
 */
package com.ixrovel.themelibrary.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/** A frame that shows a blurred copy of what its root view draws behind it. */
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var root: ViewGroup? = null
    private var algorithm: RenderScriptBlur? = null
    private var frameClear: Drawable? = null
    private var radius = 16f
    private var blurred: Bitmap? = null
    /**
     * This is true only while the root draws into the capture bitmap. If this view is drawn as
     * part of the root, draw sees the flag and skips itself during that pass.
     */
    private var capturing = false
    private val scale = 8f

    private val preDraw = ViewTreeObserver.OnPreDrawListener { capture(); true }

    fun setupWith(root: ViewGroup): BlurView {
        this.root = root
        setWillNotDraw(false)
        if (isAttachedToWindow) root.viewTreeObserver.addOnPreDrawListener(preDraw)
        return this
    }

    fun setFrameClearDrawable(drawable: Drawable?) = apply { frameClear = drawable }

    fun setBlurAlgorithm(algorithm: RenderScriptBlur) = apply { this.algorithm = algorithm }

    fun setBlurRadius(radius: Float) = apply { this.radius = radius }

    private fun capture() {
        val root = root ?: return
        val algorithm = algorithm ?: return
        if (width == 0 || height == 0 || capturing) return
        // Each side is divided by scale and kept at least 1, because a bitmap cannot have a zero
        // side. A 400x240 view gives 50x30.
        val bitmap = Bitmap.createBitmap((width / scale).toInt().coerceAtLeast(1), (height / scale).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        frameClear?.let { it.setBounds(0, 0, bitmap.width, bitmap.height); it.draw(canvas) }
        val mine = IntArray(2).also { getLocationInWindow(it) }
        val theirs = IntArray(2).also { root.getLocationInWindow(it) }
        canvas.scale(1 / scale, 1 / scale)
        // With the root at (0,0) and this view at (40,100), the translation is (-40,-100). It is
        // given in full-size units because the scale is applied first.
        canvas.translate((theirs[0] - mine[0]).toFloat(), (theirs[1] - mine[1]).toFloat())
        capturing = true
        try {
            root.draw(canvas)
        } finally {
            capturing = false
        }
        blurred = algorithm.blur(bitmap, radius)
    }

    override fun draw(canvas: Canvas) {
        if (capturing) return
        blurred?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), null) }
        super.draw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        root?.viewTreeObserver?.addOnPreDrawListener(preDraw)
    }

    override fun onDetachedFromWindow() {
        root?.viewTreeObserver?.removeOnPreDrawListener(preDraw)
        super.onDetachedFromWindow()
    }
}
