package com.jalrorex.fasting.ui.background

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * One-off work that (re)starts StickyForegroundService, so the ongoing fasting notification comes
 * back from the background.
 */
class FastingStickyWorkManager(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val serviceIntent = Intent(applicationContext, StickyForegroundService::class.java)
        ContextCompat.startForegroundService(applicationContext, serviceIntent)
        return Result.success()
    }
}
