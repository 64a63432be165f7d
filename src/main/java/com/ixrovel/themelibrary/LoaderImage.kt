/*
 * Shows or hides a loading container view by toggling its visibility through beVisible and beGone.
 */
package com.ixrovel.themelibrary

import android.view.View
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible

class LoaderImage(val container: View) {
    fun dismiss() {
       container.beGone()
    }

    fun show() {
        container.beVisible()
    }
}
