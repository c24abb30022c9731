/*
 * Shows one fasting plan passed in through the intent and, when the user starts it, turns the
 * plan's day offsets into a week of fast days saved in Prefs. onCreate fills the title,
 * description, a day strip, a preparation list and a benefits list. It lets the start button run
 * only for free plans or after a stored purchase. setFasting saves the plan, its seven-day window
 * and the ongoing flag, then rewrites the stored notification model with one 24-hour fast per
 * chosen day using getFastsList, and opens MainActivity. While a fast is ongoing it writes nothing
 * and shows a dialog instead.
 */
package com.jalrorex.fasting.ui.plans

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.BenefitsAdapter
import com.jalrorex.fasting.ui.adapters.SimpleRecyclerViewAdapter
import com.jalrorex.fasting.ui.adapters.WeekDayFastingRecyclerViewAdapter
import com.jalrorex.fasting.ui.modals.FastDate
import com.jalrorex.fasting.ui.modals.FastingNotiModal
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DayWisePlanActivity : AppCompatActivity() {


    /**
     * Plan to show and start; it is assigned only from the "fastingmodel" extra in onCreate, so no
     * method may read it before that.
     */
    private lateinit var fastingModel: FastingModel
    /**
     * Day offsets that are added to today's date, so 0 means today; they drive both the day strip
     * and the dates built in setFasting.
     */
    private var listOfIndexs: ArrayList<Int> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.day_wise_plan_activity)
        MyExceptionHandler.applyException(this)
        window.statusBarColor = resources.getColor(R.color.teal_700)
        val beforeFasting = findViewById<RecyclerView>(com.jalrorex.fastiapp.R.id.recycler_view)
        beforeFasting.adapter = SimpleRecyclerViewAdapter(
            resources.getStringArray(R.array.prepare_fasting_array).toMutableList()
        )
        // The caller must put a FastingModel under "fastingmodel"; without that extra, this
        // non-null cast throws.
        fastingModel = (intent.getSerializableExtra("fastingmodel") as FastingModel)
        val planName = findViewById<TextView>(R.id.title_text_view)
        planName.text = fastingModel.title
        val planDesc = findViewById<TextView>(R.id.desc)
        planDesc.text = fastingModel.desc
        val recyclerViewDate = findViewById<RecyclerView>(R.id.recycler_view_plans_day_wise)
        val activity = this
        setUpRecyclerViewForDate(recyclerViewDate, activity as Context)
        // indexList must be an ArrayList at runtime for this cast to pass, and the cast shares the
        // same list object with fastingModel rather than copying it.
        listOfIndexs = fastingModel.indexList as ArrayList<Int>
        // The seven-day list and the reference calendar both come from the current time, which is
        // the same base that setFasting later adds the offsets to.
        findViewById<RecyclerView>(R.id.recycler_view_plans_day_wise).adapter =
            WeekDayFastingRecyclerViewAdapter(
                DateUtils.getSevenDaysList(Calendar.getInstance()).toMutableList(), listOfIndexs,Calendar.getInstance()
            )
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY

        // A pro plan without the "app_purchased" flag only opens UnlockWeeklyFastingFragment, and
        // nothing is saved.
        findViewById<Button>(R.id.start_day_wise_fasting).setOnClickListener {
            if (!fastingModel.isPro || Prefs.getBoolean("app_purchased", false)) {
                setFasting()
            } else {
                UnlockWeeklyFastingFragment().show(
                    supportFragmentManager,
                    ""
                )
            }
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar_white_arrow)
        toolbar.title=""
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        var benefitsAdapter = BenefitsAdapter(fastingModel.benefitArray)
        findViewById<RecyclerView>(R.id.benefit_recycler_view_date_wise).adapter = benefitsAdapter

    }

    private fun setFasting() {
        // Only one fast may run at a time: while "is_fasting_ongoing" is true, the dialog is shown
        // and no Prefs value is touched.
        if (!Prefs.getBoolean("is_fasting_ongoing", false)) {
            val arrayList = ArrayList<String>()

            val listSize = listOfIndexs.size

            // Each offset becomes a date at 07:30 local time, and the seconds of the current time
            // are kept. Example: started on a Monday with offsets [0, 3], the list holds Monday
            // 07:30 and Thursday 07:30, in the format that DateUtils produces.
            for (i in 0 until listSize) {
                val x = Calendar.getInstance()
                x.add(Calendar.DAY_OF_YEAR, listOfIndexs.get(i))

                x[Calendar.HOUR_OF_DAY] = 7
                x[Calendar.MINUTE] = 30
                arrayList.add(
                    DateUtils.convertDateIntoFormattedDate(
                        this,
                        x.time
                    )
                )
            }
            //create the day wise model
            val dayWiseModel = DayWiseModel()
            val mStartDate = DateUtils.convertDateIntoFormattedDate(this, Date())

            // The plan window always ends seven days from now; the end_time written below covers
            // the same span as 7 * 24 hours in epoch milliseconds.
            val tempEndReminderCal = Calendar.getInstance()
            tempEndReminderCal.add(
                Calendar.DAY_OF_YEAR, 7
            )

            val endDateTime = DateUtils.convertDateIntoFormattedDate(
                this,
                tempEndReminderCal.time
            )

            dayWiseModel.fastingDates = arrayList
            dayWiseModel.startDateTime = mStartDate
            dayWiseModel.endDateTime = endDateTime
            dayWiseModel.title = fastingModel.title
            dayWiseModel.fastingHours = 24
            dayWiseModel.indexList = listOfIndexs
            val dayWiseModelStr = Gson().toJson(dayWiseModel)
            Prefs.putString("activated_fasting_type", "flexible")


            val endReminderCal = Calendar.getInstance(Locale.getDefault())
            endReminderCal.time = Date()
            endReminderCal.add(Calendar.HOUR, 7 * 24)

            Prefs.putLong("start_time", Date().time)
            Prefs.putLong("end_time", endReminderCal.timeInMillis)
            Prefs.putString("date_wise_model", dayWiseModelStr)



            Prefs.putBoolean("is_fasting_ongoing", true)

            var fastingNotiModal: FastingNotiModal? = null
            // A model must already be stored under "fasti_modal"; with an empty string,
            // fastingNotiModal stays null when it reaches the !! below.
            val modal = Prefs.getString("fasti_modal", "")
            if (modal.isNotEmpty()) {
                val gson = GsonBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .create()

                fastingNotiModal =
                    gson.fromJson(
                        modal,
                        FastingNotiModal::class.java
                    )

            }
            // The rest of the stored model is kept, and only its type, week fasts and state are
            // overwritten before it is saved again.
            fastingNotiModal!!.setFasting_type("WEEKLY")
            fastingNotiModal.setWeek_fasts(getFastsList(dayWiseModel))
            fastingNotiModal.setState("fasting")
            Prefs.putString(
                "fasti_modal",
                Gson().toJson(fastingNotiModal)
            )


            // The ongoing-fast dialog sends the same extra; finish() takes this screen off the
            // back stack.
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.putExtra("is_from_plan_detail", true)
            startActivity(intent)
            finish()

        } else {
            raiseDialogFastingOnGoing("")
        }
    }

    /**
     * Turns each stored date string into one FastDate, in list order, that runs 24 hours from hour
     * 0 of that day. Only the hour is forced to 0; minutes and seconds are whatever the parse
     * left. Example: a Thursday entry starts on Thursday at hour 0 and ends on Friday at hour 0.
     * An empty fastingDates gives an empty list.
     */
    private fun getFastsList(dayWiseModel: DayWiseModel): ArrayList<FastDate> {
        val weekFasts: ArrayList<FastDate> = ArrayList()
        for (i in dayWiseModel.fastingDates) {
            val fastDate = FastDate()
            val startDate = DateUtils.convertStringIntoDateWithoutTime(i)
            val startCal = Calendar.getInstance(Locale.getDefault())
            startCal.time = startDate

            //start with 00:00
            startCal[Calendar.HOUR_OF_DAY] = 0
            fastDate.start_time = startCal.time
            startCal.add(Calendar.HOUR, 24)
            fastDate.end_time = startCal.time
            weekFasts.add(fastDate)
        }
        return weekFasts
    }

    /**
     * Lays the date strip out horizontally with line_divider between items, and the drawable must
     * exist or the !! throws. Fixed size is off so the strip can resize when its content changes.
     */
    private fun setUpRecyclerViewForDate(recyclerView: RecyclerView, context: Context) {
        recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val dividerItemDecoration =
            DividerItemDecoration(recyclerView?.context, DividerItemDecoration.HORIZONTAL)
        val dividerDrawable: Drawable = ContextCompat.getDrawable(
            this,
            R.drawable.line_divider
        )!!
        dividerItemDecoration.setDrawable(dividerDrawable)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setHasFixedSize(false)
    }


    /**
     * Back presses and outside taps cannot close this dialog. Its yes button opens MainActivity
     * with the same extra that a new start sends, then closes both this screen and the dialog.
     */
    fun raiseDialogFastingOnGoing(msgString: String) {
        val builder = AlertDialog.Builder(
            /* context = */this
        )
        builder.setCancelable(false)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.ongoing_fasting_dialog, null)
        builder.setView(view)
        val yesBtn = view.findViewById<TextView>(com.jalrorex.fastiapp.R.id.yes_btn)
        val msg = view.findViewById<TextView>(R.id.sub_msg)
        val dialog = builder.create()
        yesBtn.setOnClickListener {
            val i = Intent(applicationContext, MainActivity::class.java)
            i.putExtra("is_from_plan_detail", true)
            startActivity(i)
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }
}
