/*
 * Shows one fasting plan received through the intent, previews when a fast on it would start and
 * end, and starts or overrides a daily fast by writing its state to Prefs before handing off to
 * MainActivity. onCreate reads the FastingModel, fills the views and sets the shared calender
 * field to the current time. setStartDate, which is public, moves that field and redraws the start
 * and end labels. The start button reads calender, so the chosen start flows into the stored
 * start_time, end_time and the JSON under "fasti_modal". If a fast is already running,
 * raiseDialogFastingOnGoing offers to open MainActivity or to give the running fast this plan's
 * length.
 */
package com.jalrorex.fasting.ui.plans

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.BenefitsAdapter
import com.jalrorex.fasting.ui.adapters.SimpleRecyclerViewAdapter
import com.jalrorex.fasting.ui.background.FastingStickyWorkManager
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.modals.FastingNotiModal
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days
import androidx.appcompat.app.AppCompatActivity

/**
 * Every path that leaves this screen through a button goes to MainActivity; the pro-plan checks
 * open UnlockCustomFragment instead of starting anything.
 */
@RequiresApi(Build.VERSION_CODES.O)
class PlanDetailActivity : AppCompatActivity() {

    /**
     * Label for the start's day, set only through setStartingDay.
     */
    private lateinit var fastingStartingDay: TextView
    /**
     * Label for the end's day, set only through setEndDay.
     */
    private lateinit var fastingEndDay: TextView
    /**
     * Selected fasting start time, shared by onCreate, setStartDate and the start button; the
     * start button advances it by the plan's hours, so after that click it holds the end time.
     */
    private lateinit var calender: Calendar
    /**
     * Stays null when the intent has no "fastingmodel" extra, and the screen then finishes.
     */
    private var fastingModel: FastingModel? = null

