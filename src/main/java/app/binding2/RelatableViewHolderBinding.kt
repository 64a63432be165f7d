package app.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import common.R

/** Views of relatable_view_holder: a related category's thumbnail and name. */
class RelatableViewHolderBinding private constructor(private val rootView: View) : ViewBinding {
    val firstThumb: ImageView = ViewCompat.requireViewById(rootView, R.id.first_thumb)
    val categoryName: TextView = ViewCompat.requireViewById(rootView, R.id.category_name)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RelatableViewHolderBinding(inflater.inflate(R.layout.relatable_view_holder, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
