/*
 * Enum singleton holding one shared ViewState, which its companion functions set, test and read.
 */
package com.ixrovel

import app.state2.ViewState

enum class OutPutSingleton {
    INSTANCE;

    private lateinit var bodyHandler: ViewState

    companion object BodyHandlerAccessor {

        fun setBodyHandler(bodyHandler: ViewState?) {
            // A null argument is ignored, so any earlier value stays in place.
            bodyHandler?.let { INSTANCE.bodyHandler = it }
        }

        fun getBodyHandler(): ViewState? {
            // Checking initialization first makes a read before any set return null instead of
            // throwing.
            return if (hasBodyHandler()) INSTANCE.bodyHandler else null
        }

        fun hasBodyHandler(): Boolean {
            return INSTANCE::bodyHandler.isInitialized
        }
    }
}
