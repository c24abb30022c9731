/*
 * Shows one switch per fasting notification type, each tied to its own boolean key in Prefs. In
 * onCreate every switch is first set from its stored value, with true as the default, so an unset
 * key shows as on. Then a click listener writes the switch's new state back under the same key.
 * The "fasting_reminders" key is the one AccountFragment's reminder switch also uses.
 */
package com.jalrorex.fasting.ui.account

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class FastingNotificationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fasting_notification_activity)
        // Passes this activity to MyExceptionHandler after the layout is set.
        MyExceptionHandler.applyException(this)
        // The toolbar id comes from the com.jalrorex.fastiapp R class, while the rest of the file
        // uses this package's R.
        val toolbar = this.findViewById<View>(com.jalrorex.fastiapp.R.id.toolbar) as androidx.appcompat.widget.Toolbar
        toolbar.title = getString(R.string.fasting_notifications)
        toolbar.setNavigationOnClickListener { finish() }

        // Each click stores the switch's current checked state; both branches write the same
        // value.
        findViewById<SwitchCompat>(R.id.fasting_reminder_switch).setOnClickListener {
            if (findViewById<SwitchCompat>(R.id.fasting_reminder_switch).isChecked) {
                Prefs.putBoolean("fasting_reminders", findViewById<SwitchCompat>(R.id.fasting_reminder_switch).isChecked)
            } else {
                Prefs.putBoolean("fasting_reminders", findViewById<SwitchCompat>(R.id.fasting_reminder_switch).isChecked)
            }
        }

        // Defaults to true here, while AccountFragment leaves its switch as laid out when the key
        // is missing. The two screens can therefore show different states until the key is first
        // written. Setting isChecked does not fire the click listener set above.
        findViewById<SwitchCompat>(R.id.fasting_reminder_switch).isChecked = Prefs.getBoolean("fasting_reminders", true)

        // All seven keys default to true, so a user who never visited this screen sees every
        // notification as enabled.
        findViewById<SwitchCompat>(R.id.one_hour_before_fasting_switch).isChecked = Prefs.getBoolean("one_hour_before_fasting_start", true)
        findViewById<SwitchCompat>(R.id.fasting_begins_switch).isChecked = Prefs.getBoolean("fasting_started", true)
        findViewById<SwitchCompat>(R.id.three_hour_completes).isChecked = Prefs.getBoolean("three_hour_completed", true)
        findViewById<SwitchCompat>(R.id.two_hour_before_fasting_end).isChecked = Prefs.getBoolean("two_hour_before_ends", true)

        findViewById<SwitchCompat>(R.id.one_hour_before_fasting_ends_switch).isChecked = Prefs.getBoolean("one_hour_before_ends", true)
        findViewById<SwitchCompat>(R.id.fasting_complete_switch).isChecked = Prefs.getBoolean("fasting_has_been_completed", true)
        findViewById<SwitchCompat>(R.id.half_time_past).isChecked = Prefs.getBoolean("half_time_elapsed", true)


        // From here, each listener pairs a switch id with its key in the same way as the restore
        // block above. Any new switch needs a matching entry in both places.
        findViewById<SwitchCompat>(R.id.one_hour_before_fasting_switch).setOnClickListener {
            if (findViewById<SwitchCompat>(R.id.one_hour_before_fasting_switch).isChecked) {
                Prefs.putBoolean("one_hour_before_fasting_start", findViewById<SwitchCompat>(R.id.one_hour_before_fasting_switch).isChecked)
            } else {
                Prefs.putBoolean("one_hour_before_fasting_start", findViewById<SwitchCompat>(R.id.one_hour_before_fasting_switch).isChecked)
            }
        }

        findViewById<SwitchCompat>(R.id.fasting_begins_switch).setOnClickListener {
            if (findViewById<SwitchCompat>(R.id.fasting_begins_switch).isChecked) {
                Prefs.putBoolean("fasting_started", findViewById<SwitchCompat>(R.id.fasting_begins_switch).isChecked)
            } else {
                Prefs.putBoolean("fasting_started", findViewById<SwitchCompat>(R.id.fasting_begins_switch).isChecked)
            }
        }

        // The three_hour_completes switch maps to the "three_hour_completed" key.
        findViewById<SwitchCompat>(R.id.three_hour_completes).setOnClickListener {
            if (findViewById<SwitchCompat>(R.id.three_hour_completes).isChecked) {
                Prefs.putBoolean("three_hour_completed", findViewById<SwitchCompat>(R.id.three_hour_completes).isChecked)
            } else {
                Prefs.putBoolean("three_hour_completed", findViewById<SwitchCompat>(R.id.three_hour_completes).isChecked)
            }
        }

        findViewById<SwitchCompat>(R.id.two_hour_before_fasting_end).setOnClickListener {
            if (findViewById<SwitchCompat>(R.id.two_hour_before_fasting_end).isChecked) {
                Prefs.putBoolean("two_hour_before_ends", findViewById<SwitchCompat>(R.id.two_hour_before_fasting_end).isChecked)
            } else {
                Prefs.putBoolean("two_hour_before_ends", findViewById<SwitchCompat>(R.id.two_hour_before_fasting_end).isChecked)
            }
        }

        findViewById<SwitchCompat>(R.id.one_hour_before_fasting_ends_switch).setOnClickListener {
            if (findViewById<SwitchCompat>(R.id.one_hour_before_fasting_ends_switch).isChecked) {
                Prefs.putBoolean("one_hour_before_ends", findViewById<SwitchCompat>(R.id.one_hour_before_fasting_ends_switch).isChecked)
            } else {
                Prefs.putBoolean("one_hour_before_ends", findViewById<SwitchCompat>(R.id.one_hour_before_fasting_ends_switch).isChecked)
            }
        }

        findViewById<SwitchCompat>(R.id.fasting_complete_switch).setOnClickListener {
            if (findViewById<SwitchCompat>(R.id.fasting_complete_switch).isChecked) {
                Prefs.putBoolean("fasting_has_been_completed", findViewById<SwitchCompat>(R.id.fasting_complete_switch).isChecked)
            } else {
                Prefs.putBoolean("fasting_has_been_completed", findViewById<SwitchCompat>(R.id.fasting_complete_switch).isChecked)
            }
        }

        // The half_time_past switch maps to the "half_time_elapsed" key.
        findViewById<SwitchCompat>(R.id.half_time_past).setOnClickListener {
            if (findViewById<SwitchCompat>(R.id.half_time_past).isChecked) {
                Prefs.putBoolean("half_time_elapsed", findViewById<SwitchCompat>(R.id.half_time_past).isChecked)
            } else {
                Prefs.putBoolean("half_time_elapsed", findViewById<SwitchCompat>(R.id.half_time_past).isChecked)
            }
        }
    }
}
