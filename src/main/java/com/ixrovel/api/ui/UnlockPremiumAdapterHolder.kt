/*
 * ViewHolder for the outer adapter's row that hosts the nested image grid.
 */
package com.ixrovel.api.ui

import app.binding2.UnlockPremiumAdapterHolderBinding
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler

class UnlockPremiumAdapterHolder(val mBinding: UnlockPremiumAdapterHolderBinding) : BaseHolder(mBinding, ViewModalHandler())
