/*
 * Shows the progress of the active fasting challenge, which is stored in preferences as JSON under
 * "challenge_item". onCreateView parses that JSON into a ChallengeItem and launches loadData on
 * the main dispatcher. loadData reads saved fasts from the DAO in a background coroutine and keeps
 * the fasts that lie inside the challenge window, appending their lengths to listOfFastingHours.
 * updateUI then fills the stats and progress bar from that list. The cancel icon opens a
 * confirmation dialog; confirming clears the challenge preferences and restarts MainActivity.
 */
package com.jalrorex.fasting.ui.gamification

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.db.FastingDbDao
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.FastingDbModel
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChallengeCardViewFragment : Fragment(), CoroutineScope {
    private lateinit var root: View
    /**
     * Joined with Dispatchers.Main in coroutineContext, so every launch from this fragment starts
     * on the main thread under this job.
     */
    private val job: Job = Job()
    internal var fastingDbDao: FastingDbDao? = null
    /**
     * Hours per qualifying fast, appended by loadData and passed to updateUI as its list of hours.
     */
    internal var listOfFastingHours = java.util.ArrayList<Float>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        root = inflater.inflate(R.layout.challenge_card_view, null)
        MyExceptionHandler.applyException(activity as Activity?)
        fastingDbDao = FastingDbHandler.getFastingDbDao(requireActivity().applicationContext)
        // With the empty default, no challenge is loaded and the stat views keep whatever the
        // layout shows.
        val challengeItemJson = Prefs.getString("challenge_item", "")
        if (challengeItemJson.isNotEmpty()) {
            val listOfHours = Gson().fromJson(
                challengeItemJson,
                ChallengeItem::class.java
            )
            // loadData starts on the main thread; only its database read is moved to
            // GlobalScope.async.
            launch {
                loadData(listOfHours)
            }
        }

        root.findViewById<ImageView>(R.id.cancel_challage)
            .setOnClickListener { view: View ->
                raiseDialogForDelete()
            }

        return root
    }

    private fun raiseDialogForDelete() {
        val dialoglayout = (activity)?.let {
            AlertDialog.Builder(
                it
            )
        }

        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.cancel_challange, null)

        dialoglayout?.setView(view)
        val alertDialog: AlertDialog? = dialoglayout?.create()

        view.findViewById<TextView>(R.id.no_btn).setOnClickListener {
            alertDialog?.dismiss()
        }

        // Clearing both keys marks the challenge as inactive before MainActivity is started and
        // this activity is finished.
        view.findViewById<TextView>(R.id.yes_btn).setOnClickListener {
            Prefs.putBoolean("challenge_activated", false)
            Prefs.putString("challenge_item", "")
            alertDialog?.dismiss()
            startActivity(Intent(activity, MainActivity::class.java))
            requireActivity().finish()
        }
        alertDialog?.show()
    }

    private suspend fun loadData(challengeItem: ChallengeItem) {
        var listOfFastingDbModel = arrayListOf<FastingDbModel>()
        val listOfFastingDbModelInChallange = arrayListOf<FastingDbModel>()
        // The DAO query and filtering run on GlobalScope's default dispatcher; await suspends this
        // coroutine until they finish, without blocking the main thread.
        val loadData = GlobalScope.async {
            listOfFastingDbModel = fastingDbDao!!.savedFasting as ArrayList<FastingDbModel>
            for (i in listOfFastingDbModel.indices) {
                // Entries with a null totalTime are skipped and add no hours.
                if (listOfFastingDbModel[i].totalTime != null) {
                    // endd is parsed from startDateTime and startd from endDateTime, as the names
                    // stand.
                    val endd = DateUtils.convertStringIntoDateTimeline(
                        activity,
                        listOfFastingDbModel[i].startDateTime
                    )
                    val startd = DateUtils.convertStringIntoDateTimeline(
                        activity,
                        listOfFastingDbModel[i].endDateTime
                    )
                    // A fast is kept only if it started on or after the challenge start and ended
                    // on or before the challenge end; a fast that crosses either boundary is
                    // dropped.
                    if ((endd.equals(challengeItem.startDate) || endd.after(challengeItem.startDate)) && (startd.equals(
                            challengeItem.endDate
                        ) || startd.before(challengeItem.endDate))
                    ) {
                        // totalTime is treated as milliseconds and converted to hours, e.g.
                        // 57,600,000 / 1000 = 57,600, and 57,600 / 3600 = 16.0 hours.
                        val hr = (listOfFastingDbModel[i].totalTime / (1000)).toFloat() / (3600)
                        listOfFastingHours.add(hr)
                        listOfFastingDbModelInChallange.add(listOfFastingDbModel[i])
                    }
                }
            }
        }
        loadData.await()
        // await may resume after the fragment is detached; updateUI calls getString, which needs
        // an attached fragment.
        if (isAdded && activity != null)
            updateUI(
                listOfFastingHours,
                listOfFastingDbModelInChallange,
                challengeItem
            )
    }

    private fun updateUI(
        listWithoutDuplicates: java.util.ArrayList<Float>?,
        listOfFastingDbModelInChallange: java.util.ArrayList<FastingDbModel>,
        challengeItem: ChallengeItem
    ) {
        root.findViewById<TextView>(R.id.activated_challange_name).text = challengeItem.title
        val progressBar: ProgressBar = root.findViewById(R.id.progress_bar_calorie_goal)
        // The max is the integer target in hours; progress is later set to the truncated total, so
        // 15.9 hours shows as 15.
        progressBar.max = challengeItem.totalHours

        //From date to end_date
        root.findViewById<TextView>(R.id.time_range).text =
            SimpleDateFormat("dd MMM yyyy").format(challengeItem.startDate) + " - " + SimpleDateFormat(
                "dd MMM yyyy"
            ).format(
                challengeItem.endDate
            )
        // If no fast falls in the window, every stat shows 0 and the progress bar keeps its
        // default value.
        if (listWithoutDuplicates!!.size == 0) {

            root.findViewById<TextView>(R.id.total_hours_of_challange).text =
                "0/${challengeItem.totalHours}" + " " + getString(R.string.hours)
            root.findViewById<TextView>(R.id.total_hours_fast).text =
                "0 " + getString(R.string.hours)
            root.findViewById<TextView>(R.id.longest_fast_challange).text =
                "0 " + getString(R.string.hours)
            root.findViewById<TextView>(R.id.avg_fast_challange).text =
                "0 " + getString(R.string.hours)
            root.findViewById<TextView>(R.id.target_average).text =
                "0 " + getString(R.string.hours)

        } else {
            // Formats with at most one decimal, e.g. 16.0 becomes "16" and 16.5 stays "16.5".
            val df = DecimalFormat("#.#")
            val total_hours: Float = listWithoutDuplicates.sum()
            root.findViewById<TextView>(R.id.total_hours_of_challange).text =
                df.format(total_hours) + "/${challengeItem.totalHours}" + " " + getString(R.string.hours)
            progressBar.progress = total_hours.toInt()
            // When the target is reached, the challenge duration is saved as completed days and
            // the over button is shown.
            if (total_hours >= challengeItem.totalHours) {
                Prefs.putInt("completed_challenges_days", challengeItem.duration)
                root.findViewById<Button>(R.id.challenge_over).visibility = View.VISIBLE
            }

            // The over button also appears once the end date has passed, even if the target was
            // missed; both checks run only when at least one fast was found.
            if (challengeItem.endDate.before(Date())) {
                root.findViewById<Button>(R.id.challenge_over).visibility = View.VISIBLE
            }

            root.findViewById<TextView>(R.id.total_hours_fast).text =
                df.format(total_hours) + " " + getString(R.string.hours)
            // The list is non-empty in this branch, so maxOrNull returns a value here.
            if (listWithoutDuplicates.maxOrNull() != null) {
                root.findViewById<TextView>(R.id.longest_fast_challange).text =
                    df.format(listWithoutDuplicates.maxOrNull()) + " " + getString(R.string.hours)
            }
            root.findViewById<TextView>(R.id.avg_fast_challange).text =
                df.format(listWithoutDuplicates.average()) + " " + getString(R.string.hours)
            // The daily target is totalHours / duration, e.g. 112 / 7 = 16 hours. Because this is
            // float division, a duration of 0 gives Infinity instead of throwing.
            val target_average: Float = challengeItem.totalHours.toFloat() / challengeItem.duration
            root.findViewById<TextView>(R.id.target_average).text =
                df.format(target_average) + " " + getString(R.string.hours)
        }
    }
}
