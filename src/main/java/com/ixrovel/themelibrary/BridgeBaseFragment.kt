/*
 * Fragment that hands its saved-state bundle to StateBridge: restore in onCreate, save in
 * onSaveInstanceState and clear in onDestroy, ignoring any exception from these calls.
 */
package com.ixrovel.themelibrary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

open class BridgeBaseFragment : Fragment() {
    /**
     * Set to false in a subclass to keep bridged state when this fragment is destroyed.
     */
    protected var shouldClearOnDestroy: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            statebridge.StateBridge.restoreInstanceState(this, savedInstanceState);
        }catch (e:Exception){

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            statebridge.StateBridge.saveInstanceState(this, outState);
        } catch ( e: Exception) {
        };
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (shouldClearOnDestroy) {
                statebridge.StateBridge.clear(this)
            }
        } catch (_: Exception) {
        }

    }

    protected fun loadNativeAd(view: View) {
    }

}
