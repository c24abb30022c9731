/*
 * Profile screen that shows and edits age, height, weight, target weight and sex, all stored in
 * Prefs. Each add icon opens a dialog. Updates come back through MessageEvent, which refreshes the
 * labels while the fragment is started, and onResume redraws every label from Prefs. The two sex
 * buttons write "is_male" and restyle at once. The continue button pops the fragment only when
 * four string preferences are non-empty.
 */
package com.jalrorex.fasting.ui.account

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.jalrorex.fasting.MessageEvent
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.collect_info.AgeBottomSheetDialog
import com.jalrorex.fasting.ui.collect_info.FeetAndInchNumberPickerDialog
import com.jalrorex.fasting.ui.collect_info.WeightBottomSheetDialog
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileFragment : Fragment() {
    /**
     * Assigned in onCreateView. The style helpers, onResume and onMessageEvent all read views
     * through it, so none of them may run before the view exists.
     */
    lateinit var root: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the host activity to the exception handler as soon as the fragment is created.
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.profile_information, container, false);
        root.findViewById<Toolbar>(R.id.toolbar).setTitle("" + getString(R.string.profile_information))
        root.findViewById<ImageView>(R.id.add_height).setOnClickListener(View.OnClickListener {
            FeetAndInchNumberPickerDialog()
                .show(requireActivity().supportFragmentManager, "")
        })
        root.findViewById<ImageView>(R.id.add_weight).setOnClickListener(View.OnClickListener {
            WeightBottomSheetDialog().show(requireActivity().supportFragmentManager, "");
        })
        root.findViewById<ImageView>(R.id.add_age).setOnClickListener(View.OnClickListener {
            AgeBottomSheetDialog().show(requireActivity().supportFragmentManager, "");
        })
        root.findViewById<TextView>(R.id.male_button).setOnClickListener(View.OnClickListener {
            Prefs.putBoolean("is_male", true)
            maleSelected()
        })
        root.findViewById<ImageView>(R.id.add_target_weight_profile)
            .setOnClickListener(View.OnClickListener {
                // The only difference from the plain weight icon is the "target" tag; both icons
                // open the same dialog class.
                val bottomSheet = WeightBottomSheetDialog()
                bottomSheet.show(requireActivity().supportFragmentManager, "target");
            })

        root.findViewById<TextView>(R.id.female_button).setOnClickListener(View.OnClickListener {
            Prefs.putBoolean("is_male", false)
            femaleSelected()
        })
        // Continuing is gated by checkValidations, while the toolbar's back arrow below pops
        // without any checks.
        root.findViewById<Button>(R.id.go_to_health_concern)
            .setOnClickListener(View.OnClickListener {
                checkValidations()
            })

        root.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(View.OnClickListener {
            requireFragmentManager().popBackStack();
        })
        return root;
    }

    /**
     * Checks run in a fixed order (age, weight, height, target weight), and only the first empty
     * value is reported. For example, with age set and weight empty, only the weight toast
     * appears. The fragment is popped only when all four strings are non-empty.
     */
    private fun checkValidations() {
        if (Prefs.getString("age", "") == "") {
            Toast.makeText(
                activity,
                getString(R.string.please_add_age),
                Toast.LENGTH_LONG
            ).show()
        } else if (Prefs.getString("weight_with_unit", "") == "") {
            Toast.makeText(
                activity,
                getString(R.string.please_add_weight),
                Toast.LENGTH_LONG
            ).show()
        } else if (Prefs.getString("height_with_unit", "") == "") {
            Toast.makeText(
                activity,
                getString(R.string.please_add_height),
                Toast.LENGTH_LONG
            ).show()
        } else if (Prefs.getString("target_weight_with_unit", "") == "") {
            Toast.makeText(
                activity,
                getString(R.string.please_add_target_weight),
                Toast.LENGTH_LONG
            ).show()
        } else {
            requireFragmentManager().popBackStack()
        }

    }

    /**
     * The chosen chip gets black text and the chip background, and the other gets the hollow
     * background with black_text colour. maleSelected is the mirror image.
     */
    private fun femaleSelected() {
        root.findViewById<TextView>(R.id.female_button).setTextColor(Color.BLACK)
        root.findViewById<TextView>(R.id.female_button).setBackgroundResource(R.drawable.button_chip)
        root.findViewById<TextView>(R.id.male_button).setTextColor(resources.getColor(R.color.black_text))
        root.findViewById<TextView>(R.id.male_button).setBackgroundResource(R.drawable.holllow_button)
    }

    private fun maleSelected() {
        root.findViewById<TextView>(R.id.male_button).setTextColor(Color.BLACK)
        root.findViewById<TextView>(R.id.male_button).setBackgroundResource(R.drawable.button_chip)
        root.findViewById<TextView>(R.id.female_button)
            .setTextColor(resources.getColor(R.color.black_text))
        root.findViewById<TextView>(R.id.female_button).setBackgroundResource(R.drawable.holllow_button)
    }

    override fun onResume() {
        super.onResume()
        // With no stored value, male is shown as selected.
        if (Prefs.getBoolean("is_male", true)) {
            maleSelected()
        } else {
            femaleSelected()
        }
        // The age label is replaced only when an age is stored; otherwise the layout's own text
        // stays.
        if (Prefs.getString("age", "") != "") {
            root.findViewById<TextView>(R.id.age)
                .setText(Prefs.getString("age", "") + " " + getString(R.string.years))
        }
        // Weights are stored as floats where 0f means unset, in which case the labels keep their
        // current text. Set values show two decimals, so 72.5 becomes "72.50", with the default
        // locale's decimal separator.
        val targetWeightValue = Prefs.getFloat("weight", 0f)
        val target_weight = Prefs.getFloat("target_weight", 0f)
        if (targetWeightValue != 0f) {
            root.findViewById<TextView>(R.id.weight)
                .setText(String.format("%.2f", targetWeightValue))

        }
        // Height is written without a check, so an empty preference empties the label.
        root.findViewById<TextView>(R.id.height_value)
            .setText(Prefs.getString("height_with_unit", ""))
        if (target_weight != 0f) {
            root.findViewById<TextView>(R.id.target_weight_profile)
                .setText(String.format("%.2f", target_weight))

        }
    }
    /**
     * Registered only between onStart and onStop, so events posted while stopped are not received
     * here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent.age != null && Prefs.getString("age", "") != "") {
            root.findViewById<TextView>(R.id.age)
                .setText(messageEvent.age + " " + getString(R.string.years))
        }
        if (messageEvent.height != null) {
            root.findViewById<TextView>(R.id.height_value).text = messageEvent.height
        }
       root.findViewById<TextView>(R.id.height_value).setText(Prefs.getString("height_with_unit", ""))
        val targetWeightValue = Prefs.getFloat("weight", 0f)
        val target_weight = Prefs.getFloat("target_weight", 0f)
        // The weight labels take their numbers from Prefs, not from the event. The event fields
        // only decide whether each label is refreshed.
        if (messageEvent.weight != null && targetWeightValue != 0f) {
            root.findViewById<TextView>(R.id.weight)
                .setText(String.format("%.2f", targetWeightValue))

        }
        if (messageEvent.targetWeight != null && target_weight != 0f) {
            root.findViewById<TextView>(R.id.target_weight_profile)
                .setText(String.format("%.2f", target_weight))

        }

    }

}
