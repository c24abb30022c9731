/*
 * Lets the user record one body measurement, chosen by the "tag" intent extra, for a chosen day. A
 * ruler sets the value, two arrows step the date, and a two-button group picks cm or inch. The
 * save button stores a MeasurementData row, plus the latest value and unit in Prefs. onCreate
 * seeds currentWeight, selectedMeasurement and dateInString from Prefs and today's date; the
 * ruler, toggle and arrow listeners then change them, and only the save lambda reads them
 * together.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.MeasurementTrackerActivityBinding
import com.jalrorex.fasting.ui.collect_info.WeightBottomSheetDialog
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.modals.MeasurementData
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.library.rullerview.RulerView
import com.pixplicity.easyprefs.library.Prefs

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MeasurementTrackerActivity : AppCompatActivity() {

    /**
     * Unit label (the cm or inch string resource) saved with each record and written back to Prefs
     * under tag + "_Unit"; only the unit toggle changes it after onCreate.
     */
    private var selectedMeasurement: String? = null
    /**
     * The "dd MMM yyyy" text of selectedDate; this string, not the Date, is what the save button
     * puts into MeasurementData.
     */
    private lateinit var dateInString: String
    private lateinit var selectedDate: Date
    private var mTag: String? = null
    private lateinit var binding: MeasurementTrackerActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeasurementTrackerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyExceptionHandler.applyException(this)
        window.statusBarColor = resources.getColor(R.color.new_bg_color)

        // Selects which measurement this screen edits; it forms the Prefs keys and the record tag,
        // so the save button requires the extra to be present.
        mTag = intent.getStringExtra("tag")

        updateTag(mTag)

        selectedMeasurement = Prefs.getString(mTag + "_Unit", "" + getString(R.string.cm))

        binding.measureUnitWeight.text = selectedMeasurement

        // A stored 0 means no value saved yet, so the ruler starts from 75 instead.
        var currentWeight = Prefs.getFloat(mTag, 0F)
        if (currentWeight == 0F) currentWeight = 75F

        val measurementDao = FastingDbHandler.getMeasurementDao(applicationContext)


        if (Prefs.getString(mTag + "_Unit", "" + getString(R.string.cm)) == getString(R.string.cm)) {

            binding.measureUnitWeight.text = getString(R.string.cm)
            binding.rulerView.minValue = 0
            binding.rulerView.maxValue = 250

        } else {

            // Position 1 is inch; it is set without animation so the toggle matches the saved unit
            // when the screen opens.
            binding.buttonGroupRoundSelectedButton.setPosition(1, false)

            binding.measureUnitWeight.text = getString(R.string.inch)

            binding.rulerView.minValue = 0
            binding.rulerView.maxValue = 250

        }

        selectedDate = Date()
        val sdf = SimpleDateFormat("dd MMM yyyy")
        dateInString = sdf.format(selectedDate)
        binding.weightDateLabel.text = dateInString

        // Values of 250 or more are not pushed to the ruler, but currentWeight still holds the
        // stored number until the ruler moves.
        if (currentWeight != 0F && currentWeight < 250F) {
            binding.rulerView.currentValue = currentWeight
        }

        // Keeps currentWeight in step with the ruler; the save lambda reads this same captured
        // variable, so the value saved is the last one shown on the label.
        binding.rulerView.setOnValueChangedListener(object : RulerView.OnValueChangedListener {
            override fun onValueChanged(value: Float) {
                binding.weightLabel.text = String.format("%.2f", value)
                currentWeight = value
            }

        })

        binding.backDateArrow.setOnClickListener {
            updateUIForBackDate()
        }


        binding.nextDateArrow.setOnClickListener {
            updateUIForNextDate()
        }

        binding.bckBtn.setOnClickListener {
            finish()
        }


        // Each tap calls insert with the date currently shown, then overwrites the Prefs value and
        // unit that onCreate reads on the next visit.
        binding.saveWeightBtn.setOnClickListener {

            val measurementData = MeasurementData(currentWeight, dateInString)
            measurementData.measureUnit = selectedMeasurement
            measurementData.tag = mTag!!

            measurementDao.insert(measurementData)

            Prefs.putFloat(mTag, currentWeight)
            Prefs.putString(mTag + "_Unit", selectedMeasurement)

            Toast.makeText(applicationContext, getString(R.string.updated), Toast.LENGTH_LONG).show()

        }


        val targetWeight = Prefs.getFloat("target_weight", 0F)
        binding.weightGoal.text = getString(R.string.goal) + ": " + String.format("%.2f", targetWeight)

        binding.editWeightGoal.setOnClickListener {
            val bottomSheetFragment = WeightBottomSheetDialog()
            bottomSheetFragment.show(supportFragmentManager, "target")
        }

        // Switching units only changes the label and selectedMeasurement; the ruler range and
        // value stay as they are, and nothing is stored until save.
        binding.buttonGroupRoundSelectedButton.setOnPositionChangedListener {
            if (it == 0) {

                selectedMeasurement = "" + getString(R.string.cm)
                binding.measureUnitWeight.text = getString(R.string.cm)

            } else {

                selectedMeasurement = getString(R.string.inch)
                binding.measureUnitWeight.text = getString(R.string.inch)

            }
        }
    }

    /**
     * Sets the heading from the tag. A null or unknown tag matches no case, since String?.equals
     * returns false, so the label keeps its layout text.
     */
    private fun updateTag(tag: String?) {

        if (tag.equals("Weight"))
            binding.updateTagLabel.text = getString(R.string.update) + " " + getString(R.string.weight)

        if (tag.equals("Chest"))
            binding.updateTagLabel.text = getString(R.string.update) + " " + getString(R.string.chest)

        if (tag.equals("Waist"))
            binding.updateTagLabel.text = getString(R.string.update) + " " + getString(R.string.weist)

        if (tag.equals("Hips"))
            binding.updateTagLabel.text = getString(R.string.update) + " " + getString(R.string.hips)

        if (tag.equals("Thigh"))
            binding.updateTagLabel.text = getString(R.string.update) + " " + getString(R.string.thigh)

        if (tag.equals("Arm"))
            binding.updateTagLabel.text = getString(R.string.update) + " " + getString(R.string.arm)
    }

    /**
     * Grows a circle from the view centre out to the distance of a corner, so the final circle
     * covers the whole view; for example, 400x300 px gives centre (200,150) and radius 250.
     */
    private fun createCustomRevealWholeView(myCustomView: View) {

        val x = myCustomView.width / 2
        val y = myCustomView.height / 2
        val startRadius = 0f
        val endRadius = Math.hypot(x.toDouble(), y.toDouble()).toFloat()

        val revealAnimator = ViewAnimationUtils.createCircularReveal(myCustomView, x, y, startRadius, endRadius)

        myCustomView.visibility = View.VISIBLE

        revealAnimator.start()

    }

    /**
     * Calendar.add rolls over month and year ends, so the last day of a month steps to the 1st of
     * the next; dateInString and the label are rebuilt from the new date.
     */
    private fun updateUIForNextDate() {
        createCustomRevealWholeView(binding.weightTrackerParentView)

        val c = Calendar.getInstance()
        c.time = selectedDate
        c.add(Calendar.DAY_OF_YEAR, 1)
        selectedDate = c.time
        val sdf = SimpleDateFormat("dd MMM yyyy")
        dateInString = sdf.format(selectedDate)
        binding.weightDateLabel.text = dateInString
    }

    /**
     * Same steps as updateUIForNextDate but one day back; neither direction has a bound.
     */
    private fun updateUIForBackDate() {
        createCustomRevealWholeView(binding.weightTrackerParentView)
        val c = Calendar.getInstance()
        c.time = selectedDate
        c.add(Calendar.DAY_OF_YEAR, -1)
        selectedDate = c.time
        val sdf = SimpleDateFormat("dd MMM yyyy")
        dateInString = sdf.format(selectedDate)
        binding.weightDateLabel.text = dateInString
    }

    /**
     * Wraps the base context with ViewPump so views inflated by this activity pass through
     * ViewPump's interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


}
