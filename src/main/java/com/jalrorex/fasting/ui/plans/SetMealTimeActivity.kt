/*
 * Shows the three meal times and a stop-before interval in minutes, and lets the user change both.
 * The four switches act as one choice: onCreate checks the one that matches the stored
 * "stop_before_time", and each switch's listener saves its own minutes and turns the other three
 * off. Meal times are stored in Prefs as JSON dates. usersSetTime turns them into labels and falls
 * back to 9:00, 14:00 and 21:00 when a key is empty. It runs on every onResume and on any String
 * event from the default EventBus, which reaches the activity only between onStart and onStop.
 */
package com.jalrorex.fasting.ui.plans

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.gson.GsonBuilder
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetMealTimeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.set_meal_time)
        MyExceptionHandler.applyException(this)
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.only_one_meal_settings)
        // Each edit icon opens SetMealTimeDialog with the Prefs key that usersSetTime later reads
        // for that meal.
        findViewById<ImageView>(R.id.edit_breakfast).setOnClickListener {
            val mealTimeDialog = SetMealTimeDialog("breakfast_time")
            mealTimeDialog.show(supportFragmentManager, "")
        }
        findViewById<ImageView>(R.id.edit_lunch).setOnClickListener {
            val mealTimeDialog = SetMealTimeDialog("lunch_time")
            mealTimeDialog.show(supportFragmentManager,"")
        }
        findViewById<ImageView>(R.id.edit_dinner).setOnClickListener {
            val mealTimeDialog = SetMealTimeDialog("dinner_time")
            mealTimeDialog.show(supportFragmentManager,"")
        }

        // The default of 60 checks the one-hour switch when nothing is stored. A value other than
        // 15, 30, 60 or 90 matches no branch and leaves the switches as the layout defines them.
        // This runs before any listener is attached, so setting the initial state writes nothing
        // back to Prefs.
        when (Prefs.getInt("stop_before_time",60)){
            15->{
                findViewById<Switch>(R.id.fifteen_mins_switch).isChecked = true
                findViewById<Switch>(R.id.thirty_mins_switch).isChecked = false
                findViewById<Switch>(R.id.one_hour_switch).isChecked = false
                findViewById<Switch>(R.id.ninty_minutes_switch).isChecked = false
            }
            30->{
                findViewById<Switch>(R.id.fifteen_mins_switch).isChecked = false
                findViewById<Switch>(R.id.thirty_mins_switch).isChecked = true
                findViewById<Switch>(R.id.one_hour_switch).isChecked = false
                findViewById<Switch>(R.id.ninty_minutes_switch).isChecked = false
            }
            60->{
                findViewById<Switch>(R.id.fifteen_mins_switch).isChecked = false
                findViewById<Switch>(R.id.thirty_mins_switch).isChecked = false
                findViewById<Switch>(R.id.one_hour_switch).isChecked = true
                findViewById<Switch>(R.id.ninty_minutes_switch).isChecked = false
            }
            90->{
                findViewById<Switch>(R.id.fifteen_mins_switch).isChecked = false
                findViewById<Switch>(R.id.thirty_mins_switch).isChecked = false
                findViewById<Switch>(R.id.one_hour_switch).isChecked = false
                findViewById<Switch>(R.id.ninty_minutes_switch).isChecked = true
            }
        }
        // Only the change to on does anything. For example, with 30 stored, turning fifteen on
        // saves 15 and unchecks thirty. Thirty's own listener then sees false and does nothing, so
        // the switches do not toggle each other in a loop. Turning the checked switch off writes
        // nothing. Prefs keeps the last value even though no switch shows it, until onCreate runs
        // again.
        findViewById<Switch>(R.id.fifteen_mins_switch).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    Prefs.putInt("stop_before_time",15)
                    findViewById<Switch>(R.id.thirty_mins_switch).isChecked = false
                    findViewById<Switch>(R.id.one_hour_switch).isChecked = false
                    findViewById<Switch>(R.id.ninty_minutes_switch).isChecked = false
                }
            }
        })
        // Same pattern as the fifteen-minute switch, storing 30 and clearing the other three.
        findViewById<Switch>(R.id.thirty_mins_switch).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    Prefs.putInt("stop_before_time",30)
                    findViewById<Switch>(R.id.fifteen_mins_switch).isChecked = false
                    findViewById<Switch>(R.id.one_hour_switch).isChecked = false
                    findViewById<Switch>(R.id.ninty_minutes_switch).isChecked = false
                }
            }
        })
        findViewById<Switch>(R.id.one_hour_switch).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    Prefs.putInt("stop_before_time",60)
                    findViewById<Switch>(R.id.thirty_mins_switch).isChecked = false
                    findViewById<Switch>(R.id.fifteen_mins_switch).isChecked = false
                    findViewById<Switch>(R.id.ninty_minutes_switch).isChecked = false
                }
            }
        })
        // Stores 90 and clears the other three switches.
        findViewById<Switch>(R.id.ninty_minutes_switch).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    Prefs.putInt("stop_before_time",90)
                    findViewById<Switch>(R.id.thirty_mins_switch).isChecked = false
                    findViewById<Switch>(R.id.fifteen_mins_switch).isChecked = false
                    findViewById<Switch>(R.id.one_hour_switch).isChecked = false
                    findViewById<Switch>(R.id.ninty_minutes_switch).isChecked = true
                }
            }
        })
        // Back navigation only closes the screen, because each switch has already saved its
        // choice.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    /**
     * Refreshing here picks up any meal time stored while the activity was not in front.
     */
    override fun onResume() {
        super.onResume()
        usersSetTime()
    }
    /**
     * Builds the three labels with one shared Calendar. A stored value is parsed by Gson, with
     * DateDeserializer registered for Date, and then formatted by DateUtils. An empty value sets
     * only the hour and minute. Every other field keeps what the calendar last held: the current
     * time, or the date parsed for an earlier meal. For example, with no "lunch_time" stored, the
     * calendar's hour becomes 14 and its minute 0, and that time is formatted.
     */
    private fun usersSetTime(){

        val calendar = Calendar.getInstance(Locale.getDefault())
        val breakfastTime = Prefs.getString("breakfast_time","")
        val lunchTime = Prefs.getString("lunch_time","")
        val dinnerTime = Prefs.getString("dinner_time","")
        var breakfast=""
        var lunch =""
        var dinner = ""

        if(breakfastTime!=""){
            calendar.time=GsonBuilder().registerTypeAdapter(Date::class.java,
                    DateDeserializer()).create().fromJson(breakfastTime,Date::class.java)
            breakfast = DateUtils.convertDateIntoFormattedTime(this,calendar.time)
        }
        else{
            calendar.set(Calendar.HOUR_OF_DAY, 9)
            calendar.set(Calendar.MINUTE,0)
            breakfast = DateUtils.convertDateIntoFormattedTime(this,calendar.time)
        }
        if(lunchTime!=""){
            calendar.time=GsonBuilder().registerTypeAdapter(Date::class.java,
                    DateDeserializer()).create().fromJson(lunchTime,Date::class.java)
            lunch = DateUtils.convertDateIntoFormattedTime(this,calendar.time)
        }
        else{
            calendar.set(Calendar.HOUR_OF_DAY, 14)
            calendar.set(Calendar.MINUTE,0)
            lunch = DateUtils.convertDateIntoFormattedTime(this,calendar.time)
        }
        if(dinnerTime!=""){
            calendar.time=GsonBuilder().registerTypeAdapter(Date::class.java,
                    DateDeserializer()).create().fromJson(dinnerTime,Date::class.java)
            dinner = DateUtils.convertDateIntoFormattedTime(this,calendar.time)
        }
        else{
            calendar.set(Calendar.HOUR_OF_DAY, 21)
            calendar.set(Calendar.MINUTE,0)
            dinner = DateUtils.convertDateIntoFormattedTime(this,calendar.time)
        }
        findViewById<TextView>(R.id.breakfast_time).text = breakfast
        findViewById<TextView>(R.id.lunch_time).text = lunch
        findViewById<TextView>(R.id.dinner_time).text = dinner

    }

    /**
     * Registering in onStart and unregistering in onStop means the bus delivers events only while
     * the activity is started and drops its reference when the activity stops.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called for every String posted to the default EventBus while the activity is started,
     * whatever its content. It re-reads all three times on the main thread, so the TextViews can
     * be set directly and the labels change without waiting for the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String?) {
        usersSetTime()
    }
}
