/*
 * Shows a bottom sheet with a day, hour and minute picker, and posts the chosen time on the
 * default EventBus. The earliest selectable time is the install date saved in preferences. When
 * the host is AddOrEditFastingActivity and it has no starting date, the latest selectable time is
 * 23:59 today. The clock style follows the saved time format preference. After the sheet appears,
 * dragging is turned off, so it closes only through its save and close icons or the dialog's
 * normal dismissal.
 */
package com.jalrorex.fasting.ui.save_to_db

import android.app.Dialog
import android.graphics.Typeface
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
import com.jalrorex.fasting.ui.plans.AddOrEditFastingActivity
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

class EditEndTimeForFasting : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view =
            inflater.inflate(R.layout.edit_end_time_bottom_sheet_dialog, container, false)

        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "Set Past Time Dialog"
        )

        val singleDayPicker: SingleDateAndTimePicker = view.findViewById(R.id.single_day_picker)
        val typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Regular.ttf")
        // The default is empty text, which SimpleDateFormat cannot parse, so parse throws
        // ParseException if "install_date" was never saved.
        val installDate = Prefs.getString("install_date", "")
        // The pattern has no time part, so the parsed date falls at midnight in the default time
        // zone.
        val installedDate =
            SimpleDateFormat("dd/MM/yyyy").parse(installDate)
        val currentDate = Date()
        // The gap is taken as an absolute value, so the order of the two dates does not matter.
        // For example, 36 hours is 129,600,000 ms, which divides to 1 whole day.
        val diff: Long = abs(currentDate.time - installedDate.time)
        val days = diff / (24 * 60 * 60 * 1000)
        singleDayPicker.setTypeface(typeface)

        val activity = activity
        // Bounds are set only when the host is this activity; other hosts get the picker's own
        // defaults.
        if (activity is AddOrEditFastingActivity) {
            val fastingEndDate = activity.fastingStartingDate
            singleDayPicker.setMinDate(installedDate)
            if (fastingEndDate == null) {
                // HOUR is the 12-hour field, so 11 together with PM gives 23:59 today. Seconds and
                // milliseconds keep their current values.
                val maxTimeForDate = Calendar.getInstance();
                maxTimeForDate.set(Calendar.HOUR, 11)
                maxTimeForDate.set(Calendar.MINUTE, 59)
                maxTimeForDate.set(Calendar.AM_PM, Calendar.PM)
                singleDayPicker.setMaxDate(maxTimeForDate.time)
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = fastingEndDate
                calendar.add(Calendar.DAY_OF_YEAR, 2)

                val maxTimeForDate = Calendar.getInstance();
                maxTimeForDate.time = fastingEndDate
                maxTimeForDate.set(Calendar.HOUR, 11)
                maxTimeForDate.set(Calendar.MINUTE, 59)
                maxTimeForDate.set(Calendar.AM_PM, Calendar.PM)
            }
        }

        // The picker shows day, hour and minute columns with no year column, so the year comes
        // from the day row.
        singleDayPicker.setDisplayDays(true)
        singleDayPicker.setDisplayHours(true)
        singleDayPicker.setDisplayMinutes(true)
        singleDayPicker.setDisplayYears(false)


        val locale = requireContext().resources.configuration.locale
        val country = locale.country


        val savedTimeFormat = Prefs.getString("time_format", "")
        // An unset preference or "24" gives a 24-hour clock; any other saved value gives AM/PM.
        if (savedTimeFormat == "" || savedTimeFormat == "24") {
            singleDayPicker.setIsAmPm(false)
        } else {
            singleDayPicker.setIsAmPm(true)
        }

        val saveButton = view.findViewById<TextView>(R.id.save)
        saveButton.setOnClickListener {
            // Subscribers with a Date parameter receive the picked value, and only then is the
            // sheet dismissed.
            val date = singleDayPicker.date
            EventBus.getDefault().post(date)
            dismiss()
        }

        // Closing posts nothing, so listeners see no change.
        val closeSheet = view.findViewById<ImageView>(R.id.dismiss_remind_medialog)
        closeSheet.setOnClickListener {
            dismiss()
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // The lookup is done in the show listener because the sheet's container exists only
            // once the dialog is shown; the null check covers a missing view.
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.jalrorex.fasting.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior =
                    BottomSheetBehavior.from(bottomSheet)
                // With dragging off, touch gestures cannot move or swipe away the sheet.
                behavior.isDraggable = false // Disable dragging of the sheet
            }
        }
        return dialog
    }
}
