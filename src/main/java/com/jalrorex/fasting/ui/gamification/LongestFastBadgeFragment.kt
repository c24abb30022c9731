/*
 * Shows the longest-fast badges in a three-column grid and marks the highest milestone the user
 * has reached. The stored longest fast, read once when the fragment is constructed, is matched
 * against the milestone list by getMaxInex. That index is passed to a BadgeRecyclerViewAdapter
 * inside a coroutine started from onCreateView. The coroutine runs on the main dispatcher under a
 * job that onDestroy cancels. The expand and share buttons act on the adapter and the inflated
 * layout.
 */
package com.jalrorex.fasting.ui.gamification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.BadgeRecyclerViewAdapter
import com.jalrorex.fasting.ui.utils.GamificationUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.ShareUtils
import com.pixplicity.easyprefs.library.Prefs
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LongestFastBadgeFragment : Fragment(), CoroutineScope {

    /**
     * Parent of every coroutine this fragment launches, so cancelling it in onDestroy stops a
     * pending loadData.
     */
    val job: Job = Job()
    /**
     * Read at construction, not on each view creation; 0 means no longest fast is stored and
     * loadData skips the milestone lookup.
     */
    val max = Prefs.getInt("prev_longest_fast", 0)
    lateinit var badgeRecyclerViewAdapter: BadgeRecyclerViewAdapter
    private lateinit var badgeRecyclerView: RecyclerView
    private var isExpandEnabled = false
    private var listOfFastingHours = kotlin.collections.ArrayList<Float>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity as Activity?)
    }

    // Index of the highest longest-fast milestone that `size` reaches, or 0.
    fun getMaxInex(size: Int): Int {
        var item = 0

        val arrayList = GamificationUtils.getLongestFastList()

        var di = 0
        // Descending order makes the first value not above size the largest milestone reached. For
        // example, with milestones 12, 16 and 24 and a size of 20, the scan stops at 16.
        Collections.reverse(arrayList)
        for (i in arrayList)
            if (size >= i) {
                item = i
                break
            }
        // The index is looked up in a freshly fetched list, so it refers to ascending order. In
        // the example, 16 gives index 1.
        val index = GamificationUtils.getLongestFastList().indexOf(item)
        if (index == 0) {
            di = 0
        } else {
            di = index
        }

        return di
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the layout params on the layout's root are not applied.
        val root: View = inflater.inflate(R.layout.longest_fast_fragment, null)
        badgeRecyclerView = root.findViewById<RecyclerView>(R.id.badge_recyclerview)
        launch {
            loadData()
        }
        root.findViewById<ImageView>(R.id.view_more_longest_fast)
            .setOnClickListener {
                // Each tap flips between expanded and collapsed and passes the new state to the
                // adapter assigned in loadData.
                isExpandEnabled = !isExpandEnabled
                badgeRecyclerViewAdapter.setEnabledOrDisabled(isExpandEnabled)
            }

        root.findViewById<ImageView>(R.id.share_longest).setOnClickListener {
            activity?.let { it1 ->
                ShareUtils.shareApp(
                    root.findViewById<LinearLayout>(R.id.longest_fast_parent_layout),
                    it1
                )
            }
        }


        return root
    }

    private suspend fun loadData() {
        var listOfFasting = ArrayList<Int>()
        var maxIndex = -1
        // The list fetch and index lookup run off the main thread, and await suspends until both
        // finish before any views are touched.
        GlobalScope.async {
            listOfFasting = GamificationUtils.getLongestFastList() as ArrayList<Int>
            if (max != 0) {
                maxIndex = getMaxInex(max)
            }
        }.await()
        // No match builds the adapter with -1; a match at index 0 lights the first badge.
        if (maxIndex >= 0) {
            badgeRecyclerViewAdapter = BadgeRecyclerViewAdapter(
                requireContext(),
                listOfFasting,
                maxIndex
            )
            badgeRecyclerViewAdapter.setIsLongest()
            badgeRecyclerView.adapter = badgeRecyclerViewAdapter

            // The passed context is not used; the grid's layout manager takes the fragment's
            // activity instead.
            setUpRecyclerView(badgeRecyclerView, requireActivity())
        } else {
            badgeRecyclerViewAdapter = BadgeRecyclerViewAdapter(
                requireContext(),
                listOfFasting,
                -1
            )
            badgeRecyclerViewAdapter.setIsLongest()
            badgeRecyclerView.adapter = badgeRecyclerViewAdapter

            setUpRecyclerView(badgeRecyclerView, requireActivity())
        }


    }

    fun setUpRecyclerView(recyclerView: RecyclerView, context: Context) {
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = GridLayoutManager(activity as Context?, 3)
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Main dispatcher plus job lets loadData set adapters on views directly while staying
     * cancellable through job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
