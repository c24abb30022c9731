/*
 * Shows the user's fasting schedule, built from the last meal time saved by LastMealFragment.
 * onCreate sets today's calendar to last_meal_hour and last_meal_minutes as the fasting start and
 * adds 10 hours for the fat-burning mark. It then adds 4 more hours for a 14-hour plan or 6 more
 * for a 16-hour plan, and if_level picks which. time_format picks 12-hour text with AM/PM, or
 * 24-hour text with the separate AM/PM views hidden.
 */
package com.jalrorex.fasting.ui.collect_info

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalrorex.fasting.R
import com.pixplicity.easyprefs.library.Prefs
import java.text.SimpleDateFormat
import java.util.Calendar

class PlanSetupActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.plan_setup_activity)
        // Both branches of LastMealFragment write this hour as 0–23, so it is set as HOUR_OF_DAY
        // whatever the format. Missing values default to 00:00.
        val hour = Prefs.getInt("last_meal_hour", 0)
        val minutes = Prefs.getInt("last_meal_minutes", 0)
        val cal = Calendar.getInstance()
        val timeFormat = Prefs.getString("time_format", "12")
        // Only the exact string "beginner", which is also the default, gives the 14-hour plan. Any
        // other value falls into the 16-hour branches.
        val ifLeve = Prefs.getString("if_level", "beginner")

        // Any time_format value other than "12" takes the 24-hour branch.
        if(timeFormat == "12"){ // 12 h format
            if(ifLeve == "beginner"){
                // Only the hour and minute are replaced, so seconds and milliseconds keep the
                // current clock values. The formats below do not show them.
                cal[Calendar.HOUR_OF_DAY] = hour
                cal[Calendar.MINUTE] = minutes
                var sdf = SimpleDateFormat("hh:mm a")
                val fastingStartTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fasting_start_time).text = fastingStartTime
                // add rolls past midnight into the next day. For 19:30 this gives 05:30 AM, then
                // 09:30 AM after the 4 hours below, so the text reads 07:30 PM to 09:30 AM.
                cal.add(Calendar.HOUR_OF_DAY, 10)
                sdf = SimpleDateFormat("hh:mm a")
                val fatBurningTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fat_burning_mode_time).text = fatBurningTime


                cal.add(Calendar.HOUR_OF_DAY, 4)
                sdf = SimpleDateFormat("hh:mm a")
                val fastingEndTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fasting_end_time).text = fastingEndTime

                findViewById<TextView>(R.id.fasting_plan_type).text = "You have a 14-hour fasting period from $fastingStartTime to $fastingEndTime"
            }
            else{
                cal[Calendar.HOUR_OF_DAY] = hour
                cal[Calendar.MINUTE] = minutes
                var sdf = SimpleDateFormat("hh:mm a")
                val fastingStartTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fasting_start_time).text = fastingStartTime
                cal.add(Calendar.HOUR_OF_DAY, 10)
                sdf = SimpleDateFormat("hh:mm a")
                val fatBurningTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fat_burning_mode_time).text = fatBurningTime


                // Adding 6 hours after the first 10 makes 16 hours in total, so 19:30 ends at
                // 11:30 AM.
                cal.add(Calendar.HOUR_OF_DAY, 6)
                sdf = SimpleDateFormat("hh:mm a")
                val fastingEndTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fasting_end_time).text = fastingEndTime

                findViewById<TextView>(R.id.fasting_plan_type).text = "You have a 16-hour fasting period from $fastingStartTime to $fastingEndTime"

            }
        }else{ // 24h
            if(ifLeve == "beginner"){
                cal[Calendar.HOUR_OF_DAY] = hour
                cal[Calendar.MINUTE] = minutes
                // "HH" gives 00–23, so a 19:30 start shows as 19:30, then 05:30, then 09:30, or
                // 11:30 for the 16-hour plan.
                var sdf = SimpleDateFormat("HH:mm")
                val fastingStartTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fasting_start_time).text = fastingStartTime

                // The 24-hour text has no AM/PM part, so the separate AM/PM labels are hidden. The
                // 12-hour branches leave them as the layout sets them.
                findViewById<TextView>(R.id.fasting_start_am_pm).visibility = View.GONE
                findViewById<TextView>(R.id.fat_burning_am_pm).visibility = View.GONE
                findViewById<TextView>(R.id.fasting_end_am_pm).visibility = View.GONE

                cal.add(Calendar.HOUR_OF_DAY, 10)
                sdf = SimpleDateFormat("HH:mm")
                val fatBurningTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fat_burning_mode_time).text = fatBurningTime


                cal.add(Calendar.HOUR_OF_DAY, 4)
                sdf = SimpleDateFormat("HH:mm")
                val fastingEndTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fasting_end_time).text = fastingEndTime

                findViewById<TextView>(R.id.fasting_plan_type).text = "You have a 14-hour fasting period from $fastingStartTime to $fastingEndTime"
            }
            else{
                cal[Calendar.HOUR_OF_DAY] = hour
                cal[Calendar.MINUTE] = minutes
                var sdf = SimpleDateFormat("HH:mm")
                val fastingStartTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fasting_start_time).text = fastingStartTime

                findViewById<TextView>(R.id.fasting_start_am_pm).visibility = View.GONE
                findViewById<TextView>(R.id.fat_burning_am_pm).visibility = View.GONE
                findViewById<TextView>(R.id.fasting_end_am_pm).visibility = View.GONE

                cal.add(Calendar.HOUR_OF_DAY, 10)
                sdf = SimpleDateFormat("HH:mm")
                val fatBurningTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fat_burning_mode_time).text = fatBurningTime


                cal.add(Calendar.HOUR_OF_DAY, 6)
                sdf = SimpleDateFormat("HH:mm")
                val fastingEndTime = sdf.format(cal.time)
                findViewById<TextView>(R.id.fasting_end_time).text = fastingEndTime

                findViewById<TextView>(R.id.fasting_plan_type).text = "You have a 16-hour fasting period from $fastingStartTime to $fastingEndTime"

            }
        }

    }
}
