/*
 * ViewHolder for a single image cell in the inner grid adapter.
 */
package com.ixrovel.api.ui

import app.binding2.UnlockPremiumItemBinding
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler

class UnlockPremiumHolder(val mBinding: UnlockPremiumItemBinding) : BaseHolder(mBinding, ViewModalHandler())
