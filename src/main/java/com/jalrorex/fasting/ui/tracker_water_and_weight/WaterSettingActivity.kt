/*
 * Settings screen for the water goal that shows the saved goal with its unit, switches between ml
 * and fl oz, and opens the goal sheet to pick a new value. The unit lives in the
 * measure_unit_water_goal preference, where only "ml" counts as ml. The goal lives in
 * water_goal_value_new, which it shares with the goal sheet. Each unit button re-reads both
 * preferences and converts the goal only when the unit actually changes. It then stores the result
 * and restyles the two chip buttons so the active unit is highlighted.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class WaterSettingActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.water_settings_activity)

        MyExceptionHandler.applyException(this)

        window.statusBarColor = resources.getColor(R.color.new_bg_color)

        // A var because both unit buttons convert it in place. They re-read it first, since the
        // goal sheet may have saved a new goal meanwhile. 1200 matches the goal sheet's default.
        var waterGoal = Prefs.getInt("water_goal_value_new", 1200)

        // The label is first set with the ml suffix. The fl oz branch below overwrites it with the
        // same number and the fl oz label.
        findViewById<TextView>(R.id.water_goal_value).text = "${waterGoal.toString()} ${getString(R.string.ml)}"

        // daily_stats acts as the ml chip and weekly_state as the fl oz chip. The styling in each
        // branch is repeated in the matching click handler below, so a style change has to be made
        // in both places.
        if(Prefs.getString("measure_unit_water_goal","ml")=="ml"){
            val isMl = Prefs.getString("measure_unit_water_goal","ml")=="ml"
            findViewById<Button>(R.id.weekly_state).elevation = 0F
            findViewById<Button>(R.id.daily_stats).elevation = 1F
            findViewById<Button>(R.id.daily_stats).setTextColor(Color.WHITE)
            findViewById<Button>(R.id.daily_stats)
                .setBackgroundResource(R.drawable.button_chip)
            findViewById<Button>(R.id.weekly_state)
                .setTextColor(resources.getColor(R.color.black_text))
            findViewById<Button>(R.id.weekly_state)
                .setBackgroundResource(R.drawable.hollow_orange_chip)
            findViewById<Button>(R.id.daily_stats).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.teal_700
                )
            )
            findViewById<Button>(R.id.weekly_state).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.white
                )
            )
        }else{
            findViewById<TextView>(R.id.water_goal_value).text = "${waterGoal.toString()} ${getString(R.string.floz)}"
            findViewById<Button>(R.id.weekly_state)
                .setTextColor(Color.WHITE)
            findViewById<Button>(R.id.weekly_state)
                .elevation = 1F
            findViewById<Button>(R.id.daily_stats).elevation = 0F
            findViewById<Button>(R.id.weekly_state)
                .setBackgroundResource(R.drawable.button_chip_blue)
            findViewById<Button>(R.id.weekly_state).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.gradientMostlyCloudy_c1
                )
            )
            findViewById<Button>(R.id.daily_stats)
                .setTextColor(resources.getColor(R.color.black_text))
            findViewById<Button>(R.id.daily_stats).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.white
                )
            )
            findViewById<Button>(R.id.daily_stats)
                .setBackgroundResource(R.drawable.holllow_button)

        }
        findViewById<Button>(R.id.daily_stats).setOnClickListener {
            // The old unit is read before the new one is written, so tapping ml while already in
            // ml leaves the goal unchanged.
            val wasMl = Prefs.getString("measure_unit_water_goal","ml")=="ml"
            waterGoal = Prefs.getInt("water_goal_value_new", 1200)
            Prefs.putString("measure_unit_water_goal","ml")
            // Convert fl oz to ml only when switching units
            if (!wasMl) {
                // Uses a fixed factor of 30 ml per fl oz, so 40 fl oz becomes 1200 ml.
                waterGoal *= 30
            }
            // The value is saved so the goal sheet and later visits see it in the new unit.
            Prefs.putInt("water_goal_value_new", waterGoal)

            findViewById<TextView>(R.id.water_goal_value).text = "${waterGoal.toString()} ${getString(R.string.ml)}"

            findViewById<Button>(R.id.weekly_state).elevation = 0F
            findViewById<Button>(R.id.daily_stats).elevation = 1F
            findViewById<Button>(R.id.daily_stats).setTextColor(Color.WHITE)
            findViewById<Button>(R.id.daily_stats)
                .setBackgroundResource(R.drawable.button_chip)
            findViewById<Button>(R.id.weekly_state)
                .setTextColor(resources.getColor(R.color.black_text))
            findViewById<Button>(R.id.weekly_state)
                .setBackgroundResource(R.drawable.hollow_orange_chip)
            findViewById<Button>(R.id.daily_stats).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.teal_700
                )
            )
            findViewById<Button>(R.id.weekly_state).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.white
                )
            )
        }

        findViewById<Button>(R.id.weekly_state).setOnClickListener {
            val wasMl = Prefs.getString("measure_unit_water_goal","ml")=="ml"
            waterGoal = Prefs.getInt("water_goal_value_new", 1200)
            // The unit is stored as "fl". Every check here and in the goal sheet tests only for
            // "ml", so any other string means fl oz.
            Prefs.putString("measure_unit_water_goal","fl")
            // Convert ml to fl oz only when switching units
            if (wasMl) {
                // The goal is multiplied and then truncated, so 1200 ml × 0.033814 = 40.58 is
                // stored as 40. Likewise 1000 ml gives 33 fl oz, and switching back with ×30 gives
                // 990 ml.
                waterGoal = (waterGoal*0.033814).toInt()
            }
            Prefs.putInt("water_goal_value_new", waterGoal)
            findViewById<TextView>(R.id.water_goal_value).text = "${waterGoal.toString()} ${getString(R.string.floz)}"
            findViewById<Button>(R.id.weekly_state)
                .setTextColor(Color.WHITE)
            findViewById<Button>(R.id.weekly_state)
                .elevation = 1F
            findViewById<Button>(R.id.daily_stats).elevation = 0F
            findViewById<Button>(R.id.weekly_state)
                .setBackgroundResource(R.drawable.button_chip_blue)
            findViewById<Button>(R.id.weekly_state).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.gradientMostlyCloudy_c1
                )
            )
            findViewById<Button>(R.id.daily_stats)
                .setTextColor(resources.getColor(R.color.black_text))
            findViewById<Button>(R.id.daily_stats).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.white
                )
            )
            findViewById<Button>(R.id.daily_stats)
                .setBackgroundResource(R.drawable.holllow_button)
        }

        // The sheet writes the goal preference itself. This screen's label is rewritten only by
        // the unit buttons or when the activity is created again.
        findViewById<LinearLayout>(R.id.water_goal_edit).setOnClickListener {
            val waterGoalSheet = WaterGoalBottomSheetDialog()
            waterGoalSheet.show(supportFragmentManager, "" )
        }

        // The toolbar's navigation arrow simply closes the activity.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {  finish() }

    }
}
