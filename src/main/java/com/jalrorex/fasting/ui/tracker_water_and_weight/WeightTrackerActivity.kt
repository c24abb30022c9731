/*
 * Lets the user pick a body weight on a ruler for a chosen day and save it. onCreate seeds the
 * ruler from the stored weight preference, and the ruler listener keeps a captured local weight up
 * to date for the save button. Saving launches a coroutine on the main dispatcher that inserts a
 * WeightData row through the DAO on a background coroutine, stores the weight preference, then
 * shows a toast. The arrow buttons move selectedDate one day at a time and reformat dateInString,
 * which is the date the save stores.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.collect_info.WeightBottomSheetDialog
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.WeightDao
import com.jalrorex.fasting.ui.modals.WeightData
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.library.rullerview.RulerView
import com.pixplicity.easyprefs.library.Prefs

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.coroutines.CoroutineContext
import kotlin.math.hypot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WeightTrackerActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Always kept in step with dateInString: every date change reformats the string from this
     * value.
     */
    private lateinit var selectedDate: Date
    /**
     * Parent of coroutines launched from this activity through coroutineContext; cancelled in
     * onDestroy.
     */
    private val job = Job()
    lateinit var dateInString: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.weight_tracker_activity)

        MyExceptionHandler.applyException(this)

        this.window.statusBarColor = resources.getColor(R.color.new_bg_color)

        // Zero means no weight has been stored yet, so it falls back to 75.
        var currentWeight = Prefs.getFloat("weight", 0f)

        if (currentWeight == 0f) {
            currentWeight = 75f
        }

        val weightDao = FastingDbHandler.getWeightDao(applicationContext)
        val weightLabel = findViewById<TextView>(R.id.weight_label)
        val rulerView = findViewById<RulerView>(R.id.rulerView)

        // Any stored value other than the kg string, including the empty default, shows lbs; both
        // units use the same 40 to 350 ruler range.
        if (Prefs.getString("is_kg_selected", "") == getString(R.string.kg)) {
            findViewById<TextView>(R.id.measure_unit_weight).text = getString(R.string.kg)
            rulerView.setMinValue(40)
            rulerView.setMaxValue(350)
        } else {
            findViewById<TextView>(R.id.measure_unit_weight).text = getString(R.string.lbs)
            rulerView.setMinValue(40)
            rulerView.setMaxValue(350)
        }

        selectedDate = Date()
        val formatter =  SimpleDateFormat("dd MMM yyyy")
        dateInString = formatter.format(selectedDate)
        findViewById<TextView>(R.id.weight_date_label).text = dateInString

        // The bounds are strict, so a stored 40 or 350, or anything outside them, leaves the ruler
        // at its own starting position.
        if (currentWeight > 40f && currentWeight < 350f) {
            rulerView.setCurrentValue(currentWeight)
        }

        // Shows two decimals (72.456 becomes "72.46") and updates the captured currentWeight that
        // the save click reads.
        rulerView.setOnValueChangedListener(object : RulerView.OnValueChangedListener {
            override fun onValueChanged(value: Float) {
                weightLabel.text = String.format("%.2f", value)
                currentWeight = value
            }
        })

        findViewById<ImageView>(R.id.back_date_arrow).setOnClickListener {
            updateUIForBackDate()
        }

        findViewById<ImageView>(R.id.next_date_arrow).setOnClickListener {
            updateUIForNextDate()
        }

        findViewById<ImageView>(R.id.bck_btn).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.save_weight_btn).setOnClickListener {
            // Runs on the main thread under job, so the toast that follows the suspended insert is
            // shown on the main thread.
            launch {
                saveDataAsync(currentWeight, weightDao)
            }
        }

        // Shows "0.00" when no target weight has been stored.
        val targetWeight = Prefs.getFloat("target_weight", 0f)
        findViewById<TextView>(R.id.weight_goal).text =
            getString(R.string.goal) + ": " + String.format("%.2f", targetWeight)

        findViewById<ImageView>(R.id.edit_weight_goal).setOnClickListener {
            val weightBottomSheetDialog = WeightBottomSheetDialog()
            weightBottomSheetDialog.show(supportFragmentManager, "target")
        }

    }

    /**
     * The row takes dateInString and the unit preference as they are when the background block
     * runs; the block runs on GlobalScope's default dispatcher, not under job.
     */
    suspend fun saveDataAsync(currentWeight: Float, weightDao: WeightDao) {
        GlobalScope.async {
            val weightData = WeightData(currentWeight, dateInString)
            weightData.measureUnit = Prefs.getString("is_kg_selected", "")
            weightDao.insert(weightData)
            Prefs.putFloat("weight", currentWeight)
        }.await()

        // Reached only after await returns; if the insert throws, await rethrows the exception and
        // no toast is shown.
        Toast.makeText(applicationContext, getString(R.string.updated), Toast.LENGTH_LONG).show()
    }

    private fun createCustomRevealWholeView(myCustomView: View) {
        // The reveal grows from the centre; the final radius reaches the corners, e.g. a 600 by
        // 400 view gives cx 300, cy 200 and a radius of about 360.6.
        val cx = myCustomView.width / 2
        val cy = myCustomView.height / 2

        val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()

        val anim = ViewAnimationUtils.createCircularReveal(
            myCustomView,
            cx,
            cy,
            0f,
            finalRadius
        )
        myCustomView.visibility = View.VISIBLE
        anim.start()
    }

    private fun updateUIForNextDate() {
        val myCustomView = findViewById<LinearLayout>(R.id.weight_tracker_parent_view)
        createCustomRevealWholeView(myCustomView)
        val c: Calendar = Calendar.getInstance()
        c.time = selectedDate
        // Calendar handles rollover, so the last day of a month moves to the first day of the
        // next.
        c.add(Calendar.DAY_OF_YEAR, 1) // number of days to add
        selectedDate = c.time
        val formatter =  SimpleDateFormat("dd MMM yyyy")
        dateInString = formatter.format(selectedDate)
        findViewById<TextView>(R.id.weight_date_label).text = dateInString
    }

    private fun updateUIForBackDate() {
        val myCustomView = findViewById<LinearLayout>(R.id.weight_tracker_parent_view)
        createCustomRevealWholeView(myCustomView)
        val c: Calendar = Calendar.getInstance()
        c.time = selectedDate
        // Moving back from the first day of a month gives the last day of the previous month.
        c.add(Calendar.DAY_OF_YEAR, -1) // number of days to add
        selectedDate = c.time
        val formatter =  SimpleDateFormat("dd MMM yyyy")
        dateInString = formatter.format(selectedDate)
        findViewById<TextView>(R.id.weight_date_label).text = dateInString
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the context so ViewPump can intercept view inflation; newBase must not be null.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * Combining Main with job makes every coroutine launched here run on the UI thread and stop
     * when onDestroy cancels job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
