/*
 * Lets the user pick when the current fast ended and reports that choice to the rest of the app.
 * The picker's range runs from the stored "start_time" to the moment the view is created, with
 * days, hours and minutes shown and years hidden. Saving first marks fasting as no longer ongoing
 * in preferences, then posts a StartTimeChanged event carrying the picked end time on the default
 * EventBus, so subscribers see the flag already cleared. onCreateDialog turns off dragging once
 * the sheet is shown, so it closes through its buttons or the dialog's own cancel paths rather
 * than a swipe.
 */
package com.jalrorex.fasting.ui.home

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.StartTimeChanged
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.Date
import org.greenrobot.eventbus.EventBus

class EditEndTimeDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity as Activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.edit_end_time_dialog, container, false)
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "Edit End Time"
        )
        val singleDayPicker: SingleDateAndTimePicker = view.findViewById(R.id.single_day_picker)
        singleDayPicker.setTypeface(
            ResourcesCompat.getFont(requireContext(), R.font.rubik_regular))
        // A missing start time defaults to 0, which makes the minimum date the Unix epoch, so
        // every past date stays selectable.
        val startTime = Prefs.getLong("start_time", 0)
        singleDayPicker.setDisplayDays(true)
        singleDayPicker.setDisplayHours(true)
        singleDayPicker.setDisplayMinutes(true)
        singleDayPicker.setDisplayYears(false)
        // An unset preference ("") and "24" both give a 24-hour picker; any other stored value
        // switches it to AM/PM.
        when (Prefs.getString("time_format", "")) {
            "", "24" -> {
                singleDayPicker.setIsAmPm(false)
            }
            else -> {
                singleDayPicker.setIsAmPm(true)
            }
        }
        singleDayPicker.setMinDate(Date(startTime))
        // The upper bound is fixed when the view is created; a sheet left open does not extend it
        // to later times.
        singleDayPicker.setMaxDate(Date())
        val saveBtn = view.findViewById<TextView>(R.id.save)
        saveBtn.setOnClickListener {
            val date = singleDayPicker.date
            val startTimeEvent = StartTimeChanged()
            startTimeEvent.setEndTimeChanged(date)
            Prefs.putBoolean("is_fasting_ongoing", false)
            EventBus.getDefault().post(startTimeEvent)
            dismiss()
        }

        val closeIcon = view.findViewById<ImageView>(R.id.edit_end_time_dialog)
        closeIcon.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            // design_bottom_sheet is the Material library's container id; if it is not found, the
            // sheet stays draggable.
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Disable dragging of the bottom sheet.
                behavior.setDraggable(false)
            }
        }
        return bottomSheetDialog
    }
}
