package com.ixrovel.themelibrary.binds

import android.app.Application

/** Holds the Application, set by the Application's onCreate. */
class ApplicationContext {
    companion object {
        var application: Application? = null
    }
}
