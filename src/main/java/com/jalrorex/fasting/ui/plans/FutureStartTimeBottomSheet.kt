/*
 * Lets the user pick a future start day, hour and minute in a bottom sheet and hands that moment
 * to the plan detail screen. onCreateView sets up the picker using the stored time-format
 * preference. Its save button reads the picked date, moves any past value up to the current
 * moment, passes it to the activity and dismisses the sheet. onCreateDialog adds a show listener
 * that stops the sheet from being dragged. The sheet must be shown from a PlanDetailActivity,
 * because saving casts the host to that type.
 */
package com.jalrorex.fasting.ui.plans

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

import java.util.Date
import java.util.Locale

class FutureStartTimeBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the host activity to the app's exception handler before any views are built.
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.remind_me_bottom_sheet, container, false)
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "FutureStartDate Dialog"
        )

        val singleDayScreen: SingleDateAndTimePicker = view.findViewById<SingleDateAndTimePicker>(R.id.single_day_picker)
        singleDayScreen.mustBeOnFuture()
        singleDayScreen.setDisplayDays(true)
        singleDayScreen.setDisplayHours(true)
        singleDayScreen.setDisplayMinutes(true)
        singleDayScreen.setDisplayYears(false)
        singleDayScreen.setCustomLocale(Locale.getDefault())
        val countryCode = requireContext().resources.configuration.locale.country
        val timeFormat =
            Prefs.getString("time_format", "")
        // A missing or empty preference and the value "24" both give a 24-hour picker, while any
        // other stored value, such as "12", switches it to AM/PM.
        if (timeFormat != "" && timeFormat != "24") {
            singleDayScreen.setIsAmPm(true)
        } else {
            singleDayScreen.setIsAmPm(false)
        }
        val save: TextView = view.findViewById<TextView>(R.id.save)

        save.setOnClickListener {
            val pickedDate = singleDayScreen.date
            val selectedTime = pickedDate.time
            val currentTime = Date().time
            // Time keeps passing while the sheet is open, so a picked moment that is already
            // behind the clock becomes the current time; picking 10:00 and saving at 10:02 yields
            // 10:02.
            val startDate = if (selectedTime < currentTime) Date(currentTime) else pickedDate
            (requireActivity() as PlanDetailActivity).setStartDate(startDate)
            dismiss()
        }

        view.findViewById<ImageView>(R.id.dismiss_remind_medialog).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)

        val bottomSheetDialog = dialog as BottomSheetDialog
        // Prevent the sheet from being dragged once it is shown
        bottomSheetDialog.setOnShowListener {
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setDraggable(false)
            }
        }

        return bottomSheetDialog
    }
}
