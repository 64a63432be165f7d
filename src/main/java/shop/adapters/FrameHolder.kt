/*
 * RecyclerView holder for an UnlockPremiumHeaderBinding, exposed as mBinding for binding code.
 */
package shop.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding2.UnlockPremiumHeaderBinding

class FrameHolder(mBinding: UnlockPremiumHeaderBinding): RecyclerView.ViewHolder(mBinding.root) {
    val mBinding:UnlockPremiumHeaderBinding = mBinding
}
