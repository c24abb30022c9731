package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.WaterTrackerActivityBinding
import com.jalrorex.fasting.databinding.WaterTrackerMeasureDialogBinding
import com.jalrorex.fasting.ui.account.NotificationSettingsActivity
import com.jalrorex.fasting.ui.adapters.SelectMeasureAdapter
import com.jalrorex.fasting.ui.adapters.WaterGoalTimelineAdapter
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.WaterDaoNew
import com.jalrorex.fasting.ui.gamification.AchievementUnlockActivity
import com.jalrorex.fasting.ui.modals.WaterDataNew
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.GamificationUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.WaterListUtils
import com.pixplicity.easyprefs.library.Prefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Logs the water drunk on a day. Plus and minus add or take away the selected glass size; each
 * change is saved at once as that day's WaterDataNew row, keyed "dd MMM yyyy" like every reader of
 * WaterDaoNew. The day can be moved back with the arrows, never past today. Amounts are in the unit
 * "measure_unit_water_goal" ("ml", or "fl" for fl oz) against the goal "water_goal_value_new".
 *
 * TrackerFragment starts this for a result (234) and reads RESULT_OK as a Fit request, so this
 * screen never sets RESULT_OK.
 */
class WaterTrackerActivity : AppCompatActivity() {

    private lateinit var binding: WaterTrackerActivityBinding
    private lateinit var waterDaoNew: WaterDaoNew
    private val selectedDate: Calendar = Calendar.getInstance()
    private var waterTaken = 0
    private var selectedMeasureValue = 0
    private var graphFragment: WarterGraphFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WaterTrackerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyExceptionHandler.applyException(this)
        window.statusBarColor = resources.getColor(R.color.new_bg_color)

        waterDaoNew = FastingDbHandler.getWaterDaoNew(this)

        binding.selectMeasureRecyclerview.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.waterTimelineRecyclerviewTracker.layoutManager = LinearLayoutManager(this)

        binding.backBtn.setOnClickListener { finish() }
        binding.waterSettings.setOnClickListener {
            startActivity(Intent(this, WaterSettingActivity::class.java))
        }
        binding.waterNotifications.setOnClickListener {
            startActivity(Intent(this, NotificationSettingsActivity::class.java))
        }

        binding.backDateArrow.setOnClickListener {
            selectedDate.add(Calendar.DAY_OF_YEAR, -1)
            loadSelectedDay()
        }
        binding.nextDateArrow.setOnClickListener {
            if (!isToday(selectedDate)) {
                selectedDate.add(Calendar.DAY_OF_YEAR, 1)
                loadSelectedDay()
            }
        }

        binding.plus.setOnClickListener { changeWater(selectedMeasureValue) }
        binding.minus.setOnClickListener { changeWater(-selectedMeasureValue) }
        binding.selectedMeasureBtn.setOnClickListener { showMeasureUnitDialog() }

