package com.jalrorex.fasting.ui.plans

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.ResultOfFastingActivityBinding
import com.jalrorex.fasting.ui.adapters.BenefitsAdapter
import com.jalrorex.fasting.ui.body.WeatherStation
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.Calendar
import kotlin.math.ceil

/**
 * Projected result of a weekly plan, opened from ScheduledPlanActivity with its own intent, so
 * "fastingmodel" is the plan. It shows the body state the daily fast reaches, the calorie deficit
 * the plan gives against the user's daily calories ("daily_calorie", from the profile questions)
 * and the weeks it takes from the current weight ("weight") to the target ("target_weight").
 *
 * The projection assumes an overnight 12-hour fast is the baseline: each hour fasted beyond it
 * saves 1/24 of the daily calories. 16:8 on 2400 kcal saves 400 kcal a day. A kilogram of body
 * weight is taken as 7700 kcal and a pound as 3500 kcal.
 */
class ResultOfFastingActivity : AppCompatActivity() {

    private lateinit var binding: ResultOfFastingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResultOfFastingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyExceptionHandler.applyException(this)
        window.statusBarColor = resources.getColor(R.color.new_bg_color)

        val fastingModel = intent.getSerializableExtra("fastingmodel") as FastingModel
        binding.desc.text = fastingModel.desc

        showBodyState(fastingModel.fastingHours)

        binding.recyclerViewResult.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewResult.adapter =
            BenefitsAdapter(fastingModel.getBenefitArray() ?: arrayOf())

        showProjection(fastingModel.fastingHours)
    }

    /**
     * Same hour ranges as the body state card on the home screen; the stage itself comes from
     * WeatherStation, whose index i is that card's state i.
     */
    private fun showBodyState(fastingHours: Int) {
        val stateIndex = if (fastingHours <= 4) {
            0
        } else if (fastingHours < 8) {
            1
        } else if (fastingHours < 12) {
            2
        } else if (fastingHours < 18) {
            3
        } else if (fastingHours < 28) {
            4
        } else {
            5
        }
        val forecast = WeatherStation.get().getForecasts(this)[stateIndex]
        binding.weatherTemperature.text = forecast.cityName
        binding.weatherDescription.text = forecast.temperature
        binding.weatherImage.setBackgroundResource(forecast.cityIcon)
        binding.hourAccordingToFasting.text = "${forecast.hours} "
    }

    private fun showProjection(fastingHours: Int) {
        val dailyCalorie = Prefs.getInt("daily_calorie", 0)
        val dailyDeficit = dailyCalorie * (fastingHours - 12).coerceAtLeast(0) / 24
        val calorieGoal = dailyCalorie - dailyDeficit
        val calories = getString(R.string.calories)

        binding.calorieGoalLabel.text = "$calorieGoal $calories"
        binding.calorieDefictLabel.text = "$dailyDeficit $calories"
        binding.kclDepictDesc.text = "${dailyDeficit * 7} $calories"
        binding.progressBarCalorieGoal.max = dailyCalorie
        binding.progressBarCalorieGoal.progress = calorieGoal

        // "is_kg_selected" holds the unit label itself, the kg or lbs string.
        var unit = Prefs.getString("is_kg_selected", "")
        if (unit == "") {
            unit = getString(R.string.kg)
        }
        val caloriesPerUnit = if (unit == getString(R.string.lbs)) 3500f else 7700f
        val weeklyChange = dailyDeficit * 7 / caloriesPerUnit
        binding.weightResult.text = String.format("%.2f", weeklyChange) + " " + unit

        val weight = Prefs.getFloat("weight", 0f)
        val targetWeight = Prefs.getFloat("target_weight", 0f)
        binding.targetWeight.text = String.format("%.2f", targetWeight) + " " + unit

        // Weeks until the target, at most a year. Without a deficit, or with the target already
        // reached, there is no end week.
        var weeks = 0
        if (weeklyChange > 0f && weight > targetWeight && targetWeight > 0f) {
            weeks = ceil((weight - targetWeight) / weeklyChange).toInt().coerceAtMost(MAX_WEEKS)
        }
        if (weeks > 0) {
            val endCalendar = Calendar.getInstance()
            endCalendar.add(Calendar.DAY_OF_YEAR, weeks * 7)
            binding.endWeek.text = DateUtils.convertDateIntoFormattedDateOnly(endCalendar.time)
        } else {
            binding.endWeek.text = "-"
        }

        showChart(weight, targetWeight, weeklyChange, weeks)
    }

    /**
     * One point per week, from the current weight down to the target.
     */
    private fun showChart(weight: Float, targetWeight: Float, weeklyChange: Float, weeks: Int) {
        val values = ArrayList<Entry>()
        for (week in 0..weeks) {
            val projected = (weight - weeklyChange * week).coerceAtLeast(targetWeight)
            values.add(Entry(week.toFloat(), projected))
        }

        val set = LineDataSet(values, "")
        set.color = ContextCompat.getColor(this, R.color.teal_700)
        set.setCircleColor(ContextCompat.getColor(this, R.color.teal_700))
        set.setDrawValues(false)

        val chart = binding.lineChartResults
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        // x values are week numbers.
        xAxis.valueFormatter = IAxisValueFormatter { value, _ -> value.toInt().toString() }
        chart.getAxisRight().isEnabled = false
        chart.data = LineData(set)
        chart.invalidate()
    }

    companion object {
        private const val MAX_WEEKS = 52
    }
}
