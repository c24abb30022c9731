package com.jalrorex.fasting.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.RemindMeBottomSheetBinding
import com.jalrorex.fasting.ui.StartTimeChanged
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.modals.FastingNotiModal
import com.jalrorex.fasting.ui.plans.FastingModel
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet for picking when the current fast started (now or earlier). The picked date is
 * posted as StartTimeChanged.newStartDate; HomeFragment and ScheduleFastingFragment move
 * start_time and end_time from it.
 */
class SetPastTimeBottomSheetDialog : BottomSheetDialogFragment() {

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
            "Set Past Start Time"
        )

        val singleDayPicker = binding.singleDayPicker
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
        // A start can be now or in the past, never in the future.
        singleDayPicker.setMaxDate(Date())

        binding.save.setOnClickListener {
            val date = singleDayPicker.date
            // HomeFragment leaves its fresh and eating screens only when these flags say a fast
            // has started, as startFastingNow sets them. The weekly Home only takes the event.
            if (parentFragmentManager.findFragmentById(R.id.container) is HomeFragment) {
                Prefs.putBoolean("is_first_fasting_started", true)
                Prefs.putBoolean("is_fasting_end", false)
                updateNotificationModal(date)
            }
            val startTimeEvent = StartTimeChanged()
            startTimeEvent.newStartDate = date
            EventBus.getDefault().post(startTimeEvent)
            dismiss()
        }

        binding.dismissRemindMedialog.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    /**
     * Moves the daily fast in "fasti_modal", which the ongoing notification reads, to the picked
     * start and start plus the saved plan's fasting hours. A weekly modal keeps its own list of
     * fasts and is left alone.
     */
    private fun updateNotificationModal(startDate: Date) {
        val jsonString = Prefs.getString("fasti_modal", "")
        val savedPlanJson = Prefs.getString("saved_fasting_model", "")
        if (jsonString.isEmpty() || savedPlanJson.isEmpty()) {
            return
        }
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .create()
        val notiModel = gson.fromJson(jsonString, FastingNotiModal::class.java)
        if (notiModel.fasting_type != "DAILY") {
            return
        }
        val fastingModel = Gson().fromJson(savedPlanJson, FastingModel::class.java)
        val endCal = Calendar.getInstance()
        endCal.time = startDate
        endCal.add(Calendar.HOUR, fastingModel.fastingHours)
        notiModel.start_time = startDate.time
        notiModel.end_time = endCal.timeInMillis
        Prefs.putString("fasti_modal", Gson().toJson(notiModel))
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
