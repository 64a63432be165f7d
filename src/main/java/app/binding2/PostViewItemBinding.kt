/*
 * View binding for post_view_item; construction looks up post_view with requireViewById, which
 * throws IllegalArgumentException if the id is absent.
 */
package app.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import common.R

/** Views of post_view_item: the pack's single post image. */
class PostViewItemBinding private constructor(private val rootView: View) : ViewBinding {
    val postView: ImageView = ViewCompat.requireViewById(rootView, R.id.post_view)
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The parent only lends layout params; the view is added to it just when attachToParent is
         * true and parent isn't null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PostViewItemBinding(inflater.inflate(R.layout.post_view_item, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
