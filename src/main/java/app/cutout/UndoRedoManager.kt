/*
 * States flow in through pushState, which keeps the newest in pending and commits the previous one
 * to history; undo and redo move index through history and publish the chosen state as
 * currentState, then call redoUndoCallback if assigned.
 */
package app.cutout

import android.graphics.Bitmap

/**
 * Keeps a linear history of [DrawViewState] snapshots for undo and redo.
 */
class UndoRedoManager {

    private var savedBitmap: Bitmap? = null
    private val history = mutableListOf<DrawViewState>()
    private var index = -1
    private var pending: DrawViewState? = null
    private var current: DrawViewState? = null

    lateinit var redoUndoCallback: () -> Unit

    fun pushState(action: DrawViewState) {
        // Pushing A, B, C leaves history [A, B], index 1, pending C; a push after undoing first
        // drops entries past index.
        pending?.let {
            if (index < history.size - 1) {
                history.subList(index + 1, history.size).clear()
            }
            history.add(it)
            index++
        }
        pending = action
    }

    val currentState: DrawViewState?
        get() {
            return current
        }

    val savedBitmapCopy: Bitmap?
        get() {
            return savedBitmap?.let { BitmapCopier.copyBitmap(it) }
        }

    fun setSavedBitmap(bitmap: Bitmap?) {
        savedBitmap = bitmap
    }

    fun redo() {
        if (index < history.size - 1) {
            // From index -1 this skips to 1; if the picked state already equals current it takes
            // the next one, or pending at the end.
            if (index == -1 && history.size > 1) {
                index = 0
            }
            index++
            var redoBitmap = history[index]
            if (redoBitmap == current) {
                redoBitmap = if (index + 1 >= history.size) {
                    pending!!
                } else {
                    history[index + 1]
                }
            }
            current = redoBitmap
        } else {
            current = pending
        }
        if (::redoUndoCallback.isInitialized) {
            redoUndoCallback()
        }
    }

    fun undo() {
        if (index >= 0) {
            val undoBitmap = history[index]
            index--
            current = undoBitmap
            if (::redoUndoCallback.isInitialized) {
                redoUndoCallback()
            }
        }
    }
}
