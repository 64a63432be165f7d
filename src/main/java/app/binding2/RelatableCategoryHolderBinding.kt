package app.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import common.R

/** Views of relatable_category_holder: the related categories strip and the add-more button. */
class RelatableCategoryHolderBinding private constructor(private val rootView: View) : ViewBinding {
    val addMoreButton: View = ViewCompat.requireViewById(rootView, R.id.add_more_button)
    val categoryRecycler: RecyclerView = ViewCompat.requireViewById(rootView, R.id.category_recycler)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RelatableCategoryHolderBinding(inflater.inflate(R.layout.relatable_category_holder, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
