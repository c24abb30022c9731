/*
 * Reports a throwable to Firebase Crashlytics by storing its toString text under the custom key
 * "error"; applyException does nothing.
 */
package com.jalrorex.fasting.ui.utils;

import android.app.Activity;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MyExceptionHandler {

    public static void applyException(Activity activity) {
    }

    public static void handleThrowableException(Throwable e) {
        CustomKeysAndValues customKeysAndValues = new CustomKeysAndValues.Builder()
                .putString("error", e.toString())
                .build();

        FirebaseCrashlytics.getInstance().setCustomKeys(
                customKeysAndValues
        );
        // The throwable itself is not recorded; a new fixed-message exception is, so its stack
        // trace points here and the original appears only as text.
        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("IntermiCrashHandler"));
    }

}
