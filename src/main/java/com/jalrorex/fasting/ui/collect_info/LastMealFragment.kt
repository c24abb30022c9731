/*
 * Asks for the time of the user's last meal with a picker limited to hours and minutes, and lets a
 * segmented control switch between 12- and 24-hour display. The segment choice is kept in the
 * time_format pref and mirrored on the picker. Proceed writes the chosen time as the
 * last_meal_time string plus the last_meal_hour and last_meal_minutes ints. PlanSetupActivity
 * later reads these together with time_format. Proceed then advances the host
 * ColectInformationActivity.
 */
package com.jalrorex.fasting.ui.collect_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LastMealFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.last_meal_fragment, null)
        MyExceptionHandler.applyException(activity)
        // Resets the format to 12-hour each time the view is built. This matches setIsAmPm(true)
        // below, so the pref and the picker agree until the segment changes.
        Prefs.putString("time_format","12")
        requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)
        val singleDayPicker = view.findViewById<SingleDateAndTimePicker>(R.id.single_day_picker) // initiate a picker
        val segmentedButtonGroup = view.findViewById<SegmentedButtonGroup>(R.id.select_time_segment)

        singleDayPicker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_regular))
        // Asks the picker to accept only future times. With days and years hidden below, only the
        // hour and minute wheels remain.
        singleDayPicker.mustBeOnFuture()

        singleDayPicker.setDisplayDays(false)
        singleDayPicker.setDisplayHours(true)
        singleDayPicker.setDisplayMinutes(true)
        singleDayPicker.setDisplayYears(false)

        singleDayPicker.setCustomLocale(Locale.getDefault())
        singleDayPicker.setIsAmPm(true)


        view.findViewById<Button>(R.id.proceed).setOnClickListener {
            val date = singleDayPicker.date
           val  cal = Calendar.getInstance()
            cal.time = date

            // "hh" yields 01–12 and drops AM/PM, so 19:30 is stored as "07:30". The hour is kept
            // as 00–23 (19) for PlanSetupActivity, which sets it as the hour of the day.
            if(Prefs.getString("time_format","12") == "12"){ // 12h
                val hour = SimpleDateFormat("hh").format(date)
                val minute = SimpleDateFormat("mm").format(date)
                Prefs.putString("last_meal_time", "$hour:$minute")
                Prefs.putInt("last_meal_hour",cal[Calendar.HOUR_OF_DAY])
                Prefs.putInt("last_meal_minutes",minute.toInt())
            }else{ // 24h
                // "HH" already gives 00–23, so the string and the int hour agree: 19:30 is stored
                // as "19:30" and 19.
                val hour = SimpleDateFormat("HH").format(date)
                val minute = SimpleDateFormat("mm").format(date)
                Prefs.putString("last_meal_time", "$hour:$minute")
                Prefs.putInt("last_meal_hour",hour.toInt())
                Prefs.putInt("last_meal_minutes",minute.toInt())
            }
            (requireActivity() as ColectInformationActivity).moveToNext()
        }
        // Position 0 means 12-hour and any other position means 24-hour. The pref is read again on
        // Proceed, so the last choice decides which branch stores the time.
        segmentedButtonGroup.setOnPositionChangedListener {
            if(it == 0){
                FirebaseEventHandler.sentSimpleEvent(activity,"twelve_hour_format_selected")
                Prefs.putString("time_format","12")
                singleDayPicker.setIsAmPm(true)
            }
            else{
                FirebaseEventHandler.sentSimpleEvent(activity,"twenty_four_hour_format_selected")
                Prefs.putString("time_format","24")
                singleDayPicker.setIsAmPm(false)
            }
        }

        return view
    }
}
