/*
 * Wraps a panel view of edit actions and forwards each tap to an abstract callback that a subclass
 * implements. The panel starts hidden. show and hide toggle its visibility and report the change
 * through onShown and onHidden.
 */
package com.ixrovel.story

import android.view.View
import android.widget.LinearLayout
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible

abstract class SingleItemSheet(private val view: View, private var onlyOneItem: Boolean, private var fromFreeStyle: Boolean) {

    init {

        // This calls the abstract onHidden from the constructor, so subclass properties are not
        // yet initialized when it runs.
        hide()
        // Free-style mode only hides delete, swap and rotate, and their click listeners below are
        // still attached.
        if (fromFreeStyle) {
            view.findViewById<LinearLayout>(R.id.mDelete).beGone()
            view.findViewById<LinearLayout>(R.id.mSwap).beGone()
            view.findViewById<LinearLayout>(R.id.mRotate).beGone()
        }

        view.findViewById<LinearLayout>(R.id.mDelete).onClick {
            onDelete()
        }
        view.findViewById<LinearLayout>(R.id.mSwap).onClick {
            // Swap and panel taps hide the panel before their callback runs.
            hide()
            onSwap()
        }

        view.findViewById<LinearLayout>(R.id.mFlip).onClick {
            // Flip always passes false.
            onFlip(false)
        }

        view.findViewById<LinearLayout>(R.id.mRotate).onClick {
            onRotate()
        }

        view.findViewById<LinearLayout>(R.id.mCrop).onClick {

            onCrop()
        }

        view.onClick {
            hide()
            onPreview()
        }

        view.findViewById<LinearLayout>(R.id.mReplace).onClick {

            onReplace()
        }
    }

    fun hide() {
        view.beGone()
        onHidden()
    }

    fun isVisible(): Boolean {
        return view.visibility == View.VISIBLE
    }

    fun show() {
        view.beVisible()
        onShown()
    }

    abstract fun onRotate()
    abstract fun onCrop()
    abstract fun onFlip(flipped: Boolean)
    abstract fun onReplace()
    abstract fun onHidden()
    abstract fun onDelete()
    abstract fun onSwap()
    abstract fun onShown()
    abstract fun onPreview()
}
