/*
 * Shows challenge badges in a three-column grid, reusing the longest-fast layout with its own
 * title, caption and share action. onCreateView inflates the view and launches loadData on the
 * main thread under job. loadData reads the challenge list and completed-day count in a background
 * coroutine, then builds the adapter and wires the expand toggle. onDestroyView cancels only job's
 * children, while onDestroy cancels job itself.
 */
package com.jalrorex.fasting.ui.gamification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.ChallengeRewardsAdapter
import com.jalrorex.fasting.ui.utils.GamificationUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.ShareUtils
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChallengeBadgeFragment : Fragment(), CoroutineScope {
    private lateinit var badgeRecyclerView: RecyclerView
    /**
     * Flipped by each tap on the view-more icon and passed to the adapter, so taps alternate
     * between expanded and collapsed.
     */
    private var isExpandEnabled = false

    /**
     * Each launch runs on the main thread as a child of job, so the lifecycle callbacks below can
     * cancel it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    val job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.longest_fast_fragment, null)
        badgeRecyclerView = view.findViewById(R.id.badge_recyclerview)
        launch {
            loadData()
        }
        view.findViewById<TextView>(R.id.fasting_title).text = getString(R.string.challneges)
        view.findViewById<TextView>(R.id.caption).text = getString(R.string.challenge_goal_acheivements)
        view.findViewById<ImageView>(R.id.share_longest).setOnClickListener {
            ShareUtils.shareApp(view.findViewById<LinearLayout>(R.id.longest_fast_parent_layout), activity)
        }
        view.findViewById<ImageView>(R.id.view_more_longest_fast).visibility = View.GONE
        return view
    }

    private suspend fun loadData() {
        var list = ArrayList<Int>()
        var maxIndex = -1
        // GlobalScope.async is not a child of job, so cancelling job ends the wait at await but
        // not this block.
        val deferred = GlobalScope.async {
            list = GamificationUtils.getChallengeList() as ArrayList<Int>
            val completedChallengesCount = Prefs.getInt("completed_challenges_days", 0)
            // When the count is 0 or 1, maxIndex stays -1 for the adapter.
            if (completedChallengesCount > 1) {
                maxIndex = getMaxInex(completedChallengesCount)
            }
        }
        // Suspends without blocking the main thread until list and maxIndex are filled; the
        // adapter needs both.
        deferred.await()
        val adapter = ChallengeRewardsAdapter(
            requireContext(),
            list,
            maxIndex
        )
        badgeRecyclerView.adapter = adapter
        setUpRecyclerView(badgeRecyclerView, requireActivity())
        requireView().findViewById<ImageView>(R.id.view_more_longest_fast).setOnClickListener {
            isExpandEnabled = !isExpandEnabled
            adapter.setEnabledOrDisabled(isExpandEnabled)
        }
    }

    // Index of the highest challenge reached by the given count
    fun getMaxInex(size: Int): Int {
        var value = 0
        var index = -1
        val badgeList: MutableList<Int> = GamificationUtils.getChallengeList()
        // Scanning from the last entry back, the first threshold not above size wins. With a list
        // of [3, 7, 14] and size 10, 7 is picked and its index, 1, is returned. If no entry fits,
        // value stays 0 and indexOf(0) decides the result.
        badgeList.reverse()
        for (value1 in badgeList) {
            if (size >= value1) {
                value = value1
                break
            }
        }
        index = GamificationUtils.getChallengeList().indexOf(value)
        // Both branches give index itself, since index is 0 whenever the else branch runs.
        if (index != 0) {
            value = index
        } else value = 0
        return value
    }

    fun setUpRecyclerView(recyclerView: RecyclerView, context: Context) {
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending loadData; onCreateView launches it again for a new view.
        job.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A cancelled job cannot start new children.
        job.cancel()
    }
}
