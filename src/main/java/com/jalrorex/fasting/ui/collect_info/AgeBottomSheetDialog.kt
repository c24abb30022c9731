/*
 * Collects the user's age in a bottom sheet. Saving a non-empty entry stores it in Prefs under
 * "age", posts a MessageEvent whose age field carries the same string on the default EventBus, and
 * closes the sheet, so listeners learn the value without this dialog knowing them. An empty field
 * keeps the sheet open with a toast, and the close icon dismisses without storing anything.
 */
package com.jalrorex.fasting.ui.collect_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.MessageEvent
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import org.greenrobot.eventbus.EventBus

class AgeBottomSheetDialog : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.age_bottom_sheet_dialog, container, false)
        // The screen event is tagged with the host activity's class name plus the fixed label "Age
        // Dialog".
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "Age Dialog"
        )
        view.findViewById<TextView>(R.id.save_age).setOnClickListener {
            if (view.findViewById<EditText>(R.id.age_input_field).text.toString().isNotEmpty()) {
                // Parsing to Int and back normalises the text, so an entry of "042" is stored and
                // posted as "42".
                val age = view.findViewById<EditText>(R.id.age_input_field).text.toString().toInt()
                Prefs.putString("age", age.toString())
                val messageEvent = MessageEvent()
                messageEvent.age = age.toString()
                EventBus.getDefault().post(messageEvent)
                dismiss()
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.please_enter_age),
                    Toast.LENGTH_LONG
                ).show()

            }
        }
        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        return view
    }

}
