/*
 * Collects the user's age, height, weight, target weight and sex during onboarding, and keeps the
 * screen in step with values stored in Prefs. Icon taps open picker dialogs. Labels are refreshed
 * in onResume from saved preferences, and from MessageEvent posts on the EventBus while the
 * fragment is started. The next button checks four stored strings in a fixed order and advances
 * the host ColectInformationActivity only when none is empty.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.jalrorex.fasting.MessageEvent
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.collect_info.AgeBottomSheetDialog
import com.jalrorex.fasting.ui.collect_info.ColectInformationActivity
import com.jalrorex.fasting.ui.collect_info.FeetAndInchNumberPickerDialog
import com.jalrorex.fasting.ui.collect_info.WeightBottomSheetDialog
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileInformationFragment : Fragment() {

    /**
     * Assigned in onCreateView; every later findViewById goes through it, so onResume and
     * onMessageEvent depend on onCreateView having already run.
     */
    lateinit var root: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        root = inflater.inflate(R.layout.profile_info_fragment, container, false)


        FirebaseEventHandler.sentSimpleEvent(requireContext(), "profile_screen")
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "Profile Information"
        )

        (root.findViewById(R.id.add_height) as ImageView).setOnClickListener {
            val feetAndInchNumberPicker =
                FeetAndInchNumberPickerDialog()
            feetAndInchNumberPicker.show(requireActivity().supportFragmentManager, "")

        }

        (root.findViewById(R.id.add_weight) as ImageView).setOnClickListener {
            val weightPicker =
                WeightBottomSheetDialog()
            weightPicker.show(requireActivity().supportFragmentManager, "")

        }

        (root.findViewById(R.id.add_target_weight) as ImageView).setOnClickListener {
            val targetWeightPicker =
                WeightBottomSheetDialog()
            // This uses the same dialog class as the weight picker, and the two launches differ
            // only in this "target" tag versus an empty one.
            targetWeightPicker.show(requireActivity().supportFragmentManager, "target")

        }

        (root.findViewById(R.id.add_age) as ImageView).setOnClickListener {
            val agePicker = AgeBottomSheetDialog()
            agePicker.showsDialog = true
            // Unlike the other pickers, this dialog is shown through the fragment's own
            // childFragmentManager, so this fragment owns it rather than the activity.
            agePicker.show(childFragmentManager, "")
        }


        (root.findViewById(R.id.male_button) as TextView).setOnClickListener {
            // The choice is stored before restyling, so onResume restores the same highlight
            // later.
            Prefs.putBoolean("is_male", true)
            maleSelected()
        }

        (root.findViewById(R.id.female_button) as TextView).setOnClickListener {
            Prefs.putBoolean("is_male", false)
            femaleSelected()
        }

        (root.findViewById(R.id.go_to_health_concern) as Button).setOnClickListener {
            checkValidations()

        }







        return root
    }

    /**
     * The checks run in the order age, weight, height, target weight. The first empty stored
     * string shows its toast and returns, so the user sees one message at a time. A missing key
     * reads as the "" default, so a value that was never set fails the same way as a blank one.
     */
    private fun checkValidations() {
        if (Prefs.getString("age", "") == "") {
            Toast.makeText(
                activity, getString(R.string.please_add_age), Toast.LENGTH_LONG
            ).show()
            return
        }
        if (Prefs.getString("weight_with_unit", "") == "") {
            Toast.makeText(
                activity, getString(R.string.please_add_weight), Toast.LENGTH_LONG
            ).show()
            return
        }

        if (Prefs.getString("height_with_unit", "") == "") {
            Toast.makeText(
                activity, getString(R.string.please_add_height), Toast.LENGTH_LONG
            ).show()
            return
        }

        if (Prefs.getString("target_weight_with_unit", "") == "") {
            Toast.makeText(
                activity, getString(R.string.please_add_target_weight), Toast.LENGTH_LONG
            ).show()
            return
        }
        // The analytics event is sent only after all four checks pass.
        FirebaseEventHandler.sentSimpleEvent(requireContext(), "profile_screen_next")

        (requireActivity() as ColectInformationActivity).moveToNext()
    }

    /**
     * This mirrors maleSelected: the chosen chip gets black text and button_chip, and the other
     * gets black_text and the hollow background.
     */
    private fun femaleSelected() {
        (root.findViewById(R.id.female_button) as TextView).setTextColor(
            resources.getColor(
                R.color.black
            )
        )
        (root.findViewById(R.id.female_button) as TextView).setBackgroundResource(R.drawable.button_chip)

        (root.findViewById(R.id.male_button) as TextView).setTextColor(
            resources.getColor(
                R.color.black_text
            )
        )
        (root.findViewById(R.id.male_button) as TextView).setBackgroundResource(R.drawable.holllow_button)
    }

    private fun maleSelected() {
        (root.findViewById(R.id.male_button) as TextView).setTextColor(
            resources.getColor(
                R.color.black
            )
        )
        (root.findViewById(R.id.male_button) as TextView).setBackgroundResource(R.drawable.button_chip)

        (root.findViewById(R.id.female_button) as TextView).setTextColor(
            resources.getColor(
                R.color.black_text
            )
        )
        (root.findViewById(R.id.female_button) as TextView).setBackgroundResource(R.drawable.holllow_button)

    }

    override fun onResume() {
        super.onResume()
        // The default is true, so male is highlighted when nothing has been stored yet.
        if (Prefs.getBoolean("is_male", true)) {
            maleSelected()
        } else {
            femaleSelected()
        }
        // The age label is overwritten only when an age is stored; otherwise the layout's own text
        // stays.
        if (Prefs.getString("age", "") != "") {
            (root.findViewById(R.id.age) as TextView).text =
                Prefs.getString("age", "") + " " + getString(R.string.years)

        }
        (root.findViewById(R.id.height_value) as TextView).text =
            Prefs.getString("height_with_unit", "")

        // Zero counts as unset. A stored 72.456 displays as "72.46" through %.2f, which formats
        // with the default locale.
        val weight = Prefs.getFloat("weight", 0f)
        val target_weight = Prefs.getFloat("target_weight", 0f)

        if (weight != 0f) (root.findViewById(R.id.weight) as TextView).text =
            String.format("%.2f", weight)
        (root.findViewById(R.id.height_value) as TextView).text =
            Prefs.getString("height_with_unit", "")
        if (target_weight != 0f) (root.findViewById(R.id.target_weight) as TextView).text =
            String.format("%.2f", target_weight)
    }

    override fun onStart() {
        super.onStart()
        // The subscription lasts only from onStart to onStop, so events posted while the fragment
        // is stopped are missed; onResume re-reads Prefs to cover that gap.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs this on the UI thread, which the view updates below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.age != null) {
            // The label shows event.age, but only if Prefs already holds a non-empty age.
            if (Prefs.getString("age", "") != "") {
                (root.findViewById(R.id.age) as TextView).text =
                    "${event.age} ${getString(R.string.years)}"
            }
        }

        // The height text is taken straight from the event, not from Prefs.
        if (event.height != null) (root.findViewById(R.id.height_value) as TextView).text =
            event.height

        val weight = Prefs.getFloat("weight", 0f)
        val target_weight = Prefs.getFloat("target_weight", 0f)

        // The event field only triggers the refresh. The label shows whatever Prefs holds when the
        // event is delivered, not a value carried by the event.
        if (event.weight != null) {
            if (weight != 0f)
                (root.findViewById(R.id.weight) as TextView).text =
                    String.format("%.2f", weight)
        }

        if (event.targetWeight != null) {
            if (target_weight != 0f)
                (root.findViewById(R.id.target_weight) as TextView).text =
                    String.format("%.2f", target_weight)
        }
    }
}
