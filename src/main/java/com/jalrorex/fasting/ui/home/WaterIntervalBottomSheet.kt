package com.jalrorex.fasting.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.WaterIntarvalBottomSheetBinding
import com.jalrorex.fasting.ui.account.WaterAlarmManager
import com.jalrorex.fasting.ui.account.WaterHelper
import com.jalrorex.fasting.ui.account.WaterIntervalAdapter
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import org.greenrobot.eventbus.EventBus

/**
 * Picker for the water-reminder interval (WaterHelper's 1 to 4 hours). Saving stores the index
 * under "selected_interval_index", re-arms the reminder alarm with the new interval while
 * reminders are on, and posts RefreshEvent so NotificationSettingsActivity shows the new choice.
 * Build it through BottomSheetInstance.getInstance.
 */
class WaterIntervalBottomSheet : BottomSheetDialogFragment() {

    /**
     * Row ticked in the list; it starts at the stored choice (default 2, every three hours).
     */
    private var selectedIndex = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WaterIntarvalBottomSheetBinding.inflate(inflater, container, false)
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "Water Interval Dialog"
        )

        val intervals = WaterHelper.getWaterIntervalList(requireContext())
        selectedIndex = Prefs.getInt("selected_interval_index", 2)
        val adapter = WaterIntervalAdapter(
            intervals,
            object : WaterIntervalAdapter.WaterReminderIntervalClickListener {
                override fun itemClicked(index: Int) {
                    selectedIndex = index
                }
            },
            selectedIndex
        )
        binding.recyclerViewWaterInterval.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewWaterInterval.adapter = adapter

        binding.saveInterval.setOnClickListener {
            Prefs.putInt("selected_interval_index", selectedIndex)
            // The same request code 123 as NotificationSettingsActivity, so the new alarm replaces
            // the pending one.
            if (Prefs.getBoolean("water_reminder", false)) {
                WaterAlarmManager.setAlarm(
                    requireContext(),
                    intervals[selectedIndex].durationInHour,
                    getString(R.string.water_reminder_desc),
                    123
                )
            }
            EventBus.getDefault().post(RefreshEvent())
            dismiss()
        }

        binding.closeInfoDialog.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    object BottomSheetInstance {
        fun getInstance(): WaterIntervalBottomSheet {
            return WaterIntervalBottomSheet()
        }
    }
}
