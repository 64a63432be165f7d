/*
 * View binding for horizontal_item_view: inflate builds the tree and the constructor looks up
 * horizontal_title once, throwing IllegalArgumentException via requireViewById if the id is
 * missing.
 */
package app.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import common.R

/** A category chip of horizontal_item_view: its title. */
class HorizontalItemViewBinding private constructor(private val rootView: View) : ViewBinding {
    val horizontalTitle: TextView = ViewCompat.requireViewById(rootView, R.id.horizontal_title)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HorizontalItemViewBinding {
            // The parent only lends layout params here; adding is done next, and a null parent
            // skips it silently.
            val root = inflater.inflate(R.layout.horizontal_item_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return HorizontalItemViewBinding(root)
        }
    }
}
