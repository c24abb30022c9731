package com.jalrorex.fasting.ui.plans

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.DateEvent
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.EditFastingTimeBinding
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * Picks a new start or end for one day of a schedule. The fragment tag says which: "Start" or
 * "End". Arguments: "start" (Date) and "fasting_hours" (Int) always, "end" (Date) for the end.
 * Save posts a DateEvent with the picked date, isStart true for the start; ChangeFastingTimeActivity
 * receives it.
 */
class EditFastingTimeBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EditFastingTimeBinding.inflate(inflater, container, false)
        val isStart = tag == "Start"
        val arguments = requireArguments()
        val start = arguments.getSerializable("start") as Date
        val fastingHours = arguments.getInt("fasting_hours", 0)

        val picker = binding.singleDayPicker
        picker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_regular))
        picker.setDisplayDays(true)
        picker.setDisplayHours(true)
        picker.setDisplayMinutes(true)
        picker.setDisplayYears(false)
        // An unset or "24" format shows a 24-hour clock; any other stored value shows AM/PM.
        when (Prefs.getString("time_format", "")) {
            "", "24" -> picker.setIsAmPm(false)
            else -> picker.setIsAmPm(true)
        }

        if (isStart) {
            picker.setDefaultDate(start)
        } else {
            // The end cannot be put before the start. Without an "end" argument the picker opens
            // at start plus the plan's fasting hours.
            var end = arguments.getSerializable("end") as Date?
            if (end == null) {
                val calendar = Calendar.getInstance()
                calendar.time = start
                calendar.add(Calendar.HOUR, fastingHours)
                end = calendar.time
            }
            picker.setMinDate(start)
            picker.setDefaultDate(end)
        }

        binding.save.setOnClickListener {
            EventBus.getDefault().post(DateEvent(picker.date, isStart))
            dismiss()
        }

        binding.dismissDialog.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The wheels scroll vertically, so dragging the sheet is turned off once it is shown.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setDraggable(false)
            }
        }
        return bottomSheetDialog
    }
}
