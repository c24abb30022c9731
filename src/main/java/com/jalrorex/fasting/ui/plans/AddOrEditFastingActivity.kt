/*
 * Runs one screen that either creates a new fast record or edits one handed over in the intent,
 * chosen by the "is_edit" extra. Start and end times are picked in an EditEndTimeForFasting
 * dialog. The picked Date comes back through the default EventBus to onMessageEvent, which uses
 * buttonClicked to decide which end it fills, then recomputes totalTime and redraws the title
 * through updateUi. The save click copies mood, type and notes onto fastingDbModel. It then
 * updates or inserts the record through the FastingDbHandler dao; a new fast also bumps preference
 * counters and may open an achievement screen instead of MainActivity. Coroutines run on the main
 * dispatcher under one job that onDestroy cancels.
 */
package com.jalrorex.fasting.ui.plans

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.codemybrainsout.ratingdialog.RatingDialog
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.AddOrEditFastingActivityBinding
import com.jalrorex.fasting.ui.adapters.ChooseFastingTypeAdapter
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.FastingDbModel
import com.jalrorex.fasting.ui.gamification.AchievementUnlockActivity
import com.jalrorex.fasting.ui.save_to_db.EditEndTimeForFasting
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.DividerItemDecoration
import com.jalrorex.fasting.ui.utils.GamificationUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

import java.text.ParseException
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
 * Implementing CoroutineScope with the coroutineContext below lets the plain launch in onCreate
 * run on the main thread under this screen's job.
 */
class AddOrEditFastingActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Parent of every coroutine launched from this activity; cancelling it in onDestroy stops the
     * fasting-type loader along with the screen.
     */
    val job = Job()
    /**
     * The record being built or edited. Both branches of onCreate assign it before any listener
     * can fire, picker events write formatted times into it, and save persists it.
     */
    private lateinit var fastingDbModel: FastingDbModel
    /**
     * Null until a start is read in edit mode or picked; saving and the duration recalculation
     * both require it and fastingEndDate to be non-null.
     */
    var fastingStartingDate: Date? = null
    /**
     * Written by the three mood listeners, but only smilyId is copied onto the record when saving.
     */
    var selectedSmileyType: String = "OK"
    /**
     * Drawable id stored with the record; the default matches the initial "OK" mood, and edit mode
     * replaces it with the stored value.
     */
    var smilyId: Int = R.drawable.smile
    /**
     * Grid label such as "16:08"; stays null until the user taps a cell. A new fast cannot be
     * saved while it is null, and an edit keeps the stored type instead.
     */
    private var selectedFastingType: String? = null
    private var fastingEndDate: Date? = null
    /**
     * Whole hours of the fast, truncated, so 5 h 59 min gives 5. Only the non-scheduled branch of
     * updateUi sets it, and it drives the "Longest" achievement.
     */
    private var mFastingHours: Long = 0;
    /**
     * Which picker was opened last; onMessageEvent treats "start" as the start time and any other
     * value, including this empty default, as the end time.
     */
    private var buttonClicked: String = ""
    private var ratingDialog: RatingDialog? = null
    private lateinit var binding: AddOrEditFastingActivityBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddOrEditFastingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyExceptionHandler.applyException(this)
        window.statusBarColor = resources.getColor(R.color.gradientClear_c3)
        // A missing extra counts as false, so the screen opens in create mode.
        val editSchedule = intent.getBooleanExtra("is_edit", false)
        if (editSchedule) {
            try {
                // This same object is later written back with updateFastingModal, so edits are
                // made to it in place.
                fastingDbModel = intent.getSerializableExtra("fasting_db_model") as FastingDbModel
                // Stored start and end strings were written under the "time_format" setting
                // (12- or 24-hour), so they are read back the same way.
                fastingStartingDate = DateUtils.convertStringIntoDateTimeline(applicationContext, fastingDbModel.startDateTime)

                fastingEndDate = DateUtils.convertStringIntoDateTimeline(applicationContext, fastingDbModel.endDateTime)

                // Keeps the stored mood unless the user taps another one.
                smilyId = fastingDbModel.smilyId
                // Shows the stored time strings and derives the title from the stored totalTime.
                updateUi(fastingDbModel)
                // A start already exists in edit mode, so the end picker is usable at once; in
                // create mode it stays disabled until a start is picked.
                binding.editEndTime.isEnabled = true

                if (fastingDbModel.notes != null) {
                    var c = findViewById<EditText>(R.id.add_notes)
                    c.setText(fastingDbModel.notes)

                }

                // Same tint that onMessageEvent applies when a start is chosen, marking the end
                // button as active.
                binding.editEndTime.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFC107"))


            } catch (e: ParseException) {
                e.printStackTrace()
            }
        } else {
            binding.editEndTime.isEnabled = false
            // A new record defaults to the custom type and the "daily" method, so updateUi takes
            // its non-scheduled branch for new fasts.
            fastingDbModel = FastingDbModel()
            fastingDbModel.fastingType = getString(R.string.custom_fasting)
            fastingDbModel.setFastingMethod("daily")

            // Both labels show the current time for display only; fastingStartingDate and
            // fastingEndDate stay null until both are picked.
            var startDate = DateUtils.convertDateIntoFormattedDate(
                applicationContext,
                Date()
            )

            var endDate = DateUtils.convertDateIntoFormattedDate(
                applicationContext,
                Date()
            )

            binding.startTime.text = startDate
            binding.endTime.text = endDate
        }

        // Runs on Dispatchers.Main plus job, so the suspend function below may touch views
        // directly.
        launch {
            updateFastingTypeInBackground()
        }



        binding.saveFastingTextview.setOnClickListener {
            if (editSchedule) {
                // after() is strict, so an end equal to the start is rejected along with an
                // earlier one.
                if (fastingStartingDate != null && fastingEndDate != null && fastingEndDate?.after(
                        fastingStartingDate
                    )!!
                ) {
                    var fastingDb = FastingDbHandler.getFastingDbDao(applicationContext)
                    // Mood, type and notes are copied from the screen just before the write; the
                    // times were already written into the model by onMessageEvent.
                    fastingDbModel.smilyId = smilyId


                    if (selectedFastingType != null) {
                        fastingDbModel.fastingType = selectedFastingType
                    }


                    fastingDbModel.setNotes(findViewById<EditText>(R.id.add_notes).text.toString())
                    fastingDb.updateFastingModal(fastingDbModel)


                    Toast.makeText(
                        applicationContext,
                        getString(R.string.updated),
                        Toast.LENGTH_LONG
                    ).show()


                    // Returns to MainActivity with the "is_from_plan_detail" flag and closes this
                    // screen.
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    intent.putExtra("is_from_plan_detail", true)
                    startActivity(intent)
                    finish()


                } else {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.end_date_must_be_small_than_start),
                        Toast.LENGTH_LONG
                    ).show()
                }

            } else {

                // Checks run in order: a fasting type first, then both times; each failure shows a
                // toast and leaves the screen open.
                if (selectedFastingType == null) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.please_select_fasting_type),
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }

                if (fastingStartingDate == null || fastingEndDate == null) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.please_select_start_or_end_time),
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }
                var fastingDb = FastingDbHandler.getFastingDbDao(applicationContext)
                fastingDbModel.smilyId = smilyId
                fastingDbModel.fastingType = selectedFastingType

                fastingDbModel.setNotes(findViewById<EditText>(R.id.add_notes).text.toString())
                fastingDb.insert(fastingDbModel)


                // Incremented on every insert before the achievement checks, so those checks see
                // the count that includes this fast.
                var totalFastCount = Prefs.getInt("total_fasts", 0)
                totalFastCount += 1
                Prefs.putInt("total_fasts", totalFastCount)

                var prevLongestFast = Prefs.getInt("prev_longest_fast", 0)
                var prevTotalFasts = Prefs.getInt("prev_total_fasts", 0)



                // The "Longest" check wins over the "Total" check. With a stored record of 10 and
                // a new 12-hour fast, it stores 12 and opens the Longest screen, even if the new
                // count is also a milestone.
                if (mFastingHours > 4 && mFastingHours > prevLongestFast) {
                    Prefs.putInt("prev_longest_fast", mFastingHours.toInt())

                    val intent = Intent(applicationContext, AchievementUnlockActivity::class.java)
                    intent.putExtra("type", "Longest")
                    intent.putExtra("how_long", mFastingHours.toInt())
                    startActivity(intent)
                    finish()

                } else if (GamificationUtils.getTotalFastList().contains(totalFastCount) && (totalFastCount > prevTotalFasts)) {

                    // Reached only when the new count appears in
                    // GamificationUtils.getTotalFastList and exceeds the stored prev_total_fasts,
                    // so each milestone is announced once.
                    Prefs.putInt("prev_total_fasts", totalFastCount)
                    val intent = Intent(applicationContext, AchievementUnlockActivity::class.java)
                    intent.putExtra("type", "Total")
                    intent.putExtra("total", totalFastCount)
                    intent.putExtra("how_long", mFastingHours.toInt())
                    startActivity(intent)
                    finish()


                } else {
                    // No achievement applies, so the flow goes straight back to MainActivity.
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    intent.putExtra("is_from_plan_detail", true)
                    startActivity(intent)
                    finish()
                }





            }
        }


        binding.okokLayout.setOnClickListener {
            // Each mood listener highlights its own icon and label and resets the other two to the
            // black tint and dim label color, so only one mood looks selected; only this one also
            // applies a teal color filter to its icon.
            selectedSmileyType = "Ok"
            smilyId = R.drawable.smile
            binding.okSmiley.setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.teal_700
                ), PorterDuff.Mode.MULTIPLY
            );
            binding.okSmiley.backgroundTintList = (ColorStateList.valueOf(Color.parseColor("#FFC107")))
            binding.okOkLabel.setTextColor(resources.getColor(R.color.galleryAccent))

            binding.hardSmiley.backgroundTintList = (ColorStateList.valueOf(Color.parseColor("#000000")))
            binding.hardLabel.setTextColor(resources.getColor(R.color.reply_black_900_alpha_060))

            binding.easySmiley.backgroundTintList = (ColorStateList.valueOf(Color.parseColor("#000000")))
            binding.easyTextview.setTextColor(resources.getColor(R.color.reply_black_900_alpha_060))

        }


        binding.hardLayout.setOnClickListener {
            selectedSmileyType = "Hard"
            smilyId = R.drawable.sad
            binding.hardSmiley.backgroundTintList = (ColorStateList.valueOf(Color.parseColor("#FFC107")))
            binding.hardLabel.setTextColor(resources.getColor(R.color.galleryAccent))

            binding.okSmiley.backgroundTintList = (ColorStateList.valueOf(Color.parseColor("#000000")))
            binding.okOkLabel.setTextColor(resources.getColor(R.color.reply_black_900_alpha_060))

            binding.easySmiley.backgroundTintList = (ColorStateList.valueOf(Color.parseColor("#000000")))
            binding.easyTextview.setTextColor(resources.getColor(R.color.reply_black_900_alpha_060))
        }



        binding.easyLayout.setOnClickListener {
            selectedSmileyType = "Easy"
            smilyId = R.drawable.happy
            binding.easySmiley.backgroundTintList = (ColorStateList.valueOf(Color.parseColor("#FFC107")))
            binding.easyTextview.setTextColor(resources.getColor(R.color.galleryAccent))

            binding.hardSmiley.backgroundTintList = (ColorStateList.valueOf(Color.parseColor("#000000")))
            binding.hardLabel.setTextColor(resources.getColor(R.color.reply_black_900_alpha_060))

            binding.okSmiley.backgroundTintList = (ColorStateList.valueOf(Color.parseColor("#000000")))
            binding.okOkLabel.setTextColor(resources.getColor(R.color.reply_black_900_alpha_060))
        }




        // Back navigation closes the screen without saving anything.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }


        // Both buttons open the same dialog; buttonClicked is set first so that the Date posted
        // back goes to the right field.
        binding.editEndTime.setOnClickListener {
            buttonClicked = "end"
            EditEndTimeForFasting().show(supportFragmentManager, "")
        }

        binding.editStartTime.setOnClickListener {
            buttonClicked = "start"
            EditEndTimeForFasting().show(supportFragmentManager, "")
        }


    }


    /**
     * Builds thirteen labels from "12:12" to "24:00" and waits for them to be filled. It then
     * attaches a ChooseFastingTypeAdapter whose tap callback sets selectedFastingType.
     */
    private suspend fun updateFastingTypeInBackground() {

        val recyclerView = findViewById<RecyclerView>(R.id.fasting_type_grid_recyclerview)
        // The grid is configured before the list is filled; the adapter is attached only after the
        // await.
        setUpRecyclerView(recyclerView, this)
        val fastingTypeList: MutableList<String> = ArrayList()


        // fill the list of fasting types off the main thread
        GlobalScope.async {
            fastingTypeList.add("12:12")
            fastingTypeList.add("13:11")
            fastingTypeList.add("14:10")
            fastingTypeList.add("15:09")
            fastingTypeList.add("16:08")
            fastingTypeList.add("17:07")
            fastingTypeList.add("18:06")
            fastingTypeList.add("19:05")
            fastingTypeList.add("20:04")
            fastingTypeList.add("21:03")
            fastingTypeList.add("22:02")
            fastingTypeList.add("23:01")
            fastingTypeList.add("24:00")
        }.await()


        var adapter = ChooseFastingTypeAdapter(fastingTypeList)
        // The tapped position indexes the same list given to the adapter, so it maps straight back
        // to a label.
        adapter.setSelectFastingListener(object : ChooseFastingTypeAdapter.SelectFastingListener {
            override fun fastingSelected(position: Int) {
                selectedFastingType = fastingTypeList[position]
            }

        })


        findViewById<RecyclerView>(R.id.fasting_type_grid_recyclerview).adapter =
            adapter
        // Preselects the stored type when editing. indexOf gives -1 for a type not in the list,
        // such as the custom default of a new fast, and that -1 is passed on as is.
        adapter.setSelectedIndex(fastingTypeList.indexOf(fastingDbModel.fastingType))


    }

    /**
     * Four-column grid with a divider decoration and the default item animator.
     */
    fun setUpRecyclerView(
        recyclerView: RecyclerView,
        context: Context
    ) {
        recyclerView.setHasFixedSize(false)
        val layoutManager = GridLayoutManager(applicationContext, 4)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                1
            )
        )
        recyclerView.itemAnimator = DefaultItemAnimator()
    }



    /**
     * Puts the raw stored strings in the time labels and builds the title from totalTime in
     * milliseconds, treating a null totalTime as 0.
     */
    private fun updateUi(fastingDbModel: FastingDbModel) {
        binding.titleTextView.text = fastingDbModel.fastingType
        var formattedStartDate = fastingDbModel.startDateTime
        var formattedEndDate = fastingDbModel.endDateTime
        binding.startTime.text = formattedStartDate
        binding.endTime.text = formattedEndDate

        var totalFastingTime: Long = fastingDbModel.totalTime ?: 0

        // Scheduled example: 180,000,000 ms is 180,000 s, which is 50 h 0 min; noOfDays is 2, so
        // with 8 eating hours the title shows 50 − 16 = 34 hours.
        if (fastingDbModel.getFastingMethod() == "scheduled") {

            val eatingHours = fastingDbModel.getEatingHours()


            // calculate in hours
            var different = totalFastingTime / 1000
            val secondsInMinute: Long = 60
            val secondsInHour = secondsInMinute * 60
            var elapsedHours = different / secondsInHour
            different = different % secondsInHour
            var elapsedMinutes = different / secondsInMinute
            var noOfDays = elapsedHours / 24
            // leave out the eating hours of every full day
            val fh: Long = elapsedHours - (eatingHours * noOfDays)

            binding.titleTextView.text = "$fh ${getString(R.string.hours)} $elapsedMinutes ${
                getString(
                    R.string.mins
                )
            }"


        } else {

        // calculate in hours
        val totalSeconds = totalFastingTime / 1000
        var different = totalSeconds
        val secondsInMinute: Long = 60
        val secondsInHour = secondsInMinute * 60
        var elapsedHours = different / secondsInHour
        // Example: 19,800,000 ms is 19,800 s, which gives 5 hours with 30 minutes left over;
        // mFastingHours becomes 5.
        mFastingHours = elapsedHours


        // get total min of the fast
        different = different % secondsInHour
        var elapsedMinutes = different / secondsInMinute


        // Below one hour only minutes are shown; for example 2,700,000 ms is 2,700 s, which shows
        // 45 minutes.
        if (totalSeconds >= 3600) {
            // show hours and min
            binding.titleTextView.text =
                "$elapsedHours ${getString(R.string.hours)} $elapsedMinutes ${
                    getString(
                        R.string.mins
                    )
                }"

        } else {
            // show min only
            binding.titleTextView.text = "$elapsedMinutes ${
                getString(
                    R.string.mins
                )
            }"
        }
        }
    }


    override fun onStart() {
        super.onStart()
        // Picker Dates are delivered only between this registration and the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives any Date posted to the default bus and runs it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(ParseException::class)
    fun onMessageEvent(event: Date) {
        // Formatted according to the user's time-format setting.
        var formattedDate = DateUtils.convertDateIntoFormattedDate(applicationContext, event)


        if (buttonClicked == "start") {

            fastingDbModel.startDateTime = formattedDate
            binding.startTime.text = formattedDate
            fastingStartingDate = event
            // Choosing a start enables the end picker in create mode.
            binding.editEndTime.isEnabled = true
            binding.editEndTime.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFC107"))
        } else {

            fastingDbModel.endDateTime = formattedDate
            binding.endTime.text = formattedDate
            fastingEndDate = event
        }



        // Recomputes the duration only when both times are set and the end is strictly later. The
        // start is re-parsed from its stored string, so it carries minute precision only, while
        // the end uses the full Date.
        if (fastingStartingDate != null && fastingEndDate != null && fastingEndDate?.after(fastingStartingDate)!!) {
            val timeFormat = Prefs.getString("time_format", "")
            // An empty or "24" setting uses the 24-hour pattern; any other value uses the 12-hour
            // pattern with an am/pm marker.
            if (timeFormat != "" && timeFormat != "24") {
                // am/ pm
                var sd = SimpleDateFormat("dd MMM yyyy hh:mm a")
                val d1: Date = sd.parse(fastingDbModel.startDateTime!!)!!
                // Example: start 08:00 and end 20:30 on the same day give 45,000,000 ms.
                val totalFastingTime = fastingEndDate?.time!! - d1.time

                fastingDbModel.totalTime = totalFastingTime
                // The end string is rewritten from the picked Date before the title is redrawn.
                fastingDbModel.endDateTime = DateUtils.convertDateIntoFormattedDate(applicationContext, fastingEndDate!!)
                updateUi(
                    fastingDbModel
                )
            } else {
                var sd = SimpleDateFormat("dd MMM yyyy HH:mm")
                val d1: Date = sd.parse(fastingDbModel.startDateTime!!)!!
                val totalFastingTime = fastingEndDate?.time!! - d1.time

                fastingDbModel.totalTime = totalFastingTime
                fastingDbModel.endDateTime = DateUtils.convertDateIntoFormattedDate(applicationContext, fastingEndDate!!)
                updateUi(fastingDbModel)
            }

        } else if (fastingStartingDate != null && fastingEndDate != null) {
            // Both times are set but the end is not later, so only a toast is shown; totalTime and
            // the title keep their previous values.
            Toast.makeText(
                applicationContext,
                getString(R.string.end_date_must_be_small_than_start),
                Toast.LENGTH_LONG
            ).show()
            return
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the fasting-type loader if it is still running.
        job.cancel()
    }

    /**
     * Main dispatcher plus job, so coroutines started here update views and end with the activity.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