    @SuppressLint("SourceLockedOrientationActivity", "SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.plan_detail_activity)
        MyExceptionHandler.applyException(this)
        FirebaseEventHandler.sentSimpleEvent(this, "plan_detail_screen")
        FirebaseEventHandler.sentSimpleEvent(this.applicationContext, "daily_plan_detail")

        window.statusBarColor = resources.getColor(R.color.color_yellow_green)

        // Without the serialized plan there is nothing to show, so the activity closes before
        // touching any view.
        if (intent == null || intent.getSerializableExtra("fastingmodel") == null) {
            finish()
        } else {
            fastingModel =
                intent.getSerializableExtra("fastingmodel") as FastingModel
            val title: TextView = findViewById(R.id.title_text_view)
            title.text = fastingModel!!.title

            val desc: TextView = findViewById(R.id.desc)
            desc.text = fastingModel!!.desc
            val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
            // The preparation tips come from a fixed string array, not from the plan, so they are
            // the same for every plan.
            val preparationStrings: Array<String> = resources.getStringArray(R.array.prepare_fasting_array)
            recyclerView.adapter = SimpleRecyclerViewAdapter(preparationStrings.toMutableList())

            val startTime: TextView = findViewById(R.id.start_time)
            val endTime: TextView = findViewById(R.id.end_time)

            fastingStartingDay = findViewById(R.id.fasting_starting_day)
            fastingEndDay = findViewById(R.id.fasting_end_day)
            // Starts at the current moment, and setStartingDay therefore shows the "today" label
            // until setStartDate moves it.
            calender = Calendar.getInstance(Locale.getDefault())
            setStartingDay(calender)
            startTime.text =
                DateUtils.convertDateIntoFormattedTime(this, calender.time)

            // The end preview is now plus the plan's hours. For example, at 21:00 with
            // fastingHours 16, cal2 becomes 13:00 the next day, and setEndDay labels it
            // "tomorrow".
            val cal2 = Calendar.getInstance(Locale.getDefault())
            cal2.add(Calendar.HOUR, fastingModel!!.fastingHours)
            setEndDay(cal2)
            endTime.text = DateUtils.convertDateIntoFormattedTime(this, cal2.time)


            val startFasting: Button = findViewById(R.id.start)
            startFasting.setOnClickListener {
                // Only one fast can run at a time; when the flag is already set, the dialog offers
                // the override path instead.
                if (!Prefs.getBoolean("is_fasting_ongoing", false)) {
                    // Pro plans need the "app_purchased" flag; without it the unlock sheet is
                    // shown and no state is written.
                    if (fastingModel!!.isPro && !Prefs.getBoolean("app_purchased", false)) {
                        (UnlockCustomFragment()).show(supportFragmentManager, "")
                    } else {
                        FirebaseEventHandler.sentSimpleEvent(
                            applicationContext,
                            "daily_fasting_plan_started"
                        )
                        FirebaseEventHandler.sentSimpleEvent(
                            applicationContext,
                            "fast_start"
                        )

                        val cal1 = Calendar.getInstance(Locale.getDefault())
                        cal1.time = calender.time
                        var fastingNotiModal: FastingNotiModal? = null
                        var gson: Gson? = null
                        // The existing notification model is parsed with DateDeserializer
                        // registered, so its Date fields use that parser.
                        val JSONString = Prefs.getString("fasti_modal", "")
                        gson = GsonBuilder().registerTypeAdapter(
                            Date::class.java,
                            DateDeserializer()
                        ).create()
                        // When "fasti_modal" is an empty string, nothing is parsed and
                        // fastingNotiModal stays null.
                        if (JSONString.isNotEmpty()) {
                            fastingNotiModal = gson.fromJson(
                                JSONString,
                                FastingNotiModal::class.java
                            )
                        }
                        // The full plan is saved so that the override dialog can read it back
                        // later.
                        Prefs.putString(
                            "saved_fasting_model",
                            Gson().toJson(fastingModel)
                        )
                        Prefs.putBoolean("is_first_fasting_started", true)
                        Prefs.putBoolean("is_fasting_end", false)

                        Prefs.putString(
                            "activated_fasting_type",
                            "daily"
                        )

                        // start_time is stored before calender is advanced, so end_time is start
                        // plus hours. For example, start 20:00 with 16 hours gives end_time 12:00
                        // the next day.
                        Prefs.putLong("start_time", calender.timeInMillis)
                        fastingNotiModal!!.start_time = calender.timeInMillis
                        calender.add(Calendar.HOUR, fastingModel!!.fastingHours)
                        fastingNotiModal.end_time = calender.timeInMillis
                        fastingNotiModal.fasting_hour = fastingModel!!.fastingHours
                        fastingNotiModal.fasting_type = "DAILY"
                        Prefs.putLong("end_time", calender.timeInMillis)
                        // Setting this flag routes the next tap on any plan's start button to
                        // raiseDialogFastingOnGoing.
                        Prefs.putBoolean("is_fasting_ongoing", true)
                        fastingNotiModal.state = "fasting"
                        // The updated model is written back with a plain Gson, replacing the
                        // earlier JSON.
                        Prefs.putString(
                            "fasti_modal",
                            Gson().toJson(fastingNotiModal)
                        )

                        // The extra lets MainActivity tell that it was opened from a plan detail
                        // screen.
                        val dailyIntent = Intent(applicationContext, MainActivity::class.java)
                        dailyIntent.putExtra("is_from_plan_detail", true)
                        startActivity(dailyIntent)
                        finish()
                    }

                } else {
                    raiseDialogFastingOnGoing("")
                }
            }

            // The edit icon and the whole start row open the same start-time sheet.
            val editStartTime: ImageView = findViewById(R.id.edit_time)
            editStartTime.setOnClickListener {
                FutureStartTimeBottomSheet().show(supportFragmentManager, "")
            }

            val startFastingLayout: LinearLayout = findViewById(R.id.start_fasting_layout_detail)
            startFastingLayout.setOnClickListener {
                FutureStartTimeBottomSheet().show(supportFragmentManager, "")
            }

            // The toolbar back arrow just closes the screen, without changing any fasting state.
            val toolbar_white_daily =
                findViewById<Toolbar>(com.jalrorex.fasting.R.id.toolbar_white_daily)
            toolbar_white_daily.title = ""
            setSupportActionBar(toolbar_white_daily)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            toolbar_white_daily.setNavigationOnClickListener {
                finish()
            }

            // The plan's own benefit list feeds the second list, unlike the fixed preparation
            // tips.
            val benefitModels =
                fastingModel!!.benefitArray
            val benefitsAdapter = BenefitsAdapter(benefitModels)
            val recyclerViewBenefits = findViewById<RecyclerView>(R.id.benefit_recycler_view_daily)
            recyclerViewBenefits.adapter = benefitsAdapter
        }
        // A second guard that closes the screen if the plan never got assigned.
        if (fastingModel == null) finish()

    }

