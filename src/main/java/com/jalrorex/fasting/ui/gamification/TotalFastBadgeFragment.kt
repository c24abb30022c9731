/*
 * Shows the user's total-fast milestones as a badge grid, three per row, with a share button and
 * an expand toggle. The stored total is read once from Prefs when the fragment is created.
 * onCreateView sets the texts and launches loadData on the main thread under the fragment's job.
 * loadData fetches the milestone list in the background and finds the index of the stored total.
 * It then builds the adapter, sets up the grid and wires the toggle to the adapter. onDestroyView
 * cancels pending loads, and onDestroy cancels the job for good.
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
import com.jalrorex.fasting.ui.adapters.TotalFastAdapter
import com.jalrorex.fasting.ui.utils.GamificationUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.ShareUtils
import com.pixplicity.easyprefs.library.Prefs
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class TotalFastBadgeFragment : Fragment(), CoroutineScope {
    private lateinit var badgeRecyclerView: RecyclerView
    private var isExpandEnabled: Boolean = false
    /**
     * Main plus job makes every launch here run on the UI thread and be cancellable through job;
     * the getter is evaluated on use, so job being declared below is fine.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Defaults to 0 when unset; a total changed after the fragment is created is not seen by this
     * instance.
     */
    val total = Prefs.getInt("total_fasts", 0)
    val job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        val view = inflater.inflate(R.layout.longest_fast_fragment, null)
        badgeRecyclerView = view.findViewById<RecyclerView>(R.id.badge_recyclerview)


        view.findViewById<TextView>(R.id.fasting_title).setText(this.getString(R.string.total_fast))
        // Main posts the coroutine rather than running it inline, so loadData starts after
        // onCreateView has returned and requireView can find the view.
        launch {
            loadData()
        }


        view.findViewById<TextView>(R.id.caption).setText(getString(R.string.total_fasts_acheivements))

        view.findViewById<ImageView>(R.id.share_longest).setOnClickListener {
            ShareUtils.shareApp(view.findViewById<LinearLayout>(R.id.longest_fast_parent_layout), activity)
        }
        return view
    }


    private suspend fun loadData() {
        var totalFastList: ArrayList<Int> = arrayListOf()
        // GlobalScope is not a child of job, so cancelling job ends the await but not this block.
        val defferedResult = GlobalScope.async {
            totalFastList = GamificationUtils.getTotalFastList() as ArrayList<Int>
            // index of the current total in the list when it has been reached, otherwise 0
            if (totalFastList.contains(total))
                 totalFastList.indexOf(total)
            else
               0

        }
        // Example: list [10, 25, 50] with total 25 gives 1; total 30 gives 0.
        val maxIndex = defferedResult.await()

        // totalFastList is read after await, so it holds the list assigned inside the async block.
        val totalFastAdapter = TotalFastAdapter(requireContext(), totalFastList, maxIndex)
        badgeRecyclerView.adapter = totalFastAdapter

        setUpRecyclerView(badgeRecyclerView, requireActivity())

        requireView().findViewById<ImageView>(R.id.view_more_longest_fast).setOnClickListener {
            // Starts false, so the first tap passes true and each later tap flips it.
            isExpandEnabled = !isExpandEnabled
            totalFastAdapter.setEnabledOrDisabled(isExpandEnabled)
        }

    }

    private fun getMaxInex(size: Int): Int {
        var max = 0
        val totalFastList = GamificationUtils.getTotalFastList()
            Collections.reverse(totalFastList)
        for (i in 0 until totalFastList.size) {
            if (size > totalFastList[i]) {
                max = totalFastList[i]
                break
            }
        }
        return if (max == 0) -1 else max
    }

    fun setUpRecyclerView(recyclerView: RecyclerView, context: Context) {
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager =
            GridLayoutManager(activity, 3)
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending loadData; onCreateView launches it again for a new view.
        job.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A cancelled Job cannot be reused, so nothing launched in this scope runs after this
        // point.
        job.cancel()
    }


}
