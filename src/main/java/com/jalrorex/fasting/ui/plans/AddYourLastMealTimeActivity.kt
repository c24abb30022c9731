/*
 * Lets the user pick the time of their last meal and writes the resulting fasting state to shared
 * preferences. onCreate sets up the date-time picker with a default of 20:30 today and wires both
 * buttons to setDataInBackground, which runs in the coroutine scope tied to job. When the activity
 * is opened with is_from_setting, only the last meal time inside the stored fasti_modal JSON is
 * replaced. Otherwise a default 16-hour daily plan and a fresh notification modal are written.
 * After the writes, a time-format dialog appears if no format was saved yet, and either choice
 * restarts MainActivity in a new task.
 */
package com.jalrorex.fasting.ui.plans

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.modals.FastingNotiModal
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

/**
 * Implementing CoroutineScope lets the click listeners call launch directly, so their coroutines
 * run on the main dispatcher as children of job.
 */
class AddYourLastMealTimeActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Parent of every coroutine launched through this activity's scope; onDestroy cancels it.
     */
    val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private lateinit var singleDateAndTimePicker: SingleDateAndTimePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.set_fasting_time)
        MyExceptionHandler.applyException(this)
        // Today's date at 20:30 is the picker's starting value; seconds and milliseconds keep
        // their current values.
        val defaultDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 20)
            set(Calendar.MINUTE, 30)
        }
        singleDateAndTimePicker = findViewById(R.id.single_day_picker)
        val typeface = ResourcesCompat.getFont(this, R.font.rubik_regular)
        singleDateAndTimePicker.setTypeface(typeface)
        singleDateAndTimePicker.mustBeOnFuture()
        singleDateAndTimePicker.setDisplayDays(true)
        singleDateAndTimePicker.setDisplayHours(true)
        singleDateAndTimePicker.setDisplayMinutes(true)
        singleDateAndTimePicker.setDisplayYears(false)
        // Only the English language code keeps the AM/PM wheel; any other language switches the
        // picker to 24-hour display.
        val country = resources.configuration.locale.language
        if (country.toLowerCase() != "en") {
            singleDateAndTimePicker.setIsAmPm(false)
        }

        singleDateAndTimePicker.setDefaultDate(defaultDate.time)
        val saveStartTime = findViewById<Button>(R.id.save_fasting_start_time)
        // Both buttons run the same save, so skipping also stores whatever date the picker
        // currently shows.
        saveStartTime.setOnClickListener {
            launch {
                setDataInBackground()
            }
        }
        val skipButton = findViewById<Button>(R.id.skip)
        skipButton.setOnClickListener {
            launch {
                setDataInBackground()
            }
        }

    }

    /**
     * The preference writes run inside GlobalScope.async and this method suspends on await, so the
     * time-format check only happens after they finish.
     */
    suspend fun setDataInBackground() {
        val defer = GlobalScope.async {
            // A missing extra defaults to false, which takes the new-plan branch.
            val isFromSetting = intent.getBooleanExtra("is_from_setting", false)
            if (isFromSetting) {
                val fastingJson = Prefs.getString("fasti_modal", "")
                // The stored JSON is read with DateDeserializer for its Date fields, but it is
                // written back with a plain Gson.
                val gson = GsonBuilder().registerTypeAdapter(
                    Date::class.java,
                    DateDeserializer()
                ).create()
                val oldModal: FastingNotiModal? = if (fastingJson.isNotEmpty()) {
                    gson.fromJson(
                        fastingJson,
                        FastingNotiModal::class.java
                    )
                } else null
                // Only the last meal time changes; every other field of the stored modal is
                // written back as it was read.
                oldModal!!.setLast_meal_time(singleDateAndTimePicker.getDate())
                Prefs.putString("fasti_modal", Gson().toJson(oldModal))
                finish()
            } else {
                val emptyTags = resources.getStringArray(R.array.blank_array)
                val lastMealTime = singleDateAndTimePicker.getDate()
                val newModal = FastingModel(
                    "16:10",
                    resources.getString(R.string.sixteen_hr_fasting),
                    16,
                    8,
                    false,
                    emptyTags
                )
                // Saves the default 16-hour plan, then sets the flags that say no fast has started
                // yet: start time 0, fasting ended, daily type.
                Prefs.putString("saved_fasting_model", Gson().toJson(newModal))
                Prefs.putBoolean("is_first_fasting_started", false)
                Prefs.putBoolean("is_fasting_end", true)
                Prefs.putString("activated_fasting_type", "daily")
                Prefs.putLong("start_time", 0L)
                val notiModal = FastingNotiModal()
                notiModal.setStart_time(0L)
                notiModal.setLast_meal_time(lastMealTime)
                val calendar = Calendar.getInstance()
                // Set the Date object to the Calendar object
                calendar.time = lastMealTime
                // Add the fasting time to the Calendar object
                calendar.add(Calendar.HOUR, newModal.fastingHours)
                // Get the timestamp in milliseconds
                val timestamp = calendar.timeInMillis
                // end_time is the last meal time plus the plan's fastingHours. For example, a last
                // meal at 20:30 with fastingHours of 16 gives 12:30 the next day. The modal's own
                // end time is still set to 0 below.
                Prefs.putLong("end_time", timestamp)
                Prefs.putBoolean("is_fasting_ongoing", false)
                notiModal.setEnd_time(0L)
                notiModal.setState("eating")
                notiModal.setFasting_hour(16)
                notiModal.setFasting_type("DAILY")
                Prefs.putString("fasti_modal", Gson().toJson(notiModal))
            }
        }
        defer.await()
        // An empty string means no time format has been chosen yet, and only then is the dialog
        // raised.
        val timeFormat = Prefs.getString("time_format", "")
        if (timeFormat == "") {
            raiseDialogForTimeFormat()
        }
    }

    private fun raiseDialogForTimeFormat() {
        val ctx = applicationContext!!
        FirebaseEventHandler.sentSimpleEvent(ctx, "select_time_format_dialog")
        // Because the dialog can't be cancelled, it closes only through one of the two format
        // choices.
        val dialog = AlertDialog.Builder(this).apply { setCancelable(false); }
        val v =
            LayoutInflater.from(this).inflate(R.layout.raise_dialog_for_time_format, null)
        dialog.setView(v)
        // yes_btn stores the 24-hour format and override_plan stores the 12-hour format.
        val twentyFourLL = v.findViewById<LinearLayout>(R.id.yes_btn)
        val twelveLL = v.findViewById<LinearLayout>(R.id.override_plan)
        val dialogReal = dialog.create()
        twentyFourLL.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(ctx, "twenty_four_hour_format_selected")
            Prefs.putString("time_format", "24")
            // NEW_TASK together with CLEAR_TASK clears the existing back stack, leaving
            // MainActivity as the only screen.
            val planIntent = Intent(ctx, MainActivity::class.java)
            planIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(planIntent)
            finish()
            dialogReal.dismiss()
        }
        twelveLL.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(ctx, "twelve_hour_format_selected")
            Prefs.putString("time_format", "12")
            val planIntent = Intent(ctx, MainActivity::class.java)
            planIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(planIntent)
            finish()
            dialogReal.dismiss()
        }
        dialogReal.show()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context so that view inflation in this activity goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines launched from this scope; the GlobalScope work in
        // setDataInBackground is not a child of job.
        job.cancel()
    }
}