        // The graph fragment is restored by the fragment manager after a re-creation.
        val graphTag = WarterGraphFragment::class.java.simpleName
        if (savedInstanceState == null) {
            val fragment = WarterGraphFragment()
            supportFragmentManager.beginTransaction()
                .replace(binding.waterTrackerGraphContianer.id, fragment, graphTag)
                .commit()
            graphFragment = fragment
        } else {
            graphFragment = supportFragmentManager.findFragmentByTag(graphTag) as WarterGraphFragment?
        }
    }

    override fun onResume() {
        super.onResume()
        // The goal and the unit can change in WaterSettingActivity, so everything is re-read.
        setUpMeasures()
        loadSelectedDay()
        updateTimeline()
        updateGraph()
    }

    private fun unit(): String = Prefs.getString("measure_unit_water_goal", "ml")

    private fun unitLabel(): String =
        if (unit() == "ml") getString(R.string.ml) else getString(R.string.floz)

    private fun goal(): Int = Prefs.getInt("water_goal_value_new", 1200)

    /**
     * Glass and bottle sizes in the current unit; the first one starts selected, as in the
     * adapter.
     */
    private fun setUpMeasures() {
        val measureList: List<Int> =
            if (unit() == "ml") WaterListUtils.getListInMl() else WaterListUtils.getListInFl()
        selectedMeasureValue = if (measureList.isNotEmpty()) measureList[0] else 0
        val adapter = SelectMeasureAdapter(this, measureList)
        adapter.setMeasureClickListener { position ->
            selectedMeasureValue = measureList[position]
            showSelectedMeasure()
        }
        binding.selectMeasureRecyclerview.adapter = adapter
        binding.waterGoalLabel.text =
            getString(R.string.goal) + ": " + goal() + " " + unitLabel()
        showSelectedMeasure()
    }

    private fun showSelectedMeasure() {
        binding.selectedMeasureBtn.text = "$selectedMeasureValue ${unitLabel()}"
    }

    private fun dateKey(): String = DateUtils.convertDateIntoFormattedDateOnly(selectedDate.time)

    private fun loadSelectedDay() {
        waterTaken = waterDaoNew.getWaterData(dateKey())?.waterTaken ?: 0

        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        binding.recentFastDateLabel.text = when {
            isToday(selectedDate) -> getString(R.string.today)
            isSameDay(selectedDate, yesterday) -> getString(R.string.yesterday)
            else -> dateKey()
        }
        // There is nothing to log after today.
        binding.nextDateArrow.visibility =
            if (isToday(selectedDate)) View.INVISIBLE else View.VISIBLE
        showWaterTaken()
    }

    private fun showWaterTaken() {
        binding.waterTaken.text = "$waterTaken ${unitLabel()}"
        // The wave fills up to the goal and stays full beyond it.
        val goal = goal().coerceAtLeast(1)
        binding.waveview.setMax(goal)
        binding.waveview.setProgress(waterTaken.coerceAtMost(goal))
    }

    /**
     * Adds delta to the selected day, never going below zero, and saves the day's row.
     */
    private fun changeWater(delta: Int) {
        val newValue = (waterTaken + delta).coerceAtLeast(0)
        if (newValue == waterTaken) {
            return
        }
        waterTaken = newValue
        val dateKey = dateKey()
        waterDaoNew.insert(WaterDataNew(waterTaken, dateKey, unit()))
        showWaterTaken()
        updateTimeline()
        updateGraph()
        checkWaterGoal(dateKey)
    }

    /**
     * The first time a day reaches the goal it counts once towards "total_water_goal", which the
     * water badges read. The day's date string marks it as counted. A count that is one of the
     * water milestones opens the achievement screen.
     */
    private fun checkWaterGoal(dateKey: String) {
        if (waterTaken < goal() || Prefs.getBoolean(dateKey, false)) {
            return
        }
        Prefs.putBoolean(dateKey, true)
        val totalWaterGoal = Prefs.getInt("total_water_goal", 0) + 1
        Prefs.putInt("total_water_goal", totalWaterGoal)
        if (GamificationUtils.getWaterList().contains(totalWaterGoal)) {
            val intent = Intent(this, AchievementUnlockActivity::class.java)
            intent.putExtra("type", "Water")
            startActivity(intent)
        }
    }

    /**
     * One row per day from today back to the install date ("install_date", dd/MM/yyyy); a day
     * with no row shows as zero. Without an install date only today is listed.
     */
    private fun updateTimeline() {
        val unit = unit()
        val days = ArrayList<WaterDataNew>()
        val day = Calendar.getInstance()
        val installDate = Prefs.getString("install_date", "")
        val firstDay: Date = if (installDate != "") {
            SimpleDateFormat("dd/MM/yyyy").parse(installDate) ?: day.time
        } else {
            day.time
        }
        do {
            val key = DateUtils.convertDateIntoFormattedDateOnly(day.time)
            days.add(waterDaoNew.getWaterData(key) ?: WaterDataNew(0, key, unit))
            day.add(Calendar.DAY_OF_YEAR, -1)
        } while (!day.time.before(firstDay))

        binding.waterTimelineLayout.visibility = View.VISIBLE
        binding.waterTimelineRecyclerviewTracker.adapter = WaterGoalTimelineAdapter(this, days)
    }

    private fun updateGraph() {
        val fragment = graphFragment
        // updateData needs the fragment's view.
        if (fragment != null && fragment.isAdded && fragment.view != null) {
            fragment.updateData()
        }
    }

    /**
     * Lets the user switch between ml and fl oz. As in WaterSettingActivity, switching converts
     * the goal (30 ml per fl oz); amounts already logged keep their numbers.
     */
    private fun showMeasureUnitDialog() {
        val dialogBinding = WaterTrackerMeasureDialogBinding.inflate(layoutInflater)
        if (unit() == "ml") {
            dialogBinding.mlRadioBtn.isChecked = true
        } else {
            dialogBinding.flozRadioBtn.isChecked = true
        }
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.saveBtnWaterMeasure.setOnClickListener {
            val wasMl = unit() == "ml"
            val toMl = dialogBinding.mlRadioBtn.isChecked
            if (wasMl != toMl) {
                var waterGoal = goal()
                if (toMl) {
                    Prefs.putString("measure_unit_water_goal", "ml")
                    waterGoal *= 30
                } else {
                    Prefs.putString("measure_unit_water_goal", "fl")
                    waterGoal = (waterGoal * 0.033814).toInt()
                }
                Prefs.putInt("water_goal_value_new", waterGoal)
                setUpMeasures()
                showWaterTaken()
                updateTimeline()
                updateGraph()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun isToday(calendar: Calendar): Boolean = isSameDay(calendar, Calendar.getInstance())

    private fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}
