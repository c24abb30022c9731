/*
 * Handles a thread's uncaught throwable by reporting it through MyExceptionHandler, then finishing
 * the given activity and ending the process with exit status zero.
 */
package com.jalrorex.fasting.ui.utils;

import android.app.Activity;

class ActivityExitUncaughtHandler implements Thread.UncaughtExceptionHandler {
    final Activity activity;


    ActivityExitUncaughtHandler(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        MyExceptionHandler.handleThrowableException(throwable);
        activity.finish();
        System.exit(0);
    }
}
