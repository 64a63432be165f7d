package com.ixrovel.themelibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrovel.videodownloader.firebase.FireBaseCrashlytics;

/** Analytics events: event name plus one string parameter. */
public class FirebaseAnalyticsUtils {

    /** Logs [event] with click_event = [clickEvent]. */
    public static void sendEvent(Context context, String clickEvent, String event) {
        FireBaseCrashlytics.INSTANCE.sendEvent(context, clickEvent, event);
    }

    public static void sendScreen(Activity activity, String screenName) {
        FireBaseCrashlytics.INSTANCE.sendScreen(activity, screenName);
    }

    /** Logs [event] with [key] = [value]. */
    public static void sendEventWithValue(Context context, String event, String key, String value) {
        if (context == null || event == null) return;
        try {
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
        } catch (Exception ignored) {
        }
    }

    /** Same event, parameters in the order value, key, event. */
    public static void sendEventWithParameter(Context context, String value, String key, String event) {
        sendEventWithValue(context, event, key, value);
    }
}
