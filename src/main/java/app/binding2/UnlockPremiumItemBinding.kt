package app.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import common.R

/** Views of unlock_premium_item: one preview image of the pack. */
class UnlockPremiumItemBinding private constructor(private val rootView: View) : ViewBinding {
    val adjustableImage: ImageView = ViewCompat.requireViewById(rootView, R.id.adjustable_image)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            UnlockPremiumItemBinding(inflater.inflate(R.layout.unlock_premium_item, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
