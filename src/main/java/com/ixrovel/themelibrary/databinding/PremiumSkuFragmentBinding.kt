package com.ixrovel.themelibrary.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixrovel.themelibrary.R

/**
 * Views of premium_sku_fragment: the pack list and the continue / back / skip / restore actions.
 * The feature rows with cross and check marks and the terms link are not in this layout, so those
 * fields are null.
 */
class PremiumSkuFragmentBinding private constructor(private val rootView: View) : ViewBinding {
    val packRecyclerview: RecyclerView = ViewCompat.requireViewById(rootView, R.id.pack_recyclerview)
    val btnContinue: View = ViewCompat.requireViewById(rootView, R.id.btn_continue)
    val iconToolbar: View = ViewCompat.requireViewById(rootView, R.id.iconToolbar)
    val skipButton: View = ViewCompat.requireViewById(rootView, R.id.skip_button)
    val restoreBtn: View = ViewCompat.requireViewById(rootView, R.id.restoreBtn)
    val tAndC: View? = null
    val crossMark1: ImageView? = null
    val crossMark2: ImageView? = null
    val crossMark3: ImageView? = null
    val crossMark4: ImageView? = null
    val crossMark5: ImageView? = null
    val checked1: ImageView? = null
    val checked2: ImageView? = null
    val checked3: ImageView? = null
    val checked4: ImageView? = null
    val checked5: ImageView? = null
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            PremiumSkuFragmentBinding(inflater.inflate(R.layout.premium_sku_fragment, null, false))
    }
}
