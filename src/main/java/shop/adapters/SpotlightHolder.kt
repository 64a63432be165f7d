/*
 * RecyclerView holder built on an UnlockPremiumItemBinding root, kept as mBinding for binders.
 */
package shop.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding2.UnlockPremiumItemBinding

class SpotlightHolder(mBinding: UnlockPremiumItemBinding):RecyclerView.ViewHolder(mBinding.root) {
    val mBinding:UnlockPremiumItemBinding = mBinding
}
