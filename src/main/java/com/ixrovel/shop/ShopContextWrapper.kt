/*
 * Keeps a single process-wide Context, preferring the application context, behind synchronized
 * static accessors.
 */
package com.ixrovel.shop

import android.content.Context

class ShopContextWrapper {
    companion object {
        private var appContext: Context? = null

        @JvmStatic
        @Synchronized
        fun bindContext(context: Context?) {
            if (context != null) {
                appContext = context.applicationContext ?: context
            }
        }

        @JvmStatic
        @Synchronized
        fun unbindContext(context: Context?) {
            // Clears the stored value only when the caller's application context is the stored
            // one; a null argument or an unrelated context changes nothing.
            if (context != null && appContext === context.applicationContext) {
                appContext = null
            }
        }

        @JvmStatic
        @Synchronized
        fun getContext(): Context? {
            return appContext
        }
    }
}
