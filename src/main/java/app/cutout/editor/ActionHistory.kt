/*
 * Keeps a linear history of DrawViewState values and an optional bitmap snapshot. push makes the
 * incoming state current and archives the previous current one after trimming entries beyond
 * position.
 */
package app.cutout.editor

import android.graphics.Bitmap

class ActionHistory {
    private val items = ArrayList<DrawViewState>()
    private var position = -1
    private var current: DrawViewState? = null
    var initialState: DrawViewState? = null
        private set
    private var snapshot: Bitmap? = null
    lateinit var onUpdate: () -> Unit
    fun push(action: DrawViewState) {
        current?.let {
            if (position < items.size - 1) {
                // For example, with 5 items and position 2, indices 3 and 4 are removed before the
                // old current is appended.
                items.subList(position + 1, items.size).clear()
            }
            items.add(it)
            position++
        }
        current = action
    }

    fun getSnapshot(): Bitmap? {
        return snapshot?.copyBitmapSafely()
    }

    /**
     * The bitmap is stored by reference; only getSnapshot copies it.
     */
    fun setSnapshot(bitmap: Bitmap?) {
        snapshot = bitmap
    }


}
