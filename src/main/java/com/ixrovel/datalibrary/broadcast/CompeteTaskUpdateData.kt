/*
 * Wraps a BroadcastReceiver that hands each received intent to a listener, plus a static helper
 * that sends the matching broadcast. A screen builds it with its activity and a listener,
 * registers it through setIntentFilter with an action name, and calls unRegister when done. Any
 * code with a context can call updateData to fire the intentName action.
 */
package com.ixrovel.datalibrary.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.appcompat.app.AppCompatActivity

import com.ixrovel.themelibrary.registerReceiverExported

class CompeteTaskUpdateData : BroadcastReceiver {

    interface OnBroadcastReceiverListener {
        fun onReceive(context: Context?, intent: Intent?)
    }

    private var appCompatActivity: AppCompatActivity? = null
    private var onBroadcastReceiverListener: OnBroadcastReceiverListener? = null

    constructor(
        appCompatActivity: AppCompatActivity,
        onBroadcastReceiverListener: OnBroadcastReceiverListener
    ) {
        this.appCompatActivity = appCompatActivity
        this.onBroadcastReceiverListener = onBroadcastReceiverListener
    }

    /**
     * With this constructor the activity and listener stay null, so onReceive, setIntentFilter and
     * unRegister all do nothing.
     */
    constructor()

    override fun onReceive(context: Context?, intent: Intent?) {
        onBroadcastReceiverListener?.onReceive(context, intent)
    }

    fun setIntentFilter(intentName: String) {
        val intentFilter = IntentFilter(intentName)
        this.appCompatActivity?.let {
            registerReceiverExported(it, this, intentFilter)
        }
    }

    /**
     * Call only after setIntentFilter, because Android throws when unregistering a receiver that
     * this context never registered.
     */
    fun unRegister() {
        this.appCompatActivity?.unregisterReceiver(this)
    }

    companion object {
        @JvmStatic
        val intentName: String = "com.ixrovel.datalibrary.broadcast.COMPLETE_TASK"

        @JvmStatic
        fun updateData(context: Context?) {
            // A null context sends nothing and raises no error; otherwise the intent carries only
            // the action, with no extras.
            if (context == null) {
                return
            }
            val intent = Intent()
            intent.action = intentName
            context.sendBroadcast(intent)
        }
    }


}
