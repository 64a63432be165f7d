/*
 * Process-wide flag that markInitialized sets; nothing here resets it.
 */
package app.state

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public object SdkState {

    private val TAG: String = SdkState::class.java.canonicalName
    private var initialized = false

    @JvmStatic
    public fun markInitialized() {
        initialized = true
    }
}
