/*
 * Lets the user shift the start or end of one fasting window and hands the edited plan back to the
 * caller. onCreate reads a SchedulePlanModel from the launching intent's JSON extra, shows both
 * times and opens EditFastingTimeBottomSheet for either end. Picked times come back as DateEvent
 * messages over EventBus, and onMessageEvent applies them to the working dates, the model and the
 * labels. Save returns the plan as JSON with result code 999 and adds repeat extras only when the
 * repeat switch is on.
 */
package com.jalrorex.fasting.ui.plans

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.jalrorex.fasting.DateEvent
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler

import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangeFastingTimeActivity : AppCompatActivity() {

    /**
     * Working copy of the window. The event handler and the save handler both read and write these
     * fields, and save copies them back into the model.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    private lateinit var schedulePlanModel: SchedulePlanModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_fasting_time)
        MyExceptionHandler.applyException(this)
        val jsonData = intent.getStringExtra("schedule_plan_model")
        // With no plan JSON there is nothing to edit, so the screen closes before any view is
        // bound.
        if (jsonData == null) {
            finish()
            return
        }
        // Defaults to true, so only an explicit false extra hides the repeat row.
        val showRepeat = intent.getBooleanExtra("repeat_show", true)
        if (!showRepeat) {
            findViewById<RelativeLayout>(R.id.repeat_layout).visibility = View.GONE
        }
        schedulePlanModel = Gson().fromJson(jsonData, SchedulePlanModel::class.java)
        startDate = schedulePlanModel.startDate
        endDate = schedulePlanModel.endDate
        findViewById<TextView>(R.id.start_time).text = DateUtils.convertDateIntoDayAndMonthFormatWithTimeNoNextLine(this, schedulePlanModel.startDate)
        findViewById<TextView>(R.id.end_time).text = DateUtils.convertDateIntoDayAndMonthFormatWithTimeNoNextLine(this, schedulePlanModel.endDate)
        findViewById<ImageView>(R.id.edit_start_time).setOnClickListener {
            // The start editor also gets is_first but no end date. The end editor below gets the
            // current end instead, and the "Start" and "End" tags tell the two sheets apart.
            val editFastingTimeBottomSheet = EditFastingTimeBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("start", schedulePlanModel.startDate)
            bundle.putInt("fasting_hours", schedulePlanModel.fastingHours)
            bundle.putBoolean("is_first", schedulePlanModel.isFirstDay)
            editFastingTimeBottomSheet.arguments = bundle
            editFastingTimeBottomSheet.show(supportFragmentManager, "Start")
        }
        findViewById<ImageView>(R.id.edit_end_image).setOnClickListener {
            val editFastingTimeBottomSheet = EditFastingTimeBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("start", schedulePlanModel.startDate)
            bundle.putInt("fasting_hours", schedulePlanModel.fastingHours)
            bundle.putSerializable("end", schedulePlanModel.endDate)
            editFastingTimeBottomSheet.arguments = bundle
            editFastingTimeBottomSheet.show(supportFragmentManager, "End")
        }
        findViewById<TextView>(R.id.save).setOnClickListener {
            val isChecked = findViewById<Switch>(R.id.repeat_fasting).isChecked
            if (isChecked) {
                schedulePlanModel.startDate = startDate
                schedulePlanModel.endDate = endDate
                // Fasting length in minutes, from the millisecond difference
                val duration = endDate!!.time - startDate!!.time
                // Example: a 16-hour window is 57,600,000 ms, which gives 57,600 s and then 960
                // minutes. Integer division drops any leftover seconds.
                val seconds = duration.toInt() / 1000
                val minutes = seconds / 60
                // The launching intent is reused as the result, so the caller also gets back the
                // extras it sent.
                intent.putExtra("is_repeat", true)
                intent.putExtra("start", startDate)
                intent.putExtra("fasting_mins", minutes)
                intent.putExtra("schedule_plan_model", Gson().toJson(schedulePlanModel))
                setResult(999, intent)
                finish()
            } else {
                schedulePlanModel.startDate = startDate
                schedulePlanModel.endDate = endDate
                // previousStartTime is updated only for a first-day plan, and only on this
                // non-repeat path.
                if (schedulePlanModel.isFirstDay) {
                    schedulePlanModel.previousStartTime = startDate
                }
                intent.putExtra("schedule_plan_model", Gson().toJson(schedulePlanModel))
                setResult(999, intent)
                finish()
            }
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { view: View? -> finish() }
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop. A time picked while the activity is
        // stopped never reaches this screen.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode lets the handler update TextViews directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dateEvent: DateEvent) {
        if (dateEvent.isStart) {
            // On the first day, moving the start also moves the plan's own start date.
            if (schedulePlanModel.isFirstDay) {
                schedulePlanModel.planStartDate = dateEvent.date
            }
            startDate = dateEvent.date
            schedulePlanModel.startDate = startDate
            // A new start keeps the window length. For example, a start of 20:00 with fastingHours
            // 16 gives an end of 12:00 the next day.
            val newCalendar = Calendar.getInstance(Locale.getDefault())
            newCalendar.time = startDate
            newCalendar.add(Calendar.HOUR, schedulePlanModel.fastingHours)
            endDate = newCalendar.time
            schedulePlanModel.endDate = endDate
            findViewById<TextView>(R.id.end_time).text = DateUtils.convertDateIntoDayAndMonthFormatWithTimeNoNextLine(this, endDate)
            findViewById<TextView>(R.id.start_time).text = DateUtils.convertDateIntoDayAndMonthFormatWithTimeNoNextLine(this, dateEvent.date)
        } else {
            // Editing the end leaves the start alone, so the window can differ from fastingHours.
            // The repeat save measures minutes from the actual difference.
            endDate = dateEvent.date
            schedulePlanModel.endDate = endDate
            findViewById<TextView>(R.id.end_time).text = DateUtils.convertDateIntoDayAndMonthFormatWithTimeNoNextLine(this, dateEvent.date)
        }
    }

}
