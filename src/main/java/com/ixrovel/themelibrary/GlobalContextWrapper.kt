package com.ixrovel.themelibrary

import android.content.Context

class GlobalContextWrapper {
    @Suppress("StaticFieldLeak")
    companion object {

        /**
         * Access goes through synchronized companion methods, so binding and unbinding from
         * different threads do not interleave.
         */
        private var appContext: Context? = null

        /** Kotlin callers read it as a property; Java and getContext() callers use the function. */
        @get:JvmName("context")
        val context: Context?
            get() = getContext()

        @JvmStatic
        @Synchronized
        fun bindContext(context: Context?) {
            // A null context is ignored, leaving any earlier binding in place.
            if(context == null) {
                return
            }
            // Fall back to the given context when it has no application context
            appContext = context.applicationContext ?: context
        }

        @JvmStatic
        @Synchronized
        fun getContext(): Context? {
            return appContext
        }

        @JvmStatic
        @Synchronized
        fun unbindContext(context: Context?) {
            if(context == null) {
                return
            }
            // Clears only when the caller shares the bound application context; other contexts
            // leave it bound.
            if(appContext == context.applicationContext){
                appContext = null
            }
        }
    }
}
