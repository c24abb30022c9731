/*
 * Shows a tabbed screen for weight and four body measurements, reading stored values from Prefs
 * and swapping two fragments for each tab. onCreate builds five tabs from tagMap, and the tab
 * listener maps each tab position to a tag string kept in selectedTab. That tag drives the update
 * button, which opens a tracker screen with request code 235, and updateFragment, which fills the
 * timeline and measurement containers. onResume reloads the labels and fragments, so values saved
 * in a tracker show when the user comes back. A result for 235 can then open a rating dialog.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import com.zaldaro.materialrating.RatingDialog

class MeasurementActivity : AppCompatActivity() {

    /**
     * Holds the tag of the current tab. onCreate must set it before onResume calls updateFragment,
     * or reading this lateinit property throws.
     */
    lateinit var selectedTab:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.measrement_activity)
        // Keys are the internal tags and values are the localized tab titles. mutableMapOf keeps
        // insertion order, so tab positions 0 to 4 follow Weight, Waist, Chest, Hips, Thigh, which
        // the position checks in the listener rely on.
        val tagMap = mutableMapOf<String, String>(
            "Weight" to getString(R.string.weight),
            "Waist" to getString(R.string.weist),
            "Chest" to getString(R.string.chest),
            "Hips" to getString(R.string.hips),
            "Thigh" to getString(R.string.thigh)

        )
        MyExceptionHandler.applyException(this)
        // Matches tab position 0, the first tab added.
        selectedTab = "Weight"

        window.statusBarColor = resources.getColor(R.color.new_bg_color)
        val toolbar: Toolbar = findViewById(com.jalrorex.fastiapp.R.id.toolbar)
        toolbar.title = getString(R.string.weight_body_measurments)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Weight opens its own tracker with no extras. The other tags send the tag as the "tag"
        // extra, so one MeasurementTrackerActivity serves all four measurements. Both paths use
        // 235, so onActivityResult treats them the same way.
        findViewById<Button>(R.id.update_measurements).setOnClickListener() {
            if(selectedTab.equals("Weight")) {
                startActivityForResult(
                    Intent(applicationContext, WeightTrackerActivity::class.java),
                    235
                )
            } else {
                val intentM = Intent(applicationContext, MeasurementTrackerActivity::class.java)
               intentM.putExtra("tag",selectedTab)
                startActivityForResult(
                    intentM,
                    235
                )
            }
        }
        // Adds one tab per localized title, so the map's order sets the tab positions.
        tagMap.values.forEach {
            findViewById<TabLayout>(R.id.meal_breakup_tab_layout).addTab(findViewById<TabLayout>(R.id.meal_breakup_tab_layout).newTab().setText(it))
        }

        findViewById<TabLayout>(R.id.meal_breakup_tab_layout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reads selectedTabPosition rather than the tab argument. Each position from 0 to
                // 4 sets the tag, replaces both fragments and relabels the button; for example,
                // position 2 gives "Chest" and the text of update plus chest. Any other position
                // changes nothing.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        if (findViewById<TabLayout>(R.id.meal_breakup_tab_layout).selectedTabPosition == 0) {
                            selectedTab = "Weight"
                            updateFragment(selectedTab)
                            findViewById<Button>(R.id.update_measurements).setText(getString(R.string.update)+ " "+getString(R.string.weight))
                        }
                        if (findViewById<TabLayout>(R.id.meal_breakup_tab_layout).selectedTabPosition == 1) {
                            selectedTab = "Waist"
                            updateFragment(selectedTab)
                            findViewById<Button>(R.id.update_measurements).setText(getString(R.string.update)+ " "+getString(R.string.weist))
                        }
                        if (findViewById<TabLayout>(R.id.meal_breakup_tab_layout).selectedTabPosition == 2) {
                            selectedTab = "Chest"
                            updateFragment(selectedTab)
                            findViewById<Button>(R.id.update_measurements).setText(getString(R.string.update)+ " "+getString(R.string.chest))
                        }
                        if (findViewById<TabLayout>(R.id.meal_breakup_tab_layout).selectedTabPosition == 3) {
                            selectedTab = "Hips"
                            updateFragment(selectedTab)
                            findViewById<Button>(R.id.update_measurements).setText(getString(R.string.update)+ " "+getString(R.string.hips))
                        }
                        if (findViewById<TabLayout>(R.id.meal_breakup_tab_layout).selectedTabPosition == 4) {
                            selectedTab = "Thigh"
                            updateFragment(selectedTab)
                            findViewById<Button>(R.id.update_measurements).setText(getString(R.string.update)+ " "+getString(R.string.thigh))
                        }
                    }
                }
                // Empty, so switching away from a tab keeps its state until the next selection
                // replaces the fragments.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
                // Empty, so tapping the current tab does not rebuild its fragments.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return from either tracker, including a cancel, can
        // show the dialog while "is_rating_done" is false.
        if (requestCode == 235 && !Prefs.getBoolean("is_rating_done", false)) {
            RatingDialog.showRateAppDialogAuto(
                supportFragmentManager, this, 6,
                "feedback@mail.example"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on each return to this screen. The first call creates the
        // fragments for the default tag, and later calls replace them with fresh instances.
        updateData()
        updateFragment(selectedTab)
    }
    private fun updateData() {
        // Weight is always shown, even when none is stored: it shows as "0.00" followed by the
        // string stored under "is_kg_selected". The other four show "-" when their stored value is
        // exactly 0.
        val weight = Prefs.getFloat("weight", 0f)
        // String.format uses the default locale, so the decimal separator can be a comma, for
        // example "72,50".
        findViewById<TextView>(R.id.current_weight_label).setText(String.format("%.2f", weight)+" "+Prefs.getString("is_kg_selected", ""))

        val weist = Prefs.getFloat("Waist", 0f)
        if(weist != 0f) {
            findViewById<TextView>(R.id.waist_value).setText(String.format("%.2f", weist)+" "+Prefs.getString("Waist_Unit", ""))
        } else {
            findViewById<TextView>(R.id.waist_value).setText("-")
        }
        val mTagChest = Prefs.getFloat("Chest", 0f)
        if(mTagChest != 0f) {
            findViewById<TextView>(R.id.chest_value).setText(String.format("%.2f", mTagChest)+" "+Prefs.getString("Chest_Unit", ""))
        } else {
            findViewById<TextView>(R.id.chest_value).setText("-")
        }
        val mTagHips = Prefs.getFloat("Hips", 0f)
        if(mTagHips != 0f) {
            findViewById<TextView>(R.id.hips_value).setText(String.format("%.2f", mTagHips)+" "+Prefs.getString("Hips_Unit", ""))
        } else {
            findViewById<TextView>(R.id.hips_value).setText("-")
        }
        val mTagThigh = Prefs.getFloat("Thigh", 0f)
        if(mTagThigh != 0f) {
            findViewById<TextView>(R.id.thigh_value).setText(String.format("%.2f", mTagThigh)+" "+Prefs.getString("Thigh_Unit", ""))
        } else {
            findViewById<TextView>(R.id.thigh_value).setText("-")
        }
    }

    /**
     * Replaces the timeline container first and then the measurement container with a new
     * WeightAndMeasurementFragment that carries the tag under "tag". Each call builds new
     * fragments, and commit applies them later rather than right away.
     */
    private fun updateFragment(mTag: String) {
        updateFragmentForTimeline(mTag)
        val cabcelFrag = WeightAndMeasurementFragment()
        val bundle = Bundle()
        bundle.putString("tag", mTag)
        cabcelFrag.arguments = bundle
        val fragmentManager: FragmentManager = supportFragmentManager
        fragmentManager
            .beginTransaction()
            .replace(
                R.id.measurement_container,
                cabcelFrag,
                cabcelFrag.javaClass.simpleName
            )
            .commit()
    }
    /**
     * For "Weight", WeightGoalTimeLineActivity is placed in the timeline container as a fragment.
     * For every other tag, MeasurementTimelineFragment is used. Both receive the tag under "tag"
     * and use their simple class name as the fragment tag.
     */
    private fun updateFragmentForTimeline(mTag: String) {
        if(mTag.equals("Weight")) {
            val weightGoalTimeframe = WeightGoalTimeLineActivity()
            val bundle = Bundle()
            bundle.putString("tag", mTag)
            weightGoalTimeframe.arguments = bundle
            val fragmentManager: FragmentManager = supportFragmentManager
            fragmentManager
                .beginTransaction()
                .replace(
                    R.id.measurement_timeline_container,
                    weightGoalTimeframe,
                    weightGoalTimeframe.javaClass.simpleName
                )
                .commit()
        } else {
            val measurementTimelineFragment = MeasurementTimelineFragment()
            val bundle = Bundle()
            bundle.putString("tag", mTag)
            measurementTimelineFragment.arguments = bundle
            val fragmentManager: FragmentManager = supportFragmentManager
            fragmentManager
                .beginTransaction()
                .replace(
                    R.id.measurement_timeline_container,
                    measurementTimelineFragment,
                    measurementTimelineFragment.javaClass.simpleName
                )
                .commit()
        }

    }
}
