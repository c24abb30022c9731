package com.jalrorex.fasting.ui.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * StickyForegroundService registers this for the "restartservice" action when it is destroyed; on
 * that broadcast it starts the service again.
 */
class Restarter : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val serviceIntent = Intent(context, StickyForegroundService::class.java)
        ContextCompat.startForegroundService(context, serviceIntent)
    }
}
