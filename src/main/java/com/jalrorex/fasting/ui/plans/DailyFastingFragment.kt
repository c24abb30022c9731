/*
 * Shows three lists of fasting plans and opens a plan's detail screen when a list item or the
 * fixed select button is tapped. onCreateView launches one main-thread coroutine, bound to job,
 * that fills the beginner, intermediate and advanced lists in that order. Each step builds its
 * plan map in a GlobalScope async block, awaits it, then hands the map to a
 * PlansRecyclerViewAdapter whose click listener turns the tapped position into a map key. Every
 * path to the detail screen sends a FastingModel under the extra key "fastingmodel", and only the
 * beginner map is kept in a field.
 */
package com.jalrorex.fasting.ui.plans

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.PlansRecyclerViewAdapter
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Implementing CoroutineScope lets onCreateView call launch directly, with coroutineContext below
 * choosing the thread and the job that can cancel it.
 */
class DailyFastingFragment : Fragment() , CoroutineScope {

    /**
     * Holds the beginner plans keyed "0" to "3", and the LinkedHashMap keeps insertion order.
     * Because it is a field, a second onCreateView overwrites the same four keys instead of adding
     * entries.
     */
    private val mapDaily: HashMap<String, FastingModel> = LinkedHashMap()

    /**
     * Parent of the coroutine started in onCreateView; onDestroy cancels it.
     */
    val job: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs at creation, before onCreateView, passing the host activity.
        MyExceptionHandler.applyException(activity)
    }

    @SuppressLint("CutPasteId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager adds the view itself.
        val root = inflater.inflate(R.layout.daily_plan_fragment, container, false)

        // Both analytics calls run each time the view is created, not once per fragment instance.
        FirebaseEventHandler.logFirebaseScreenEvents(requireContext(), requireActivity().getLocalClassName(), "Daily Fasting Fragment")
        FirebaseEventHandler.sentSimpleEvent(requireContext(), "daily_fasting_fragment")


        // The three calls run one after another because each suspends on its own await, so the
        // advanced list gets its adapter only after the other two. onCreateView returns root
        // before any list has an adapter.
        launch {
            setBeginnerRecyclerView(root)
            setIntermidiateRecyclerView(root)
            setAdvancedRecyclerViewAdapter(root)
        }


        val selectThisPlan = root.findViewById<TextView>(R.id.select_this_plan)
        selectThisPlan.setOnClickListener {
            // Uses the same blank benefit array as the beginner plans.
            val fastingArrayList = resources.getStringArray(R.array.blank_array)
            // The click builds its own 16:08 model, with the values setBeginnerRecyclerView puts
            // under "3", so it gets one even before that method has filled mapDaily, and never
            // writes to the map while that method fills it off the main thread.
            val fastingModel = FastingModel(
                "16:08",
                getString(R.string.sixteen_hr_fasting),
                16,
                8,
                false,
                fastingArrayList
            )
            val intent = Intent(requireActivity(), PlanDetailActivity::class.java)
            intent.putExtra("fastingmodel", fastingModel)
            startActivity(intent)
        }


        return root
    }

    /**
     * Builds the seven longest plans, 21:03 up to 48 hours, and binds them to the advanced list;
     * every entry is flagged true and shares the sixteen-hour benefit array.
     */
    private suspend fun setAdvancedRecyclerViewAdapter(root: View) {

        // Read on the main thread before the async block, so the block only uses the captured
        // array.
        val fastingArrayList = resources.getStringArray(R.array.sixteen_hour_fasting_benefit)




        // A local map despite its name; it lives on only through the adapter and the click
        // listener that capture it.
        val mapBeginner: HashMap<String, FastingModel> = LinkedHashMap()
        // Fills the map on a background dispatcher. The await below makes the caller wait, so the
        // map is complete before the adapter sees it.
        val deferred = GlobalScope.async {
            // In each model the two numbers are the label's fasting and eating hours, e.g. "21:03"
            // gives 21 and 3; whole-day plans such as "24" and "48" use 0 for eating.
            mapBeginner["0"] = FastingModel(
                "21:03",
                getString(R.string.twenty_one_hr_fasting),
                21,
                3,
                true,
                fastingArrayList
            )
            mapBeginner["1"] = FastingModel(
                "22:02",
                getString(R.string.twenty_two_hr_fasting),
                22,
                2,
                true,
                fastingArrayList
            )
            mapBeginner["2"] = FastingModel(
                "23:01",
                getString(R.string.twenty_three_hr_fasting),
                23,
                1,
                true,
                fastingArrayList
            )
            mapBeginner["3"] = FastingModel(
                "24",
                getString(R.string.twenty_four_hr_fasting),
                24,
                0,
                true,
                fastingArrayList
            )
            mapBeginner["4"] = FastingModel(
                "30",
                getString(R.string.thirty_hr_fasting),
                30,
                0,
                true,
                fastingArrayList
            )
            mapBeginner["5"] = FastingModel(
                "36",
                getString(R.string.thirty_six_hr_fasting),
                36,
                0,
                true,
                fastingArrayList
            )
            mapBeginner["6"] = FastingModel(
                "48",
                getString(R.string.fourty_eight_hr_fasting),
                48,
                0,
                true,
                fastingArrayList
            )
        }
        // Suspends the main coroutine without blocking the thread; if job is cancelled meanwhile,
        // the method stops here and the list gets no adapter.
        deferred.await()


        // set up the RecyclerView
        val recyclerAdapter = PlansRecyclerViewAdapter(mapBeginner, 2)
        // The position becomes a string key, so position 4 here opens the 30-hour plan. Keys and
        // positions match only because entries are numbered from "0" without gaps.
        recyclerAdapter.setClickListenerPlans { position ->
            val fastingModel = mapBeginner["$position"]
            val intent = Intent(requireActivity(), PlanDetailActivity::class.java)
            intent.putExtra("fastingmodel", fastingModel)
            startActivity(intent)
        }
        // Each list method looks up its own RecyclerView by id in root.
        val recyclerView: RecyclerView =
            root.findViewById(R.id.recycler_view_advanced)
        recyclerView.adapter = recyclerAdapter

    }

    /**
     * Builds the four plans from 17:07 to 20:04 with the flexible benefit array; only the first is
     * flagged false, the rest true.
     */
    private suspend fun setIntermidiateRecyclerView(root: View) {


        val fastingArrayList = resources.getStringArray(R.array.flexible_fasting_benefit)


        val mapBeginner: HashMap<String, FastingModel> = LinkedHashMap()
        val deferred = GlobalScope.async {
            mapBeginner["0"] = FastingModel(
                "17:07",
                getString(R.string.seventeen_hr_fasting),
                17,
                7,
                false,
                fastingArrayList
            )
            mapBeginner["1"] = FastingModel(
                "18:06",
                getString(R.string.eighteen_hr_fasting),
                18,
                6,
                true,
                fastingArrayList
            )
            mapBeginner["2"] = FastingModel(
                "19:05",
                getString(R.string.ninteen_hr_fasting),
                19,
                5,
                true,
                fastingArrayList
            )
            mapBeginner["3"] = FastingModel(
                "20:04",
                getString(R.string.twenty_hr_fasting),
                20,
                4,
                true,
                fastingArrayList
            )
        }
        // The adapter is built only after all four entries are in.
        deferred.await()


        // set up the RecyclerView
        val recyclerAdapter = PlansRecyclerViewAdapter(mapBeginner, 2)
        // Position 0 opens 17:07 and position 3 opens 20:04.
        recyclerAdapter.setClickListenerPlans { position ->
            val fastingModel = mapBeginner["$position"]
            val intent = Intent(requireActivity(), PlanDetailActivity::class.java)
            intent.putExtra("fastingmodel", fastingModel)
            startActivity(intent)
        }
        val recyclerView: RecyclerView =
            root.findViewById(R.id.recycler_view_intermitaite)
        recyclerView.adapter = recyclerAdapter

    }

    /**
     * Fills mapDaily with the four shortest plans, 12:12 to 16:08, all flagged false with the
     * blank benefit array, then binds them to the beginner list.
     */
    private suspend fun setBeginnerRecyclerView(root: View) {

        val fastingArrayList = resources.getStringArray(R.array.blank_array)
        val deferred = GlobalScope.async {
            // These entries go into the shared mapDaily, so they stay after this method returns
            // and the list's clicks read them.
            mapDaily["0"] = FastingModel(
                "12:12",
                getString(R.string.twelve_hr_fasting),
                12,
                12,
                false,
                fastingArrayList
            )
            mapDaily["1"] = FastingModel(
                "14:10",
                getString(R.string.fourteen_hr_fasting),
                14,
                10,
                false,
                fastingArrayList
            )
            mapDaily["2"] = FastingModel(
                "15:09",
                getString(R.string.fifteen_hr_fasting),
                15,
                9,
                false,
                fastingArrayList
            )
            mapDaily["3"] = FastingModel(
                "16:08",
                getString(R.string.sixteen_hr_fasting),
                16,
                8,
                false,
                fastingArrayList
            )
        }
        // Waits until mapDaily holds all four keys before the adapter reads it.
        deferred.await()


        // set up the RecyclerView
        val recyclerAdapter = PlansRecyclerViewAdapter(mapDaily, 2)
        // Reads the field at click time, so it sees whatever mapDaily holds then.
        recyclerAdapter.setClickListenerPlans { position ->
            val fastingModel = mapDaily["$position"]
            val intent = Intent(requireActivity(), PlanDetailActivity::class.java)
            intent.putExtra("fastingmodel", fastingModel)
            startActivity(intent)
        }
        val recyclerView: RecyclerView =
            root.findViewById(R.id.recycler_view_beginner)
        recyclerView.adapter = recyclerAdapter
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling job cancels the onCreateView coroutine if it is still waiting on an await, so
        // no adapter is set after this point.
        job.cancel()
    }

    /**
     * Every launch in this fragment runs on the main thread as a child of job; the getter builds a
     * new context on each call, always from the same job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
