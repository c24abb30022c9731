/*
 * Lets the user enter a height either as feet and inches or as centimetres. Two chip buttons swap
 * the visible input layout and set isFeetSelected, which the save handler reads to choose how to
 * parse. On opening, a stored "height_with_unit" that contains "CM", "Cm" or "cm" switches to
 * centimetre mode and prefills its number, while any other non-empty value prefills the feet and
 * inch fields. Saving stores "height" as whole centimetres plus a display string, posts a
 * MessageEvent carrying that string on the default EventBus and dismisses; empty or unparsable
 * input shows a toast instead.
 */
package com.jalrorex.fasting.ui.collect_info

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.MessageEvent
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import org.greenrobot.eventbus.EventBus

class FeetAndInchNumberPickerDialog : BottomSheetDialogFragment() {
    /**
     * Chooses which input the save handler parses. It starts true (feet and inches) and is changed
     * only by the two chip handlers and the centimetre prefill below.
     */
    private var isFeetSelected = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.feet_and_inch_number_picker_dialog, container, false)
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "Feet Inch Dialog"
        )
        // The two chip handlers mirror each other: the chosen unit's layout becomes visible and
        // its chip gets button_chip with black text, while the other chip gets holllow_button with
        // teal_700 text. The prefill branch repeats the centimetre styling.
        view.findViewById<TextView>(R.id.feet_btn).setOnClickListener {
            isFeetSelected = true
            view.findViewById<LinearLayout>(R.id.feet_inch_layout).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.cm_layout).visibility = View.GONE
            view.findViewById<TextView>(R.id.feet_btn).setBackgroundResource(R.drawable.button_chip)
            view.findViewById<TextView>(R.id.feet_btn).setTextColor(Color.BLACK)
            view.findViewById<TextView>(R.id.cm_btn)
                .setBackgroundResource(R.drawable.holllow_button)
            view.findViewById<TextView>(R.id.cm_btn)
                .setTextColor(resources.getColor(R.color.teal_700))
        }
        view.findViewById<TextView>(R.id.cm_btn).setOnClickListener {
            isFeetSelected = false
            view.findViewById<LinearLayout>(R.id.feet_inch_layout).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.cm_layout).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.cm_btn).setBackgroundResource(R.drawable.button_chip)
            view.findViewById<TextView>(R.id.cm_btn).setTextColor(Color.BLACK)
            view.findViewById<TextView>(R.id.feet_btn)
                .setBackgroundResource(R.drawable.holllow_button)
            view.findViewById<TextView>(R.id.feet_btn)
                .setTextColor(resources.getColor(R.color.teal_700))
        }

        // An empty default means a first opening skips the prefill and shows blank fields in feet
        // mode.
        var previousHeightWithUnit = Prefs.getString("height_with_unit", "")

        if (previousHeightWithUnit != "") {
            // if previousHeightWithUnit contains CM or Cm, or cm
            if (previousHeightWithUnit.contains("CM") || previousHeightWithUnit.contains("Cm") || previousHeightWithUnit.contains(
                    "cm"
                )
            ) {
                isFeetSelected = false
                // set CM
                view.findViewById<LinearLayout>(R.id.feet_inch_layout).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.cm_layout).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.cm_btn)
                    .setBackgroundResource(R.drawable.button_chip)
                view.findViewById<TextView>(R.id.cm_btn).setTextColor(Color.BLACK)
                view.findViewById<TextView>(R.id.feet_btn)
                    .setBackgroundResource(R.drawable.holllow_button)
                view.findViewById<TextView>(R.id.feet_btn)
                    .setTextColor(resources.getColor(R.color.teal_700))
                // split on spaces; the first part is the number
                val height = previousHeightWithUnit.split(" ")
                // Values saved in centimetre mode are written from a Float, so entering 170 stores
                // "170.0" followed by the R.string.cm text, and this prefills "170.0".
                view.findViewById<EditText>(R.id.centimeter_input_field).setText(height[0])
            } else {
                // set feet and inch
                val previousFeet = Prefs.getInt("feet", 5)
                val previousInch = Prefs.getInt("inch", 7)
                view.findViewById<EditText>(R.id.feet_input_field).setText(previousFeet.toString())
                view.findViewById<EditText>(R.id.inch_input_field)
                    .setText(previousInch.toString())
            }
        }
        view.findViewById<TextView>(R.id.save_height).setOnClickListener {
            try {
                if (isFeetSelected) {

                    // An inch field holding only spaces passes this check but fails toInt, which
                    // lands in the catch below.
                    if (view.findViewById<EditText>(R.id.feet_input_field).text.isBlank() || view.findViewById<EditText>(
                            R.id.inch_input_field
                        ).text.isEmpty()
                    ) {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.please_select_feet),
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    }
                    val feet =
                        view.findViewById<EditText>(R.id.feet_input_field).text.toString().toInt()
                    val inch =
                        view.findViewById<EditText>(R.id.inch_input_field).text.toString().toInt()
                    // 12 inches = 1 foot and 30.48 cm = 1 foot and 2.54 cm = 1 inch.
                    val cm = feet * 30.48 + inch * 2.54
                    Prefs.putInt("feet", feet)
                    Prefs.putInt("inch", inch)
                    // Worked example: 5 ft 7 in gives 5 × 30.48 + 7 × 2.54 = 152.4 + 17.78 =
                    // 170.18, and toInt truncates it to 170 stored as "height".
                    Prefs.putInt("height", cm.toInt())
                    // Reopening in feet mode restores the fields from the "feet" and "inch"
                    // integers rather than parsing this text.
                    Prefs.putString(
                        "height_with_unit",
                        "$feet ${getString(R.string.ft)} $inch ${getString(R.string.inch_smal)}"
                    )
                    val messageEvent = MessageEvent()
                    // The event's height is read back from Prefs right after the write, so it
                    // matches the stored display string.
                    messageEvent.height = Prefs.getString("height_with_unit", "")
                    EventBus.getDefault().post(messageEvent)
                    dismiss()
                } else {
                    if (view.findViewById<EditText>(R.id.centimeter_input_field).text.toString().isNotEmpty()) {
                        // Decimals are accepted here, so "170.5" stores height 170 and a display
                        // string starting with "170.5". This path leaves the "feet" and "inch"
                        // keys as they were.
                        val cm = view.findViewById<EditText>(R.id.centimeter_input_field).text.toString().toFloat()
                        Prefs.putInt("height", cm.toInt())
                        Prefs.putString("height_with_unit", "$cm ${getString(R.string.cm)}")
                        val messageEvent = MessageEvent()
                        messageEvent.height = Prefs.getString("height_with_unit", "")
                        EventBus.getDefault().post(messageEvent)
                        dismiss()
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.please_select_height),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } catch (numberFormatException: NumberFormatException) {
                // Parse failures from either unit path end here with the same toast, and the
                // dialog stays open for another try.
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.please_select_height),
                    Toast.LENGTH_LONG
                ).show()
                numberFormatException.printStackTrace()
            }
        }
        view.findViewById<ImageView>(R.id.close_height_dialog).setOnClickListener {
            dismiss()
        }
        return view
    }
}
