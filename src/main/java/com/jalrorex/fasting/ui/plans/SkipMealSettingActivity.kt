/*
 * Shows the three meal times and a skip-before interval in minutes, and lets the user change both.
 * It uses its own "_before" switches and the "skip_before_time" key. The meal times come from the
 * same "breakfast_time", "lunch_time" and "dinner_time" keys that SetMealTimeActivity uses, so a
 * time edited on either screen appears on both. onCreate reflects the stored interval in four
 * switches that act as one choice, and each listener saves its minutes and clears the others.
 * usersSetTime fills the labels on every onResume and on any String event received between onStart
 * and onStop.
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

class SkipMealSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.skip_meal_settings)
        MyExceptionHandler.applyException(this)
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.skip_meal_setting)
        // Each icon opens SetMealTimeDialog with the Prefs key for that meal, the same key
        // usersSetTime reads.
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

        // With nothing stored, the default of 60 checks the one-hour switch. Any value other than
        // 15, 30, 60 or 90 leaves the layout's own checked states. Listeners are attached only
        // after this block, so restoring the state does not rewrite "skip_before_time".
        when (Prefs.getInt("skip_before_time",60)){
            15->{
                    findViewById<Switch>(R.id.fifteen_mins_switch_before).isChecked = true
                    findViewById<Switch>(R.id.thirty_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.one_hour_switch_before).isChecked = false
                    findViewById<Switch>(R.id.ninty_minutes_switch_before).isChecked = false
            }
            30->{
                    findViewById<Switch>(R.id.fifteen_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.thirty_mins_switch_before).isChecked = true
                    findViewById<Switch>(R.id.one_hour_switch_before).isChecked = false
                    findViewById<Switch>(R.id.ninty_minutes_switch_before).isChecked = false
            }
            60->{
                    findViewById<Switch>(R.id.fifteen_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.thirty_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.one_hour_switch_before).isChecked = true
                    findViewById<Switch>(R.id.ninty_minutes_switch_before).isChecked = false
            }
            90->{
                    findViewById<Switch>(R.id.fifteen_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.thirty_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.one_hour_switch_before).isChecked = false
                    findViewById<Switch>(R.id.ninty_minutes_switch_before).isChecked = true
            }
        }
        // Acts only when the switch turns on. For example, if 60 is stored and fifteen is switched
        // on, Prefs gets 15 and the one-hour switch is unchecked. The one-hour listener then
        // receives false and returns without writing. Switching the active option off stores
        // nothing, so the last saved minutes remain in effect while every switch shows off.
        findViewById<Switch>(R.id.fifteen_mins_switch_before).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    Prefs.putInt("skip_before_time",15)
                    findViewById<Switch>(R.id.thirty_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.one_hour_switch_before).isChecked = false
                    findViewById<Switch>(R.id.ninty_minutes_switch_before).isChecked = false
                }
            }
        })
        // Same as the fifteen-minute listener, but stores 30.
        findViewById<Switch>(R.id.thirty_mins_switch_before).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    Prefs.putInt("skip_before_time",30)
                    findViewById<Switch>(R.id.fifteen_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.one_hour_switch_before).isChecked = false
                    findViewById<Switch>(R.id.ninty_minutes_switch_before).isChecked = false
                }
            }
        })
        // Stores 60, the value assumed when nothing is saved, and clears the other three switches.
        findViewById<Switch>(R.id.one_hour_switch_before).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    Prefs.putInt("skip_before_time",60)
                    findViewById<Switch>(R.id.thirty_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.fifteen_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.ninty_minutes_switch_before).isChecked = false
                }
            }
        })
        // Stores 90 and clears the remaining three switches.
        findViewById<Switch>(R.id.ninty_minutes_switch_before).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    Prefs.putInt("skip_before_time",90)
                    findViewById<Switch>(R.id.thirty_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.fifteen_mins_switch_before).isChecked = false
                    findViewById<Switch>(R.id.one_hour_switch_before).isChecked = false
                }
            }
        })
        // Closing needs no save step, because every switch change is written to Prefs at once.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    /**
     * Refreshes the labels each time the screen comes to the front, including after the other
     * settings screen has changed a shared meal time.
     */
    override fun onResume() {
        super.onResume()
        usersSetTime()
    }
    /**
     * Uses one Calendar for all three meals. A stored JSON string is turned into a Date through
     * Gson with DateDeserializer, then formatted by DateUtils. An empty string sets only the hour
     * and minute to 9, 14 or 21 and 0, so the date and seconds come from the current time or from
     * the meal parsed just before. For example, if breakfast is stored and dinner is not, dinner
     * shows 21:00 on breakfast's date.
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
     * Pairing register here with unregister in onStop limits deliveries to the started state and
     * avoids registering the same instance twice.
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
     * Any String event on the default bus, regardless of its text, triggers a full re-read of the
     * three meal times on the main thread. The labels can therefore refresh while the activity
     * stays resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String?) {
        usersSetTime()
    }
}
