/*
 * Sets up process-wide services when the app process starts. It installs a ViewPump with a
 * Calligraphy interceptor so inflated views pass through it, builds the Prefs wrapper over shared
 * preferences, and hands WorkManager its configuration when asked. Screens call Prefs statically,
 * so the build in onCreate has to run before any of them.
 */
package com.jalrorex.fasting

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.work.Configuration
import com.pixplicity.easyprefs.library.Prefs
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class ApplicationClass : Application(), LifecycleObserver, Configuration.Provider {

    private var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .build()))
                .build())
        Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(packageName)
                .setUseDefaultSharedPreference(true)
                .build()
    }

    /**
     * WorkManager calls this because the class implements Configuration.Provider; the only change
     * from the defaults is logging at DEBUG level and above.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.DEBUG)
                .build()
    }

}