    /**
     * Builds a date two days ahead at 11:00 but only prints its delay. The queued request itself
     * runs FastingStickyWorkManager after 1000 ms, and only when the battery is not low.
     */
    @SuppressLint("InvalidPeriodicWorkRequestInterval")
    private fun setAlarmUsingWorkManager4() {
        println("SetUp Workmanager")
        val calendar =
            Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 11 //Setting the hour value of a Calendar
        calendar[Calendar.MINUTE] = 0
        calendar.add(Calendar.DAY_OF_YEAR, 2)
        calendar[Calendar.HOUR_OF_DAY] = 11 //Setting the hour value of a Calendar
        calendar[Calendar.MINUTE] = 0
        println("delay " + (calendar.timeInMillis - Date().time))
        val myConstraint0 = Constraints.Builder()
            .setRequiresCharging(false)
            .setRequiresBatteryNotLow(true)
            .build()
        val myWorkRequest = OneTimeWorkRequest.Builder(FastingStickyWorkManager::class.java)
            .setConstraints(myConstraint0)
            .addTag("fbfghgj")
            .setInitialDelay(1000, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(applicationContext).enqueue(myWorkRequest)
    }

    /**
     * Picks the start label by comparing against today. If cal is today, it shows "today". If cal
     * plus one day lands in today, cal was yesterday and it shows "yesterday". For example, with
     * now at Tuesday 09:00, a start of Monday 22:00 plus 24 h is Tuesday 22:00, which is today, so
     * the label is "yesterday".
     */
    private fun setStartingDay(cal: Calendar) {
        if (android.text.format.DateUtils.isToday(cal.timeInMillis)) {
            fastingStartingDay.text = this.getString(R.string.today)
        }
        if (android.text.format.DateUtils.isToday(cal.timeInMillis + 1.days.inWholeMilliseconds)) {
            fastingStartingDay.text = this.getString(R.string.yesterday)
        }

        // Any other day falls back to the day-and-month text from the app's DateUtils.
        if (!android.text.format.DateUtils.isToday(cal.timeInMillis) && !android.text.format.DateUtils.isToday(cal.timeInMillis + 1.days.inWholeMilliseconds)) {
            val startingDay =
                com.jalrorex.fasting.ui.utils.DateUtils.convertDateIntoDayAndMonthFormat(cal.time)
            fastingStartingDay.text = startingDay
        }

    }

    /**
     * Same idea as setStartingDay, with a third case: if cal minus one day is today, the end falls
     * tomorrow. For example, now Tuesday 21:00 and an end of Wednesday 13:00 minus 24 h is Tuesday
     * 13:00, which is today, so the label is "tomorrow".
     */
    private fun setEndDay(cal: Calendar) {
        if (android.text.format.DateUtils.isToday(cal.timeInMillis)) {
            fastingEndDay.text = this.getString(R.string.today)
        }
        if (android.text.format.DateUtils.isToday(cal.timeInMillis + 1.days.inWholeMilliseconds)) {
            fastingEndDay.text = this.getString(R.string.yesterday)
        }
        if (android.text.format.DateUtils.isToday(cal.timeInMillis - 1.days.inWholeMilliseconds)) {
            fastingEndDay.text = this.getString(R.string.tomorrow)
        }

        // Ends more than one day away from today, in either direction, get the formatted day and
        // month.
        if (!android.text.format.DateUtils.isToday(cal.timeInMillis) && !android.text.format.DateUtils.isToday(cal.timeInMillis + 1.days.inWholeMilliseconds) && !android.text.format.DateUtils.isToday(cal.timeInMillis - 1.days.inWholeMilliseconds)) {
            val endDay =
                com.jalrorex.fasting.ui.utils.DateUtils.convertDateIntoDayAndMonthFormat(cal.time)
            fastingEndDay.text = endDay
        }
    }

    /**
     * Wraps the base context with ViewPump so that this activity's view inflation passes through
     * ViewPump's interceptors.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * Re-anchors the shared calender at the chosen date. Both labels and times are then redrawn,
     * the end again being date plus the plan's hours. Calling it before onCreate has set calender
     * and fastingModel would fail on the lateinit field and the !! operator.
     */
    fun setStartDate(date: Date) {
        calender.time = date
        setStartingDay(calender)
        val startTime: TextView = findViewById(R.id.start_time)
        startTime.text = DateUtils.convertDateIntoFormattedTime(this, calender.time)
        // The end is computed from the date argument on a fresh Calendar, so calender itself is
        // not advanced here.
        val cal2 = Calendar.getInstance()
        cal2.time = date
        cal2.add(Calendar.HOUR, this.fastingModel!!.fastingHours)
        setEndDay(cal2)
        val endTime: TextView = findViewById(R.id.end_time)
        endTime.text = DateUtils.convertDateIntoFormattedTime(this, cal2.time)
    }

    /**
     * Builds the "fast already running" dialog from a custom layout; the yes button leaves the
     * running fast untouched and opens MainActivity.
     */
    fun raiseDialogFastingOnGoing(msgString: String) {
        val builder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.ongoing_fasting_dialog_new, null)
        builder.setView(dialogView)
        val yesBtnTv = dialogView.findViewById<TextView>(com.jalrorex.fasting.R.id.yes_btn)
        val msgTv = dialogView.findViewById<TextView>(R.id.sub_msg)
        val overridePlanTv = dialogView.findViewById<TextView>(R.id.override_plan)
        // Override is offered only when the running fast was started as a daily plan; otherwise
        // the option is hidden.
        if(Prefs.getString("activated_fasting_type", "") != "daily") {
            overridePlanTv.visibility = View.GONE
        }
        val dialog = builder.create()
        yesBtnTv.setOnClickListener {
            val dailyIntent = Intent(applicationContext, MainActivity::class.java)
            dailyIntent.putExtra("is_from_plan_detail", true)
            startActivity(dailyIntent)
            finish()
            dialog.dismiss()
        }
        overridePlanTv.setOnClickListener {
            // Overriding into a pro plan is gated the same way as starting one.
            if(fastingModel!!.isPro && !Prefs.getBoolean("app_purchased", false)) {
                (UnlockCustomFragment()).show(supportFragmentManager, "")
                dialog.dismiss()
            }else {
                try {
                    // With no saved plan there is nothing to adjust, so it simply opens
                    // MainActivity without the plan-detail extra.
                    if (Prefs.getString("saved_fasting_model", "")
                            .isNullOrEmpty() || Prefs.getString("saved_fasting_model", "")!!
                            .isEmpty()
                    ) {
                        val dailyIntent = Intent(applicationContext, MainActivity::class.java)
                        startActivity(dailyIntent)
                        finish()
                        dialog.dismiss()
                    } else {
                        val savedFastingModel = Gson().fromJson(
                            Prefs.getString(
                                "saved_fasting_model",
                                ""
                            ), FastingModel::class.java
                        )
                        // Override keeps the running fast's start_time and recomputes only its
                        // end. For example, a fast started at 20:00 under a 16-hour plan,
                        // overridden by an 18-hour plan, now ends at 14:00 the next day instead of
                        // 12:00.
                        savedFastingModel.fastingHours = fastingModel!!.fastingHours

                        val endC = Calendar.getInstance()
                        endC.timeInMillis = Prefs.getLong("start_time", 0)
                        endC.add(Calendar.HOUR, fastingModel!!.fastingHours)
                        Prefs.putLong("end_time", endC.timeInMillis)


                        savedFastingModel.fastingHours = fastingModel!!.fastingHours
                        savedFastingModel.eatingHours = fastingModel!!.eatingHours
                        // The newly chosen plan becomes the saved plan, so later reads see its
                        // hours.
                        Prefs.putString("saved_fasting_model", Gson().toJson(fastingModel))
                        val JSONString = Prefs.getString("fasti_modal", "")
                        var gson: Gson? = null
                        var fastingNotiModal: FastingNotiModal? = null
                        // First tries a plain Gson parse. A JsonParseException or
                        // NumberFormatException triggers one retry with DateDeserializer, and each
                        // case logs its own analytics event.
                        try {
                            if (JSONString.isNotEmpty()) {
                                gson = Gson()
                                fastingNotiModal = gson.fromJson(
                                    JSONString,
                                    FastingNotiModal::class.java
                                )
                            }
                        } catch (ex: JsonParseException) {
                            gson = GsonBuilder().registerTypeAdapter(
                                Date::class.java,
                                DateDeserializer()
                            ).create()
                            FirebaseEventHandler.sentSimpleEvent(
                                this,
                                "override_json_parse_exception"
                            )
                            fastingNotiModal = gson.fromJson(
                                JSONString,
                                FastingNotiModal::class.java
                            )
                        } catch (ex: NumberFormatException) {
                            gson = GsonBuilder().registerTypeAdapter(
                                Date::class.java,
                                DateDeserializer()
                            ).create()
                            FirebaseEventHandler.sentSimpleEvent(
                                this,
                                "override_number_format_exception"
                            )
                            fastingNotiModal = gson.fromJson(
                                JSONString,
                                FastingNotiModal::class.java
                            )
                        }
                        // Only the end time and hours change; the start time, state and type from
                        // the stored JSON are kept.
                        fastingNotiModal!!.end_time = endC.timeInMillis
                        fastingNotiModal.fasting_hour = fastingModel!!.fastingHours
                        Prefs.putString(
                            "fasti_modal",
                            Gson().toJson(fastingNotiModal)
                        )
                        val dailyIntent = Intent(applicationContext, MainActivity::class.java)
                        dailyIntent.putExtra("is_from_plan_detail", true)
                        startActivity(dailyIntent)
                        finish()

                        dialog.dismiss()
                    }
                } catch (ex: NumberFormatException) {
                    FirebaseEventHandler.sentSimpleEvent(
                        this,
                        "override_number_format_exception"
                    )
                    val dailyIntent = Intent(applicationContext, MainActivity::class.java)
                    startActivity(dailyIntent)
                    finish()
                    dialog.dismiss()
                    ex.printStackTrace()
                }
            }

        }
        // The dialog is shown once all listeners are attached; each button dismisses it after
        // starting its own navigation.
        dialog.show()
    }
}
