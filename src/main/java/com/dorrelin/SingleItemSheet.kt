/*
 * Links a sheet of item-editing buttons to abstract callbacks that a subclass implements, and
 * controls whether the sheet and each button are visible. The constructor first hides the sheet.
 * It then hides buttons according to fromFreeStyle and onlyOneItem, and finally attaches the click
 * handlers. hide and show switch the root view's visibility and then call onHide or onShow. Those
 * callbacks therefore run on every switch, including once while the object is still being
 * constructed.
 */
package com.dorrelin

import android.view.View
import android.widget.LinearLayout
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import app.resources3.ViewIds

abstract class SingleItemSheet(
    view: View,
    private var onlyOneItem: Boolean,
    private var fromFreeStyle: Boolean
) {
    private val rootView = view
    private val deleteButton = rootView.findViewById<LinearLayout>(ViewIds.mDelete)
    private val swapButton = rootView.findViewById<LinearLayout>(ViewIds.mSwap)
    private val rotateButton = rootView.findViewById<LinearLayout>(ViewIds.mRotate)
    private val horizontalFlipButton = rootView.findViewById<LinearLayout>(ViewIds.mHFlip)
    private val verticalFlipButton = rootView.findViewById<LinearLayout>(ViewIds.mVFlip)
    private val cropButton = rootView.findViewById<LinearLayout>(ViewIds.mCrop)
    private val replaceButton = rootView.findViewById<LinearLayout>(ViewIds.mReplace)
    abstract fun onDelete()


    abstract fun onSwap()


    abstract fun onFlip(isVertical: Boolean)


    abstract fun onRotate()


    abstract fun onCrop()


    abstract fun onBackgroundClick()


    abstract fun onReplace()

    abstract fun onHide()


    abstract fun onShow()

    init {
        hide()
        // Free-style hides delete, swap and rotate, and a later setOnlyOneItem(false) keeps them
        // hidden.
        if (fromFreeStyle) {
            deleteButton.beGone()
            swapButton.beGone()
            rotateButton.beGone()
        }
        if (onlyOneItem) {
            deleteButton.beGone()
            swapButton.beGone()
        }
        deleteButton.onClick {
            onDelete()
        }
        swapButton.onClick {
            // Swap hides the sheet before handing control to onSwap, as the background click does;
            // the other buttons leave it open.
            hide()
            onSwap()
        }

        horizontalFlipButton.onClick {
            onFlip(false)
        }

        verticalFlipButton.onClick {
            onFlip(true)
        }

        rotateButton.onClick {
            onRotate()
        }

        cropButton.onClick {
            onCrop()
        }

        // A click on the root view itself closes the sheet and then reports onBackgroundClick.
        rootView.onClick {
            hide()
            onBackgroundClick()
        }
        replaceButton.onClick {
            onReplace()
        }
    }

    /**
     * Reads only the root view's visibility, so after hide() this returns false.
     */
    fun isVisible(): Boolean {
        return (rootView.visibility == View.VISIBLE)
    }

    fun hide() {
        rootView.beGone()
        onHide()
    }

    fun show() {
        rootView.beVisible()
        onShow()
    }

    /**
     * True hides delete and swap. False shows them again only when the sheet is not fromFreeStyle,
     * so in free-style they stay hidden. Rotate is never changed here.
     */
    fun setOnlyOneItem(onlyOneItem: Boolean) {
        this.onlyOneItem = onlyOneItem
        if (this.onlyOneItem) {
            deleteButton.beGone()
            swapButton.beGone()
        } else if (!fromFreeStyle) {
            deleteButton.beVisible()
            swapButton.beVisible()
        }
    }

}
