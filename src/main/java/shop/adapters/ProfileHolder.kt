/*
 * RecyclerView holder built on an UnlockPremiumAdapterHolderBinding root, which it keeps as
 * mBinding.
 */
package shop.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding2.UnlockPremiumAdapterHolderBinding

class ProfileHolder(mBinding: UnlockPremiumAdapterHolderBinding):RecyclerView.ViewHolder(mBinding.root) {
    val mBinding:UnlockPremiumAdapterHolderBinding = mBinding
}
