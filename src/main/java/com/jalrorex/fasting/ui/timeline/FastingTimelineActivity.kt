/*
 * Lists saved fasting records in a RecyclerView and lets the user add, edit or delete them.
 * onCreate launches a coroutine on the main thread. That coroutine loads and groups the records on
 * a background dispatcher, waits for them, and then builds the adapter. Edit opens
 * AddOrEditFastingActivity with the chosen record. Delete asks for confirmation, removes the
 * record through the DAO and restarts this screen to reload it. fastingDbDao and
 * listOfFastingDbModel are assigned inside the load, and the click handlers exist only after the
 * load, so they never read them unset.
 */
package com.jalrorex.fasting.ui.timeline

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.TimelineRecyclerViewAdapter
import com.jalrorex.fasting.ui.db.FastingDbDao
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.FastingDbModel
import com.jalrorex.fasting.ui.plans.AddOrEditFastingActivity
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import java.io.Serializable
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FastingTimelineActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Parent job for coroutines started from this activity's scope; it is cancelled in onDestroy.
     */
    val job = Job()
    private val listOfFastingHours = arrayListOf<Float>()
    private lateinit var fastingDbDao: FastingDbDao
    /**
     * Filled on a background thread, then reversed. Adapter positions index this list in its
     * reversed order.
     */
    lateinit var listOfFastingDbModel: List<FastingDbModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fasting_timeline_activity)
        MyExceptionHandler.applyException(this)
        window.statusBarColor =
            resources.getColor(R.color.new_bg_color)

        // Runs on Dispatchers.Main through coroutineContext, so it suspends at await without
        // blocking the UI.
        launch {
            loadDataAsync()
        }


        val addManualFasting = findViewById<ImageView>(R.id.add_manual_fasting)
        addManualFasting.setOnClickListener {
            val intent = Intent(applicationContext, AddOrEditFastingActivity::class.java)
            startActivity(intent)
        }

        val back = findViewById<ImageView>(R.id.fasting_timeline_back)
        back.setOnClickListener {
            finish()
        }
    }

    private suspend fun loadDataAsync() {
        // GlobalScope has no dispatcher of its own, so this block runs on Dispatchers.Default, off
        // the main thread.
        val deferred = GlobalScope.async {
            fastingDbDao = FastingDbHandler.getFastingDbDao(applicationContext)
            listOfFastingDbModel = fastingDbDao.savedFasting
            val listOfDates = arrayListOf<String>()
            val mapOfDatesToFasting = hashMapOf<String, List<FastingDbModel?>?>()
            for (i in listOfFastingDbModel) {
                // Records with no total time are left out of the hours list and the date list.
                if (i.totalTime != null) {
                    val fastingHours =
                        (i.totalTime / 1000 / 3600).toFloat()
                    listOfFastingHours.add(fastingHours)
                    val date = DateUtils.convertStringIntoDateTimeline(
                        applicationContext,
                        i.endDateTime
                    )
                    // An end time that does not parse adds no date.
                    if (date != null) {
                        val finalDate = DateUtils.convertDateIntoFormattedDateOnly(date)
                        listOfDates.add(finalDate)
                    }
                }
            }

            // toSet keeps the first-seen order while removing repeats, so three fasts ending on
            // the same day give one entry.
            val datesSet = listOfDates.toSet()
            val dates = datesSet.toList()

            // Reverses the distinct dates, so the last date met in the stored order comes first.
            Collections.reverse(dates)


            // For each date, every record whose end time formats to that day is collected,
            // including records with no total time. This costs dates times records parses.
            for (date in dates) {
                val tempList = arrayListOf<FastingDbModel>()
                for (i in listOfFastingDbModel) {
                    val parsedEndTime =
                        DateUtils.convertStringIntoDateTimeline(applicationContext, i.endDateTime)
                    if (parsedEndTime != null &&
                        date == DateUtils.convertDateIntoFormattedDateOnly(parsedEndTime)
                    ) {
                        tempList.add(i)
                    }
                }
                mapOfDatesToFasting[date] = tempList
            }

            // Reversed in place, so the adapter and the edit and delete positions all use the
            // reversed order.
            Collections.reverse(listOfFastingDbModel)
        }
        // await rethrows any exception from the background block.
        deferred.await()

        // Back on the main thread here, so views can be touched.
        val recyclerView = findViewById<RecyclerView>(R.id.time_line_recyclerview)
        val timelineRecyclerViewAdapter =
            TimelineRecyclerViewAdapter(applicationContext, listOfFastingDbModel as List<FastingDbModel?>)
        timelineRecyclerViewAdapter.setClickListenerPlans(object :
            TimelineRecyclerViewAdapter.ClickListenerFasting {
            override fun deleteClicked(position: Int) {
                raiseDialogForDelete(position)
            }

            override fun editClicked(position: Int) {
                val intent = Intent(applicationContext, AddOrEditFastingActivity::class.java)
                intent.putExtra("is_edit", true)
                // The record travels as a Serializable extra, with "is_edit" set so the editor
                // opens it for editing.
                intent.putExtra("fasting_db_model", listOfFastingDbModel[position] as Serializable)
                startActivity(intent)
            }
        })
        recyclerView.adapter = timelineRecyclerViewAdapter
    }

    /**
     * position indexes listOfFastingDbModel, which matches the adapter's order.
     */
    fun raiseDialogForDelete(position: Int) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(this)
                .inflate(R.layout.delete_fasting_dialog, null)

        alertDialogBuilder.setView(dialogView)
        val alertDialog = alertDialogBuilder.create()
        val noBtn = dialogView.findViewById<TextView>(R.id.no_btn)
        noBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        val yesBtn = dialogView.findViewById<TextView>(R.id.yes_btn)
        // The adapter is not updated in place. Restarting the activity and finishing this one
        // reloads the list from the database.
        yesBtn.setOnClickListener {
            fastingDbDao.deleteData(listOfFastingDbModel[position])
            alertDialog.dismiss()
            val intent = Intent(applicationContext, FastingTimelineActivity::class.java)
            startActivity(intent)
            finish()
        }
        alertDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job cancels the main-thread coroutine, so it stops before touching views
        // of a destroyed activity.
        job.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
