/*
 * Shows a risk notice screen and logs an analytics event when it opens. Its button marks the intro
 * as finished and moves on to the last-meal-time screen, while the toolbar's back arrow only
 * closes it.
 */
package com.jalrorex.fasting.ui.collect_info

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.plans.AddYourLastMealTimeActivity
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class RiskActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.risk_activity)
        MyExceptionHandler.applyException(this)
        var bundle = Bundle()
        bundle.putString("risk_activity", "true")
        FirebaseEventHandler.sentEvent(applicationContext, "risk_act", bundle)

        findViewById<Button>(R.id.go_to_home).setOnClickListener {
            // Stored before navigating, so the intro counts as complete once the user reaches
            // meal-time entry.
            Prefs.putBoolean("is_intro_done", true);
            var intent = Intent(applicationContext, AddYourLastMealTimeActivity::class.java)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so Back from the next screen
            // skips it.
            finish()
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
    }
}
