/*
 * ViewHolder for the outer adapter's position-0 row showing the category name.
 */
package com.ixrovel.api.ui

import app.binding2.UnlockPremiumHeaderBinding
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler

class UnlockPremiumHeader(val mBinding: UnlockPremiumHeaderBinding) : BaseHolder(mBinding, ViewModalHandler())
