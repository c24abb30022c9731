/*
 * Builds the account screen, whose rows open profile, disclaimer, meal-time, notification and
 * fasting-time screens or outside links. Its switches keep "fasting_reminders", "time_format" and
 * "automatic_fasting" in Prefs in sync with the UI. For each switch the code restores the stored
 * value when the view is built, and a click listener writes the new state back.
 * FastingNotificationActivity also reads and writes the "fasting_reminders" key, so a change on
 * either screen shows up on the other.
 */
package com.jalrorex.fasting.ui.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.plans.AddYourLastMealTimeActivity
import com.jalrorex.fasting.ui.plans.SetMealTimeActivity
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class AccountFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the host activity to MyExceptionHandler before any view is built.
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.account_fragment, container, false)
        // Tints the whole window's status bar, so the colour stays after this fragment is left.
        requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)
        view.findViewById<RelativeLayout>(R.id.profile_layout).setOnClickListener {
            val fragment = ProfileFragment()
            // Uses add rather than replace, so this fragment's view stays underneath;
            // addToBackStack(null) lets Back pop the profile screen and reveal it again.
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.container, fragment, fragment.javaClass.simpleName).addToBackStack(null).commit()
        }
        view.findViewById<RelativeLayout>(R.id.disclaimer_layout).setOnClickListener {
            val fragment = DisclaimerFragment()
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.container, fragment, fragment.javaClass.simpleName).addToBackStack(null).commit()
        }

        view.findViewById<RelativeLayout>(R.id.meal_time).setOnClickListener {
            startActivity(Intent(activity, SetMealTimeActivity::class.java))
        }

        view.findViewById<RelativeLayout>(R.id.notifcation_layout).setOnClickListener {
            startActivity(Intent(activity, NotificationSettingsActivity::class.java))
        }

        view.findViewById<RelativeLayout>(R.id.fasting_notifications).setOnClickListener {
            startActivity(Intent(activity, FastingNotificationActivity::class.java))
        }
        view.findViewById<RelativeLayout>(R.id.change_fasting_time).setOnClickListener {
            val intent = Intent(activity, AddYourLastMealTimeActivity::class.java)
            // The "is_from_setting" extra tells AddYourLastMealTimeActivity that it was opened
            // from settings rather than from another flow.
            intent.putExtra("is_from_setting", true)
            startActivity(intent)
        }

        // Stores whatever checked state the click left behind; both branches write the same live
        // value.
        view.findViewById<Switch>(R.id.fasting_reminder_switch).setOnClickListener {
            if (view.findViewById<Switch>(R.id.fasting_reminder_switch).isChecked) {
                Prefs.putBoolean("fasting_reminders", view.findViewById<Switch>(R.id.fasting_reminder_switch).isChecked)
            } else {
                Prefs.putBoolean("fasting_reminders", view.findViewById<Switch>(R.id.fasting_reminder_switch).isChecked)
            }
        }

        // Restores only when the key exists; otherwise the switch keeps its state from the layout.
        // Setting isChecked in code does not fire the click listener, so this causes no
        // write-back.
        if (Prefs.contains("fasting_reminders")) {
            view.findViewById<Switch>(R.id.fasting_reminder_switch).isChecked = Prefs.getBoolean("fasting_reminders", false)
        }

        // An empty string means no format was ever chosen, and the layout's state is left alone;
        // "24" checks the switch and "12" unchecks it.
        val time_format = Prefs.getString("time_format", "")
        if (!time_format.equals("")) {
            view.findViewById<Switch>(R.id.time_format_switch).isChecked = time_format.equals("24")
        }
        // Writes "24" when checked and "12" when unchecked, matching the strings read back above.
        view.findViewById<Switch>(R.id.time_format_switch).setOnClickListener {
            if (view.findViewById<Switch>(R.id.time_format_switch).isChecked) {
                Prefs.putString("time_format", "24")
            } else {
                Prefs.putString("time_format", "12")
            }
        }

        view.findViewById<Switch>(R.id.automatic_fasting_switch).setOnClickListener {
            if (view.findViewById<Switch>(R.id.automatic_fasting_switch).isChecked) {
                Prefs.putBoolean("automatic_fasting", view.findViewById<Switch>(R.id.automatic_fasting_switch).isChecked)
            } else {
                Prefs.putBoolean("automatic_fasting", view.findViewById<Switch>(R.id.automatic_fasting_switch).isChecked)
            }
        }

        // Unlike the reminder switch, this one is always overwritten, so a missing key shows as
        // off.
        val automatic_fasting_sw = Prefs.getBoolean("automatic_fasting", false)
        view.findViewById<Switch>(R.id.automatic_fasting_switch).isChecked = automatic_fasting_sw

        view.findViewById<RelativeLayout>(R.id.feedback).setOnClickListener {
            sendFeedback()
        }
        view.findViewById<RelativeLayout>(R.id.rate_us).setOnClickListener {
            rateApp()
        }

        view.findViewById<RelativeLayout>(R.id.privacy_layout).setOnClickListener {
            // Opens the privacy policy page in whatever app handles a web link.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://app-site.example/privacy-policy/")
            startActivity(intent)
        }

        return view
    }

    private fun rateApp() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.jalrorex.fastiapp")
        startActivity(intent)
    }

    /**
     * Builds an ACTION_SEND email with a fixed recipient and subject and an empty body, and offers
     * it through a chooser. If no app can take it, ActivityNotFoundException is caught and a toast
     * is shown instead of crashing.
     */
    private fun sendFeedback() {
        val emailSelectorIntent = Intent(Intent.ACTION_SEND)
        emailSelectorIntent.type = "message/html"
        emailSelectorIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@mail.example"))
        emailSelectorIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from Intermi App")
        emailSelectorIntent.putExtra(Intent.EXTRA_TEXT, "")
        try {
            startActivity(Intent.createChooser(emailSelectorIntent, "Send feedback..."))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

}
