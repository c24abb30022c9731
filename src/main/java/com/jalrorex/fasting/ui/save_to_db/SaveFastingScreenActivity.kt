/*
 * Shows a finished fast that arrives as the "fasting_db_model" intent extra, lets the user pick a
 * mood and write notes, and on save inserts the record and opens either an achievement screen or
 * the main screen. updateUi fills the views and sets mFastingHours, and saveDataInBackground later
 * reads that value to decide on the longest-fast achievement. A Date posted on the default
 * EventBus reaches onMessageEvent, which recomputes totalTime and endDateTime and calls updateUi
 * again. EventBus registration lasts from onStart to onStop, and coroutines started here run on
 * Dispatchers.Main under job, which onDestroy cancels.
 */
package com.jalrorex.fasting.ui.save_to_db

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.codemybrainsout.ratingdialog.RatingDialog
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.ProgressDialogCenter
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.db.FastingDbDao
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.FastingDbModel
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.gamification.AchievementUnlockActivity
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.GamificationUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements CoroutineScope so that the bare launch in the save button's listener uses the
 * coroutineContext defined at the bottom of the class.
 */
class SaveFastingScreenActivity() : AppCompatActivity(), CoroutineScope {

    private var ratingDialog: RatingDialog? = null
    private val TAG = "MainActivity"
    lateinit var progressDialogHandler: ProgressDialogCenter
    /**
     * Assigned in onCreate before any listener is set, then changed by onMessageEvent (end time,
     * total time) and by the save coroutine (mood, notes).
     */
    private lateinit var fastingDbModel: FastingDbModel
    /**
     * Parent job of every coroutine started through this scope's launch.
     */
    val job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.save_fasting_db_activity)

        FirebaseEventHandler.sentSimpleEvent(applicationContext, "fast_end")

        MyExceptionHandler.applyException(this)
        window.statusBarColor = resources.getColor(R.color.teal_700)

        val intent = intent
        val theaterName = intent.getSerializableExtra("fasting_db_model")
        // With no extra the activity finishes and returns before any listener is set, so
        // fastingDbModel is never read uninitialised on this path.
        if (theaterName == null) {
            finish()
            return
        }
        fastingDbModel = intent.getSerializableExtra("fasting_db_model") as FastingDbModel
        // Must run before a save, because it computes the mFastingHours value that
        // saveDataInBackground compares against the stored longest fast.
        updateUi(fastingDbModel)

        findViewById<Button>(R.id.save_fasting).setOnClickListener {
            // Runs on the main dispatcher; saveDataInBackground suspends at await, so the insert
            // does not block the UI thread.
            launch {
                saveDataInBackground()
            }
        }

        // Each of the three mood rows follows the same pattern: it records its label and drawable,
        // tints its own icon and label teal_700, and resets the other two to the dimmed colour, so
        // exactly one row looks selected.
        findViewById<LinearLayout>(R.id.okok_layout).setOnClickListener {
            selectedSmileyType = "Ok"
            smilyId = R.drawable.smile

            findViewById<ImageView>(R.id.ok_smiley).setColorFilter(
                ContextCompat.getColor(
                    applicationContext, R.color.teal_700
                ), PorterDuff.Mode.MULTIPLY
            )

            findViewById<TextView>(R.id.ok_ok_label).setTextColor(
                resources.getColor(
                    R.color.teal_700
                )
            )

            findViewById<ImageView>(R.id.hard_smiley).setColorFilter(
                ContextCompat.getColor(
                    applicationContext, R.color.reply_black_900_alpha_060
                ), PorterDuff.Mode.MULTIPLY
            )

            findViewById<TextView>(R.id.hard_label).setTextColor(
                resources.getColor(
                    R.color.reply_black_900_alpha_060
                )
            )


            findViewById<ImageView>(R.id.easy_smiley).setColorFilter(
                ContextCompat.getColor(
                    applicationContext, R.color.reply_black_900_alpha_060
                ), PorterDuff.Mode.MULTIPLY
            )
            findViewById<TextView>(R.id.easy_textview).setTextColor(
                resources.getColor(
                    R.color.reply_black_900_alpha_060
                )
            )
        }

        // Selects "Hard" with the sad drawable and dims the Ok and Easy rows.
        findViewById<LinearLayout>(R.id.hard_layout).setOnClickListener {
            selectedSmileyType = "Hard"
            smilyId = R.drawable.sad
            findViewById<ImageView>(R.id.hard_smiley).setColorFilter(
                ContextCompat.getColor(
                    applicationContext, R.color.teal_700
                ), PorterDuff.Mode.MULTIPLY
            )

            findViewById<TextView>(R.id.hard_label).setTextColor(
                resources.getColor(
                    R.color.teal_700
                )
            )

            findViewById<ImageView>(R.id.ok_smiley).setColorFilter(
                ContextCompat.getColor(
                    applicationContext, R.color.reply_black_900_alpha_060
                ), PorterDuff.Mode.MULTIPLY
            )

            findViewById<TextView>(R.id.ok_ok_label).setTextColor(
                resources.getColor(
                    R.color.reply_black_900_alpha_060
                )
            )


            findViewById<ImageView>(R.id.easy_smiley).setColorFilter(
                ContextCompat.getColor(
                    applicationContext, R.color.reply_black_900_alpha_060
                ), PorterDuff.Mode.MULTIPLY
            )
            findViewById<TextView>(R.id.easy_textview).setTextColor(
                resources.getColor(
                    R.color.reply_black_900_alpha_060
                )
            )

        }
        // Selects "Easy" with the happy drawable and dims the Hard and Ok rows.
        findViewById<LinearLayout>(R.id.easy_layout).setOnClickListener {
            selectedSmileyType = "Easy"
            smilyId = R.drawable.happy
            findViewById<ImageView>(R.id.easy_smiley).setColorFilter(
                ContextCompat.getColor(
                    applicationContext, R.color.teal_700
                ), PorterDuff.Mode.MULTIPLY
            )
            findViewById<TextView>(R.id.easy_textview).setTextColor(
                resources.getColor(
                    R.color.teal_700
                )
            )

            findViewById<ImageView>(R.id.hard_smiley).setColorFilter(
                ContextCompat.getColor(
                    applicationContext, R.color.reply_black_900_alpha_060
                ), PorterDuff.Mode.MULTIPLY
            )

            findViewById<TextView>(R.id.hard_label).setTextColor(
                resources.getColor(
                    R.color.reply_black_900_alpha_060
                )
            )


            findViewById<ImageView>(R.id.ok_smiley).setColorFilter(
                ContextCompat.getColor(
                    applicationContext, R.color.reply_black_900_alpha_060
                ), PorterDuff.Mode.MULTIPLY
            )
            findViewById<TextView>(R.id.ok_ok_label).setTextColor(
                resources.getColor(
                    R.color.reply_black_900_alpha_060
                )
            )

        }

        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        myToolbar.setNavigationOnClickListener {

        }

        // Opens the end-time dialog; a newly chosen time comes back through onMessageEvent.
        findViewById<ImageView>(R.id.edit_end_time).setOnClickListener {
            val supportFragmentManager: FragmentManager = supportFragmentManager
            EditEndTimeForFasting().show(supportFragmentManager, "")
        }
    }

    /**
     * These defaults apply when the user saves without tapping a mood row, so the smile drawable
     * is stored.
     */
    var selectedSmileyType = "OK"
    var smilyId = R.drawable.smile

    /**
     * Reads the achievement high-water marks before the insert, waits for the insert, then starts
     * exactly one of three screens and finishes this one. The longest-fast check comes first, so a
     * save that qualifies for both achievements opens only the Longest screen.
     */
    suspend fun saveDataInBackground() {

        val prevLongestFast = Prefs.getInt("prev_longest_fast", 0)
        val prevTotalFasts = Prefs.getInt("prev_total_fasts", 0)
        // Declared as a var because the async block below increments it, and the milestone check
        // reads the result after await.
        var totalFasts = Prefs.getInt("total_fasts", 0)

        // Store the finished fast off the main thread and wait for it before navigating
        val deferred = GlobalScope.async {
            val fastingDbDao: FastingDbDao = FastingDbHandler.getFastingDbDao(applicationContext)
            fastingDbModel.smilyId = smilyId
            fastingDbModel.notes = findViewById<EditText>(R.id.add_notes).text.toString()
            fastingDbDao.insert(fastingDbModel)
            // For example, a stored count of 9 becomes 10 here, and 10 is the value checked
            // against the milestone list.
            totalFasts = totalFasts + 1
            Prefs.putInt("total_fasts", totalFasts)
        }
        // Ensures the record and the new total_fasts count are written before the branch below
        // reads totalFasts.
        deferred.await()

        // Needs more than 4 whole hours and a new record: an 18-hour fast with a stored longest of
        // 16 stores 18 and opens the Longest achievement, while a 4-hour fast never does.
        if (mFastingHours > 4 && mFastingHours > prevLongestFast) {
            Prefs.putInt("prev_longest_fast", mFastingHours.toInt())
            val intent = Intent(applicationContext, AchievementUnlockActivity::class.java)
            intent.putExtra("type", "Longest")
            intent.putExtra("how_long", mFastingHours.toInt())
            startActivity(intent)
            finish()
        } else if (GamificationUtils.getTotalFastList().contains(totalFasts) && totalFasts > prevTotalFasts) {
            Prefs.putInt("prev_total_fasts", totalFasts)
            val intent = Intent(applicationContext, AchievementUnlockActivity::class.java)
            intent.putExtra("type", "Total")
            intent.putExtra("total", totalFasts)
            intent.putExtra("how_long", mFastingHours.toInt())
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(applicationContext, MainActivity::class.java)
            // Flag read by MainActivity to know it was opened after a save.
            intent.putExtra("is_from_save_fasting", true)
            startActivity(intent)
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUi(fastingDbModel: FastingDbModel) {
        // Placeholder title; both branches below overwrite it with the duration text.
        findViewById<TextView>(R.id.title_text_view).text = fastingDbModel.fastingType

        val startDate = fastingDbModel.startDateTime
        val endDate = fastingDbModel.endDateTime

        findViewById<TextView>(R.id.start_time).text = startDate
        findViewById<TextView>(R.id.end_time).text = endDate

        val mTotalTime = fastingDbModel.totalTime

        // Scheduled fasts subtract the eating hours of each full day. Example: totalTime
        // 108,900,000 ms is 30 h 15 m; with eatingHours 8, mDays is 1 and mScheduledHours is 30 −
        // 8 = 22, shown as "22 hours 15 mins". This branch leaves mFastingHours unchanged.
        if(fastingDbModel.fastingMethod == "scheduled"){
            var mFastingPeriod = fastingDbModel.eatingHours
            val mFastingMins = (mTotalTime / 1000) % 3600 / 60
            val mSetType = mTotalTime / 1000 / 3600

            // Subtract the eating window of each full day from the elapsed hours
            val mDays = mSetType / 24
            val mScheduledHours = mSetType - mDays * mFastingPeriod

            findViewById<TextView>(R.id.title_text_view).text =
                "$mScheduledHours ${getString(R.string.hours)} $mFastingMins ${getString(R.string.mins)}"
        }else{
            // Integer division truncates. Example: 5,400,000 ms is 5,400 s, so 1 hour and 5400 %
            // 3600 / 60 = 30 mins; 2,700,000 ms falls below an hour and shows "45 mins" only.
            mFastingHours = (mTotalTime / 1000) / 3600
            val mFastingMins = (mTotalTime / 1000) % 3600 / 60
            // The comparison is inclusive, so exactly 3600 s shows "1 hours 0 mins".
            if ((mTotalTime / 1000) >= 3600) {
                findViewById<TextView>(R.id.title_text_view).text =
                    "$mFastingHours ${getString(R.string.hours)} $mFastingMins ${getString(R.string.mins)}"
            } else {
                findViewById<TextView>(R.id.title_text_view).text =
                    "$mFastingMins ${getString(R.string.mins)}"
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * Paired with the unregister in onStop, so end-time events are delivered only while the screen
     * is visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    // Called on the main thread when a new end time is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Date?) {

        // The formatted text becomes the new endDateTime, so a later onMessageEvent parses the
        // unchanged start string, not this one.
        val updatedDate = DateUtils.convertDateIntoFormattedDate(applicationContext, event)
        val hh_mm_pref = Prefs.getString("time_format", "")
        if (hh_mm_pref == "" || hh_mm_pref == "24") {
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy HH:mm")
            val mStartTime: Date = simpleDateFormat.parse(fastingDbModel.startDateTime)
            if (event!!.time < mStartTime.time) return
            fastingDbModel.totalTime = event!!.time - mStartTime.time
            fastingDbModel.endDateTime = updatedDate
            updateUi(fastingDbModel)
        } else {
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")
            val mStartTime: Date = simpleDateFormat.parse(fastingDbModel.startDateTime)
            if (event!!.time < mStartTime.time) return
            fastingDbModel.totalTime = event!!.time - mStartTime.time
            fastingDbModel.endDateTime = updatedDate
            updateUi(fastingDbModel)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched through this scope; the GlobalScope.async in
        // saveDataInBackground is not a child of job.
        job.cancel()
    }

    /**
     * Main dispatcher plus job, so launched work runs on the UI thread and ends when the activity
     * is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Whole hours of the current fast, set only by updateUi's non-scheduled branch and read by
     * saveDataInBackground; it starts at 0 when the object is constructed.
     */
    private var mFastingHours: Long = 0

}
