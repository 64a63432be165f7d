package app.binding2

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import common.R

/** Root of category_shop_fragment, the page of one shop category. */
class CategoryShopFragmentBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            CategoryShopFragmentBinding(inflater.inflate(R.layout.category_shop_fragment, null, false))
    }
}
