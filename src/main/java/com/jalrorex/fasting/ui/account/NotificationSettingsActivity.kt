/*
 * Lets the user switch a recurring water reminder on or off and shows which reminder interval is
 * chosen, with everything kept in Prefs. onCreate sets the switch and interval row from
 * "water_reminder", and the switch listener either schedules or cancels the alarm under request
 * code 123 and saves the new flag. The interval row opens WaterIntervalBottomSheet. onResume and
 * the RefreshEvent subscriber both turn "selected_interval_index" into a title. EventBus
 * registration is tied to onStart and onStop, so refresh events are received only while the screen
 * is started.
 */
package com.jalrorex.fasting.ui.account

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.switchmaterial.SwitchMaterial
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.home.RefreshEvent
import com.jalrorex.fasting.ui.home.WaterIntervalBottomSheet
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_settings)
        MyExceptionHandler.applyException(this)
        val toolbar = findViewById<View>(com.jalrorex.fastiapp.R.id.toolbar) as Toolbar
        toolbar.title = "" + getString(R.string.notifications)
        toolbar.setNavigationOnClickListener(View.OnClickListener { finish() })
        // If the preference is missing, reminders count as off, so a first visit shows the switch
        // unchecked and the interval row disabled.
        val waterReminderEnabled = Prefs.getBoolean("water_reminder", false)

        findViewById<SwitchMaterial>(R.id.water_reminder_switch).isChecked = waterReminderEnabled
        findViewById<LinearLayout>(R.id.interval_layout).isEnabled = waterReminderEnabled
        // Tapping the row only opens the sheet; the label changes later, through onResume or a
        // RefreshEvent.
        findViewById<LinearLayout>(R.id.interval_layout).setOnClickListener(View.OnClickListener {
            WaterIntervalBottomSheet.BottomSheetInstance.getInstance()
                .show(supportFragmentManager, "")
        })
        findViewById<SwitchMaterial>(R.id.water_reminder_switch).setOnClickListener(View.OnClickListener {
            // The switch has already toggled when its click listener runs, so a checked state here
            // means the user has just turned reminders on.
            if (findViewById<SwitchMaterial>(R.id.water_reminder_switch).isChecked) {
                findViewById<LinearLayout>(R.id.interval_layout).isEnabled = true
                FirebaseEventHandler.sentSimpleEvent(applicationContext, "water_reminder_enabled")
                // Default index 2 selects the third entry of WaterHelper's list. Any stored index
                // must stay inside that list, or the lookup throws.
                val selectedIntervalIndex = Prefs.getInt("selected_interval_index", 2)
                val waterReminderIntervalList = WaterHelper.getWaterIntervalList(this)
                val waterReminderItem = waterReminderIntervalList[selectedIntervalIndex]
                val alarmManager = ContextCompat.getSystemService(
                    this,
                    AlarmManager::class.java
                )!!
                // From Android 12 exact alarms need the user's permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // If exact alarms are not allowed, the switch and row are turned back off and
                    // the flag is left unchanged. The user is sent to the system permission screen
                    // for this package and has to toggle again after granting.
                    if (alarmManager.canScheduleExactAlarms()) {
                        // Request code 123 matches the one passed to cancelAlarm, so turning the
                        // switch off targets this alarm.
                        WaterAlarmManager.setAlarm(
                            this,
                            waterReminderItem.durationInHour,
                            getString(R.string.water_reminder_desc),
                            123
                        )
                        Prefs.putBoolean("water_reminder", true)
                    } else {
                        findViewById<SwitchMaterial>(R.id.water_reminder_switch).isChecked = false
                        findViewById<LinearLayout>(R.id.interval_layout).isEnabled = false
                        startActivity(
                            Intent(
                                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                Uri.parse("package:$packageName")
                            )
                        )
                    }
                } else {
                    // Below Android 12 there is no exact-alarm permission to check, so the alarm
                    // is scheduled and the flag saved straight away.
                    WaterAlarmManager.setAlarm(
                        this,
                        waterReminderItem.durationInHour,
                        getString(R.string.water_reminder_desc),
                        123
                    )
                    Prefs.putBoolean("water_reminder", true)
                }


            } else {
                findViewById<LinearLayout>(R.id.interval_layout).isEnabled = false
                WaterAlarmManager().cancelAlarm(
                    this,
                    123
                )
                Prefs.putBoolean("water_reminder", false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reading the index again here refreshes the label after returning from the permission
        // screen or the sheet. For example, index 2 shows the third item's title.
        val selectedIntervalIndex = Prefs.getInt("selected_interval_index", 2)
        val waterReminderIntervalList = WaterHelper.getWaterIntervalList(this)
        val waterReminderItem = waterReminderIntervalList[selectedIntervalIndex]
        findViewById<TextView>(R.id.selected_interval_time).text = waterReminderItem.title
    }


    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so each start registers this
        // activity exactly once.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Runs on the main thread, which lets it update the TextView. It repeats onResume's lookup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: RefreshEvent) {
        val selectedIntervalIndex = Prefs.getInt("selected_interval_index", 2)
        val waterReminderIntervalList = WaterHelper.getWaterIntervalList(this)
        val waterReminderItem = waterReminderIntervalList[selectedIntervalIndex]
        findViewById<TextView>(R.id.selected_interval_time).text = waterReminderItem.title
    }
}
