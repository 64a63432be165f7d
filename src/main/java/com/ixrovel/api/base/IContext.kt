package com.ixrovel.api.base

import android.content.Context

/** A holder or view model that can hand out a Context. */
interface IContext {
    val context: Context
}
