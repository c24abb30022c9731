/*
 * Shows water-goal achievement badges in a three-column grid, reusing the longest-fast layout with
 * a new title and caption and a share button that hands the layout's root to ShareUtils.
 * onCreateView inflates the view and launches loadData in this fragment's own scope, which runs on
 * the main dispatcher under job. loadData reads the badge list and goal index in a background
 * async, waits for it, then builds the adapter and wires the expand toggle. View work is cancelled
 * in onDestroyView and the whole job in onDestroy.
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
import com.jalrorex.fasting.ui.adapters.WaterBadgeRecyclerViewAdapter
import com.jalrorex.fasting.ui.utils.GamificationUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.ShareUtils
import com.pixplicity.easyprefs.library.Prefs
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class WaterBadgeFragment : Fragment(),CoroutineScope
{

    // Parent of every coroutine launched through this fragment's scope, so cancelling it stops
    // them.
    val job = Job()

    private lateinit var badgeRecyclerView: RecyclerView

    // Starts collapsed; flipped on each tap of the view-more icon and passed to the adapter.
    private var isExpandEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.longest_fast_fragment, null)

        badgeRecyclerView = view!!.findViewById(R.id.badge_recyclerview)

        launch {

            loadData()
        }

        view.findViewById<TextView>(R.id.fasting_title)
            .setText(getString(R.string.water_tracker))

        view.findViewById<TextView>(R.id.caption)
            .setText(getString(R.string.water_goal_acheivements))

        view.findViewById<ImageView>(R.id.share_longest)
            .setOnClickListener { ShareUtils.shareApp(view.findViewById<LinearLayout>(R.id.longest_fast_parent_layout), activity) }

        return view
    }

    private suspend fun loadData() {

        var waterList = ArrayList<Int>()
        // Stays -1 when the stored goal total is 0 or 1, because getMaxInex is then never called.
        var inndex = -1

        // Reads the water badge list and the index of the highest goal reached off the main thread
        val goalWaterCount = GlobalScope.async {
            waterList = GamificationUtils.getWaterList() as ArrayList<Int>

            val goal = Prefs.getInt("total_water_goal", 0)
            if (goal>1)
            {
                inndex=getMaxInex(goal)
            }
        }
        // Suspends on the main thread until the background read ends, so waterList and inndex are
        // final before the adapter is built.
        goalWaterCount.await()

        val adapter = WaterBadgeRecyclerViewAdapter(requireContext(), waterList,inndex)

        badgeRecyclerView.adapter = adapter
        setUpRecyclerView(
            badgeRecyclerView,
            (requireActivity() as Context)
        )

        view!!.findViewById<ImageView>(R.id.view_more_longest_fast)
            .setOnClickListener(View.OnClickListener {

                isExpandEnabled = !isExpandEnabled

                adapter.setEnabledOrDisabled(isExpandEnabled)
            })


    }


    // Walks the list in reverse to find the first threshold strictly below size, then returns that
    // threshold's position in a second getWaterList result. Example: if both calls return [8, 16,
    // 32] and size is 20, the walk over [32, 16, 8] stops at 16 and 1 is returned. If no threshold
    // is below size, max stays 0 and indexOf(0) gives -1 unless 0 is in the list.
    fun getMaxInex(size:Int):Int
    {
        val waterList=GamificationUtils.getWaterList()


        var max = 0

        Collections.reverse(waterList)

        for (item in waterList) {
            if (size > item) {
                max = item
                break
            }

        }

        val indexOf=GamificationUtils.getWaterList().indexOf(max)

        return if (indexOf == 0)
            0
        else indexOf

    }

    fun setUpRecyclerView(recyclerView: RecyclerView, context: Context) {
        recyclerView.setHasFixedSize(false)
        recyclerView.setLayoutManager(GridLayoutManager(activity, 3))
        recyclerView.setItemAnimator(DefaultItemAnimator())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels view work started in onCreateView; the next onCreateView launches it again.
        job.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    // Main plus job, so launched blocks run on the main thread, can touch views, and end when job
    // is cancelled.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
