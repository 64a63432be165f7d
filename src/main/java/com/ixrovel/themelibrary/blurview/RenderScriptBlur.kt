/*
 * Keeps one RenderScript context and one blur script for the object's life. On each call it wraps
 * the bitmap in an input allocation, blurs into an output of the same type, copies the result back
 * into the bitmap and frees both allocations.
 */
package com.ixrovel.themelibrary.blurview

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/** Blurs a bitmap in place with the platform's intrinsic Gaussian blur (radius up to 25). */
@Suppress("DEPRECATION")
class RenderScriptBlur(context: Context) {
    private val renderScript = RenderScript.create(context)
    private val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

    fun blur(bitmap: Bitmap, radius: Float): Bitmap {
        val input = Allocation.createFromBitmap(renderScript, bitmap)
        val output = Allocation.createTyped(renderScript, input.type)
        // The radius is held to 0.1–25, so 16 stays 16 and 40 becomes 25.
        script.setRadius(radius.coerceIn(0.1f, 25f))
        script.setInput(input)
        script.forEach(output)
        output.copyTo(bitmap)
        input.destroy()
        output.destroy()
        return bitmap
    }
}
