/*
 * Sends events and screen names to Firebase Analytics, fetching the FirebaseAnalytics instance
 * from the given context on each call. Every method returns without logging when its context or
 * activity is null.
 */
package com.ixrovel.videodownloader.firebase

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object FireBaseCrashlytics {
    /**
     * Wraps the click_event string in a new Bundle and logs it under the event name. Unlike the
     * other two methods, exceptions here are not caught.
     */
    fun sendEvent(context: Context?, click_event:String, event: String) {
        if(context == null){
            return
        }

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("click_event", click_event)
        mFirebaseAnalytics.logEvent(event, bundle)
    }

    fun  sendEventUsingBundle(context: Context?, eventName:String, bundle: Bundle){
        // Any exception while logging is swallowed, so callers get no sign of failure.
        try {
            if(context == null){
                return
            }
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            mFirebaseAnalytics.logEvent(eventName, bundle)
        }catch (e:Exception){}

    }

    fun sendScreen(activity: Activity?,screenName : String){
      try {
          activity?.let {
              val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
              mFirebaseAnalytics.setCurrentScreen(activity, screenName, null /* class override */)
          }
      }catch (e:Exception){}



    }
}
