/*
 * Shows a summary of the user's saved fasts. It inflates the layout, fills in the stored weight,
 * wires the share, achievements, stats and settings controls, and adds a challenge card only when
 * a preference flag is set. It then launches loadData, which reads the fasts on a GlobalScope
 * background coroutine, turns each total time into hours and, when at least one fast has a dated
 * end, passes those hours to updateUI for the longest, average and total labels. Between onStart
 * and onStop, the EventBus subscriber deletes any posted FastingDbModel from the database.
 */
package com.jalrorex.fasting.ui.timeline

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.account.AccountFragment
import com.jalrorex.fasting.ui.db.FastingDbDao
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.FastingDbModel
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.gamification.ChallengeCardViewFragment
import com.jalrorex.fasting.ui.gamification.GamificationActivity
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.ShareUtils
import com.pixplicity.easyprefs.library.Prefs

import java.text.DecimalFormat
import java.util.Collections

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
 * Implementing CoroutineScope makes a bare launch in this class use coroutineContext, which is the
 * main dispatcher plus job.
 */
class TimelineFragment : Fragment(), CoroutineScope {

    private lateinit var root: View
    private var fastingDbDao: FastingDbDao? = null

    /**
     * Parent of the coroutines launched from this fragment. It is cancelled in onDestroy, which
     * also cancels a loadData call still suspended at await.
     */
    val job = Job()
    /**
     * The background coroutine in loadData fills this list, and updateUI later reads it on the
     * main thread.
     */
    private var listOfFastingHours: ArrayList<Float> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity as Activity)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_notifications, container, false)
        FirebaseEventHandler.logFirebaseScreenEvents(requireContext(), "TimelineFragment", "TimelineFragment")
        requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)
        // Must be assigned before the launch below, because loadData dereferences the DAO with !!.
        fastingDbDao = FastingDbHandler.getFastingDbDao(requireActivity().applicationContext)

        // Runs on the main dispatcher, so the view is returned at once while loadData suspends on
        // its background work.
        launch {
            loadData()
        }

        // With the default of 0.0 the label reads "0.0". A stored 72.46 shows as "72.5" plus the
        // unit.
        val weight = Prefs.getFloat("weight", 0.0f)
        // The unit is kg only when the stored string equals the kg resource. Any other value,
        // including the empty default, shows lbs.
        if (Prefs.getString("is_kg_selected", "") == getString(R.string.kg)) {
            root.findViewById<TextView>(R.id.current_weight_label).setText(
                String.format(
                    "%.1f",
                    weight
                ) + " " + getString(R.string.kg)
            )
        } else {
            root.findViewById<TextView>(R.id.current_weight_label).setText(
                String.format(
                    "%.1f",
                    weight
                ) + " " + getString(R.string.lbs)
            )
        }


        root.findViewById<ImageView>(R.id.stats).setOnClickListener {
            shareStats()
        }

        root.findViewById<RelativeLayout>(R.id.acheivement_timeline).setOnClickListener {
            val intent = Intent(activity, GamificationActivity::class.java)
            startActivity(intent)
        }


        // The stats screen is added over this one and put on the back stack, so pressing back
        // returns here.
        root.findViewById<Button>(R.id.stats_btn).setOnClickListener {
            val statsFragment = StatsFragment()
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.container, statsFragment, statsFragment.javaClass.simpleName)
                .addToBackStack(null)
                .commit()
        }

        root.findViewById<ImageView>(R.id.settings).setOnClickListener {
            val accountFragment = AccountFragment()
            // Unlike the stats screen, this transaction is not added to the back stack.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.container, accountFragment, accountFragment.javaClass.simpleName)
                .commit()
        }

        val challenge = Prefs.getBoolean("challenge_activated", false)
        if (challenge) {
            val challengeCardViewFragment = ChallengeCardViewFragment()
            // Uses the child fragment manager, so the card lives inside this fragment's container.
            // commitAllowingStateLoss lets the commit go through even after state has been saved.
            childFragmentManager.beginTransaction().replace(
                com.jalrorex.fastiapp.R.id.challenges_container,
                challengeCardViewFragment,
                challengeCardViewFragment.javaClass.simpleName
            )
                .commitAllowingStateLoss()
        } else {
            root.findViewById<FrameLayout>(R.id.challenges_container)
                .setVisibility(View.GONE)
        }

        return root
    }


    /**
     * Both lists are reassigned inside the async block and read only after await returns, so the
     * main-thread code sees the final values.
     */
    private suspend fun loadData() {
        var listOfFastingDbModel: ArrayList<FastingDbModel> = ArrayList()
        var listWithoutDuplicates: List<String> = ArrayList()

        val networkScope = GlobalScope
        val job = networkScope.async {
            // new coroutine
            listOfFastingDbModel = fastingDbDao!!.getSavedFasting() as ArrayList<FastingDbModel>
            // Cleared first so a repeated load does not add the same fasts twice.
            listOfFastingHours.clear()
            val listOfDates: ArrayList<String> = ArrayList()
            var mapOfDateAndList: Map<String, ArrayList<FastingDbModel>> =
                HashMap<String, ArrayList<FastingDbModel>>()
            for (fastingModel in listOfFastingDbModel) {
                if (fastingModel.totalTime != null) {
                    // milliseconds to whole hours
                    val hour: Float =
                        (((fastingModel.totalTime?.div(1000))?.div(3600)!!)).toFloat()
                    listOfFastingHours.add(hour)
                    // Hours are always recorded, but dates are collected only while the fragment
                    // is attached. If it is detached, the date list stays empty and the update
                    // below is skipped.
                    if (isAdded) {
                        val date = DateUtils.convertStringIntoDateTimeline(
                            activity, fastingModel.endDateTime
                        )
                        if (date != null) {
                            listOfDates.add(DateUtils.convertDateIntoFormattedDateOnly(date))
                        }
                    }
                }
            }
            // toSet keeps the first-seen order, so the reversal flips it. For example, [a, b, a,
            // c] becomes [a, b, c] and then [c, b, a].
            listWithoutDuplicates = listOfDates.toSet().toList()
            Collections.reverse(listWithoutDuplicates)
            // For each distinct date, every fast is parsed again, and those whose end date formats
            // to that date are collected under it in the map.
            for (date in listWithoutDuplicates) {
                val listForSingleFastingModel = ArrayList<FastingDbModel>()
                for (fastingDbModel in listOfFastingDbModel) {
                    val dateToBeCompared = DateUtils.convertStringIntoDateTimeline(
                        requireContext(), fastingDbModel.endDateTime
                    )
                    if (dateToBeCompared != null &&
                        date == DateUtils.convertDateIntoFormattedDateOnly(dateToBeCompared)
                    ) {
                        listForSingleFastingModel.add(fastingDbModel)
                    }
                }
                (mapOfDateAndList as HashMap<String, ArrayList<FastingDbModel>>)[date] =
                    listForSingleFastingModel
            }

        }
        // Suspends the main-thread coroutine until the background block has finished.
        job.await()
        // The labels are updated only if some fast had a parsable end date and the fragment is
        // still attached. Otherwise they keep their layout text.
        if (listWithoutDuplicates.isNotEmpty() && isAdded) {
            updateUI(listOfFastingHours)
        }
    }


    /**
     * Hides the share icon before handing the stats layout to ShareUtils.shareApp. onResume makes
     * the icon visible again.
     */
    private fun shareStats() {
        val shareImageView = root.findViewById<ImageView>(R.id.stats)
        shareImageView.visibility = View.GONE
        if (isAdded) {
            ShareUtils.shareApp(
                root.findViewById<RelativeLayout>(R.id.stat_parent_layout),
                activity
            )
        }
    }

    override fun onResume() {
        super.onResume()
        root.findViewById<ImageView>(R.id.stats)
            .visibility = View.VISIBLE
    }

    /**
     * Example: the hours [16, 18, 15] give a longest of "18", an average of 16.33 shown as "16.3",
     * and a total of "49". The "#.#" pattern drops a trailing .0.
     */
    private fun updateUI(listOfFastingHours: ArrayList<Float>?) {
        if (listOfFastingHours != null) {
            if (listOfFastingHours.size == 0) {
                root.findViewById<TextView>(R.id.longest_hours)
                    .text = "0"
                root.findViewById<TextView>(R.id.avg_hours)
                    .text = "0"
                root.findViewById<TextView>(R.id.total_hours)
                    .text = "0"
            } else {
                val total = listOfFastingHours.sum()
                val df = DecimalFormat("#.#")
                // The list is non-empty in this branch, so maxOrNull returns a value here.
                if (listOfFastingHours.maxOrNull() != null) {
                    root.findViewById<TextView>(R.id.longest_hours)
                        .text = df.format(listOfFastingHours.maxOrNull())
                }
                root.findViewById<TextView>(R.id.avg_hours)
                    .text = df.format(listOfFastingHours.average())
                root.findViewById<TextView>(R.id.total_hours).text = df.format(total)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events are delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so the delete and the re-read happen there. It regroups the
     * remaining fasts by date the same way loadData does, but it does not recompute the hour
     * labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(fastingDbModel: FastingDbModel) {
        val listOfDates: ArrayList<String> = ArrayList()
        var mapOfDateAndList: Map<String, ArrayList<FastingDbModel>> =
            HashMap<String, ArrayList<FastingDbModel>>()
        fastingDbDao!!.deleteData(fastingDbModel)
        val listOfFastingDbModel: List<FastingDbModel> = fastingDbDao!!.getSavedFasting()
        for (fastingModel in listOfFastingDbModel) {
            val date = DateUtils.convertStringIntoDateTimeline(
                requireContext(), fastingModel.endDateTime
            )
            if (date != null) {
                listOfDates.add(DateUtils.convertDateIntoFormattedDateOnly(date))
            }
        }
        val listWithoutDuplicates = listOfDates.toSet().toList()
        Collections.reverse(listWithoutDuplicates)
        for (date in listWithoutDuplicates) {
            val listOfFasting = ArrayList<FastingDbModel>()
            for (fastingDbModel in listOfFastingDbModel) {
                val dateToBeCompared = DateUtils.convertStringIntoDateTimeline(
                    requireContext(), fastingDbModel.endDateTime
                )
                if (dateToBeCompared != null) {
                    if (date == DateUtils.convertDateIntoFormattedDateOnly(dateToBeCompared)) {
                        listOfFasting.add(fastingDbModel)
                    }
                }
            }
            (mapOfDateAndList as HashMap<String, ArrayList<FastingDbModel>>)[date] =
                listOfFasting
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched through this scope. The GlobalScope block in loadData is not
        // a child of job.
        job.cancel()
    }

    /**
     * Each access builds the context from the single job field, so every launch shares that
     * parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
