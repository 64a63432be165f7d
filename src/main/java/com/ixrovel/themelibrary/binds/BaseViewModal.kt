/*
 * Base ViewModel exposing GlobalContextWrapper's context. Accessing it throws if that context is
 * still null.
 */
package com.ixrovel.themelibrary.binds

import android.content.Context

import androidx.lifecycle.ViewModel

import com.ixrovel.themelibrary.GlobalContextWrapper

open class BaseViewModal: ViewModel() {

    val context: Context
    get() {
        return GlobalContextWrapper.context!!
    }

}
