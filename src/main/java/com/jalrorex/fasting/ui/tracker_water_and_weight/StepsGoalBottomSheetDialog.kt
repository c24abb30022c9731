/*
 * Shows a bottom sheet where the user picks a daily steps goal from a wheel and saves it to Prefs
 * under "steps_goal". onCreateView fills the picker from WaterListUtils and keeps the number of
 * the last entry scrolled to in selectedValue. Save writes that number and closes the sheet.
 * onCreateDialog turns off dragging once the sheet is shown.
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
import com.jalrorex.fasting.ui.utils.WaterListUtils
import com.pixplicity.easyprefs.library.Prefs

class StepsGoalBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var pickerVals: Array<String>
    /**
     * Value saved if the wheel is never moved before save is tapped.
     */
    private var selectedValue = 1200

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.steps_goal_bottom_sheet_dialog, container, false)

        // Indices run 0..149, so the steps list must have at least 150 entries, or NumberPicker
        // rejects the displayedValues array.
        view.findViewById<NumberPicker>(R.id.number_picker).maxValue = 149
        view.findViewById<NumberPicker>(R.id.number_picker).minValue = 0

        val targetList = WaterListUtils.getStepsGoalList()
        pickerVals = targetList.toTypedArray()

        view.findViewById<NumberPicker>(R.id.number_picker).wrapSelectorWheel = true
        view.findViewById<NumberPicker>(R.id.number_picker).displayedValues = pickerVals
        // Parses the displayed text, so each list entry must be a plain integer string or toInt
        // throws.
        view.findViewById<NumberPicker>(R.id.number_picker).setOnValueChangedListener { picker, oldVal, newVal ->
            selectedValue = pickerVals[newVal].toInt()
        }

        view.findViewById<TextView>(R.id.save).setOnClickListener {
            Prefs.putInt("steps_goal", selectedValue)
            dismiss()
        }


        view.findViewById<ImageView>(R.id.dismiss_remind_medialog).setOnClickListener {
            dismiss()
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's frame can be looked up once the dialog is shown, so dragging is disabled
        // here; the sheet then cannot be swiped down, and the two buttons call dismiss.
        dialog.setOnShowListener {
            val parentLayout =
                dialog.findViewById<FrameLayout>(com.jalrorex.fasting.R.id.design_bottom_sheet)
            parentLayout?.let { bottomSheet ->
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.isDraggable = false
            }
        }
        return dialog
    }
}
