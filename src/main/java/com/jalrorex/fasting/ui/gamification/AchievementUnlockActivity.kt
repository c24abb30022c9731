/*
 * Shows an achievement card whose text depends on the "type" extra of the launching intent.
 * "Longest" shows the hours of a fast, "Total" shows those hours plus a count of completed fasts,
 * and any other value hides the share layout and the share button. Buttons open
 * GamificationActivity (closing this screen), share the card layout through ShareUtils, or go
 * back. A rating dialog is offered whenever the "is_rating_done" preference is still false, and
 * the base context is wrapped with ViewPump.
 */
package com.jalrorex.fasting.ui.gamification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalrorex.fasting.ProgressDialogCenter
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.ShareUtils
import com.pixplicity.easyprefs.library.Prefs
import com.zaldaro.materialrating.RatingDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class AchievementUnlockActivity : AppCompatActivity() {

    lateinit var progressDialogHandler: ProgressDialogCenter
    private val TAG = "MainActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.achivement_unlock_activity)
        MyExceptionHandler.applyException(this)
        val shareRootLayout = findViewById<LinearLayout>(R.id.share_achievement_layout)
        val headingLabel = findViewById<TextView>(R.id.heading_label_acheivements)
        val headingLabelBottom = findViewById<TextView>(R.id.heading_label_acheivements_bottom)
        val badgeTextView = findViewById<TextView>(R.id.badge_textview)
        // getStringExtra can return null, and Kotlin's nullable equals then yields false for both
        // checks, so a missing type takes the else branch and hides the share controls.
        val type = intent.getStringExtra("type")
        if (type.equals("Longest")) {
            // If the intent carries no "how_long", 5 hours is shown in both the heading and the
            // badge.
            val fastingTime = intent.getIntExtra("how_long", 5)
            headingLabel.text =
                getString(R.string.i_have_finished) + " " + fastingTime + " " + getString(R.string.hours) + " " + getString(
                    R.string.fasting
                )
            badgeTextView.text = fastingTime.toString()
            headingLabelBottom.text = fastingTime.toString() + " " + getString(R.string.hours) + " " + getString(
                R.string.longest_fast
            )
        } else if (type.equals("Total")) {
            val fastingTime = intent.getIntExtra("how_long", 5)
            headingLabel.text =
                getString(R.string.i_have_finished) + " " + fastingTime + " " + getString(R.string.hours) + " " + getString(R.string.fasting)
            // A missing "total" defaults to 2, which takes the plural branch. Exactly 1 shows the
            // first-fast message, while for example 3 gives the completed text with "3" between
            // the two strings.
            val totalCount = intent.getIntExtra("total", 2)
            if (totalCount == 1) {
                badgeTextView.text = totalCount.toString()
                headingLabelBottom.text = getString(R.string.completed_first_fast)
            } else {
                badgeTextView.text = totalCount.toString()
                headingLabelBottom.text =
                    getString(R.string.completed) + " " + totalCount.toString() + " " + getString(R.string.fasts)
            }
        } else {
            // On this path the heading and badge texts are never set by this code.
            shareRootLayout.visibility = View.GONE
            findViewById<View>(R.id.share).visibility = View.GONE
        }

        findViewById<View>(R.id.see_all_achievemnts).setOnClickListener {
            startActivity(Intent(applicationContext, GamificationActivity::class.java))
            finish()
        }

        findViewById<View>(R.id.share).setOnClickListener {
            ShareUtils.shareApp(shareRootLayout, this@AchievementUnlockActivity)
        }

        findViewById<View>(R.id.back_achievements).setOnClickListener {
            finish()
        }

        // The flag is only read here and never written by this screen, so the dialog is offered on
        // each visit until something else sets it.
        if (!Prefs.getBoolean("is_rating_done", false)) {
            RatingDialog.showRateAppDialogAuto(
                supportFragmentManager,
                this@AchievementUnlockActivity, 0,
                "developer@mail.example"
            )
        }

    }


    /**
     * The wrapping runs before onCreate, so every view this activity inflates passes through
     * ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


}
