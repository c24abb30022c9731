/*
 * Shows a bottom sheet where the user picks a daily water goal from a wheel and saves it.
 * onCreateView reads the unit preference to choose the picker's string list and unit label. The
 * value listener parses the chosen string into selectedValue, and Save writes that number to the
 * water_goal_value_new preference before dismissing. onCreateDialog turns off dragging so the
 * sheet cannot be swiped down.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.WaterListUtils
import com.pixplicity.easyprefs.library.Prefs

class WaterGoalBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Holds the goal written on Save. It changes only through the picker listener, so saving
     * without moving the wheel stores 1200 in either unit.
     */
    private var selectedValue:Int = 1200
    private lateinit var pickerVals:Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.water_goal_set_goal, container, false)
        // The range 0..19 gives 20 ml choices. NumberPicker rejects a displayedValues array
        // shorter than its range, so the ml list needs at least 20 entries.
        view.findViewById<NumberPicker>(R.id.number_picker).maxValue = 19
        view.findViewById<NumberPicker>(R.id.number_picker).minValue = 0

        if(Prefs.getString("measure_unit_water_goal","ml")=="ml") {
            pickerVals = WaterListUtils.getWaterGoalsInMl().toTypedArray()
        }else {
            // Fl oz mode widens the range to 0..99, so that list needs at least 100 entries.
            view.findViewById<NumberPicker>(R.id.number_picker).maxValue = 99
            view.findViewById<TextView>(R.id.ml_or_fl).text = getString(R.string.floz)
            pickerVals = WaterListUtils.getWaterGoalsInFloz().toTypedArray()
        }

        view.findViewById<NumberPicker>(R.id.number_picker).wrapSelectorWheel = true
        view.findViewById<NumberPicker>(R.id.number_picker).displayedValues = pickerVals

        // Picker values start at 0 and index pickerVals directly, so value 3 selects the fourth
        // string. toInt() expects every entry to be a plain integer string.
        view.findViewById<NumberPicker>(R.id.number_picker).setOnValueChangedListener { picker, oldVal, newVal ->
            selectedValue = pickerVals[newVal].toInt()
        }

        view.findViewById<TextView>(R.id.save).setOnClickListener {
            Prefs.putInt("water_goal_value_new", selectedValue)
            dismiss()
        }
        view.findViewById<ImageView>(R.id.dismiss_remind_medialog).setOnClickListener { dismiss() }
        return view
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Keep the sheet from being dragged away once shown
        dialog.setOnShowListener {
            // This runs in the show listener, so the sheet container is looked up once the dialog
            // is displayed. If the container is not found, ?.let skips the change and the sheet
            // stays draggable.
            val parentLayout =
                dialog.findViewById<View>(com.jalrorex.fasting.R.id.design_bottom_sheet) as FrameLayout?
            parentLayout?.let { it ->
                val behaviour = BottomSheetBehavior.from(it)
                behaviour.isDraggable=false
            }
        }
        return dialog
    }
}
