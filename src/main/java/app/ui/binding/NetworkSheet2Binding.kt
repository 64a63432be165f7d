/*
 * Binding for the theme library's network_sheet2 layout. Its three views are found by id when the
 * binding is built, and requireViewById throws if any of them is missing.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.ixrovel.themelibrary.R

/** Views of network_sheet2: heading, message and the OK button. */
class NetworkSheet2Binding private constructor(private val rootView: View) : ViewBinding {
    val txtHeading: TextView = ViewCompat.requireViewById(rootView, R.id.txt_heading)
    val message: TextView = ViewCompat.requireViewById(rootView, R.id.message)
    val okButton: View = ViewCompat.requireViewById(rootView, R.id.ok_button)
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflated with no parent; the caller must place the root view itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            NetworkSheet2Binding(inflater.inflate(R.layout.network_sheet2, null, false))
    }
}
