package com.jalrorex.fasting.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.RemindMeBottomSheetBinding
import com.jalrorex.fasting.ui.background.ScheduleStartFastingWorker
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * "Remind me later" sheet of the eating state: the user picks a future time and
 * ScheduleStartFastingWorker raises the time-to-start-fasting notification then.
 */
class ReminderBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RemindMeBottomSheetBinding.inflate(inflater, container, false)
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "Remind Me Dialog"
        )

        val singleDayPicker = binding.singleDayPicker
        // Only times after now can be picked, so the delay below is never negative.
        singleDayPicker.mustBeOnFuture()
        singleDayPicker.setDisplayDays(true)
        singleDayPicker.setDisplayHours(true)
        singleDayPicker.setDisplayMinutes(true)
        singleDayPicker.setDisplayYears(false)
        singleDayPicker.setCustomLocale(Locale.getDefault())
        // An unset or "24" format keeps the 24-hour wheel; any other stored value shows AM/PM.
        when (Prefs.getString("time_format", "")) {
            "", "24" -> singleDayPicker.setIsAmPm(false)
            else -> singleDayPicker.setIsAmPm(true)
        }

        binding.save.setOnClickListener {
            val pickedDate = singleDayPicker.date
            val delay = pickedDate.time - Date().time
            val data = Data.Builder()
                .putString("msg", getString(R.string.time_to_start_fasting))
                .build()
            // Same tag and input as the worker's own daily re-run.
            val reminderRequest = OneTimeWorkRequest.Builder(ScheduleStartFastingWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("start_fasting")
                .setInputData(data)
                .build()
            WorkManager.getInstance(requireContext()).enqueue(reminderRequest)
            dismiss()
        }

        binding.dismissRemindMedialog.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val bottomSheetDialog = dialog as BottomSheetDialog
        // The picker scrolls vertically, so dragging the sheet is turned off once it is shown.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setDraggable(false)
            }
        }
        return bottomSheetDialog
    }
}
