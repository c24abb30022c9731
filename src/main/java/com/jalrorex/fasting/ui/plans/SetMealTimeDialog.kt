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
import com.google.gson.GsonBuilder
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.EditTimeDialogBinding
import com.jalrorex.fasting.ui.modals.PrefsDateAdapter
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Picks the time of one meal and saves it under the preference key it was created with
 * ("breakfast_time", "lunch_time" or "dinner_time"). The key is kept in the arguments, so the
 * sheet survives being re-created. The value is a Gson JSON Date that DateDeserializer reads back,
 * and a String event then tells SetMealTimeActivity and SkipMealSettingActivity to reload.
 */
class SetMealTimeDialog() : BottomSheetDialogFragment() {

    constructor(mealKey: String) : this() {
        arguments = Bundle().apply { putString(MEAL_KEY, mealKey) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EditTimeDialogBinding.inflate(inflater, container, false)
        val mealKey = requireArguments().getString(MEAL_KEY, "")

        val picker = binding.singleDayPicker
        picker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_regular))
        // Only the time of day matters for a meal.
        picker.setDisplayDays(false)
        picker.setDisplayHours(true)
        picker.setDisplayMinutes(true)
        picker.setDisplayYears(false)
        picker.setCustomLocale(Locale.getDefault())
        when (Prefs.getString("time_format", "")) {
            "", "24" -> picker.setIsAmPm(false)
            else -> picker.setIsAmPm(true)
        }
        // The wheel opens at the time saved before, if there is one that reads back.
        val savedJson = Prefs.getString(mealKey, "")
        if (savedJson != "") {
            val savedDate = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()
                .fromJson(savedJson, Date::class.java)
            if (savedDate != null) {
                picker.setDefaultDate(savedDate)
            }
        }

        binding.save.setOnClickListener {
            // PrefsDateAdapter writes the first pattern DateDeserializer tries, so the value
            // parses back whatever the JDK's default date format is.
            val json = GsonBuilder()
                .registerTypeAdapter(Date::class.java, PrefsDateAdapter())
                .create()
                .toJson(picker.date)
            Prefs.putString(mealKey, json)
            EventBus.getDefault().post(mealKey)
            dismiss()
        }

        binding.editMealTimeDialog.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setDraggable(false)
            }
        }
        return bottomSheetDialog
    }

    companion object {
        private const val MEAL_KEY = "meal_key"
    }
}
