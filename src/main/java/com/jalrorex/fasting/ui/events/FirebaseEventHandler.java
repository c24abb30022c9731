package com.jalrorex.fasting.ui.events;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends analytics events. A call with a null context (a fragment that is no longer attached) sends
 * nothing.
 */
public class FirebaseEventHandler {

    public static void sentSimpleEvent(Context context, String eventName) {
        sentEvent(context, eventName, null);
    }

    public static void sentEvent(Context context, String eventName, Bundle params) {
        if (context == null) {
            return;
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }

    /**
     * An event with one text value, sent under the event's own name as the parameter key.
     */
    public static void sentSimpleEventNew(Context context, String eventName, String value) {
        Bundle params = new Bundle();
        params.putString(eventName, value);
        sentEvent(context, eventName, params);
    }

    /**
     * Logs that a screen was shown: screenClass is the class that shows it, screenName a readable
     * name.
     */
    public static void logFirebaseScreenEvents(Context context, String screenClass, String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        sentEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
