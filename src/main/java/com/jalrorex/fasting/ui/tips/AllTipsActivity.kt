/*
 * Shows a screen listing fourteen fasting tips, and tapping a tip opens a bottom sheet with its
 * details. onCreate sets the layout and toolbar, then launches a main-thread coroutine. That
 * coroutine builds the tips in a background async block, waits for it, and only then attaches the
 * adapter to the recycler view. The keyed map is the one piece of state that the adapter and its
 * click listener share: the listener looks up the clicked value's string form in that same map.
 * Cancelling job in onDestroy stops the coroutine if it is still waiting.
 */
package com.jalrorex.fasting.ui.tips

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.InfoAdapterForAllAdapter
import com.jalrorex.fasting.ui.home.DisplayInfoBottomSheetFragment
import com.jalrorex.fasting.ui.home.InfoModal
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope itself, so a bare launch in this class runs on the main dispatcher as
 * a child of job.
 */
class AllTipsActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Parent of the coroutines started with this activity's launch. onDestroy cancels it.
     */
    val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.all_tips_activity_new)
        MyExceptionHandler.applyException(this)
        setToolbar()
        // setBeginnerRecyclerView is a suspend function, so it needs a coroutine. launch takes
        // Dispatchers.Main from coroutineContext, so the view work after await runs on the main
        // thread.
        launch {
            setBeginnerRecyclerView()
        }
    }

    /**
     * Installs the toolbar as the support action bar with an up arrow. Tapping the arrow calls
     * finish(), which closes this screen.
     */
    private fun setToolbar() {
        val toolBar: Toolbar = findViewById(com.jalrorex.fastiapp.R.id.toolbar)
        toolBar.title = resources.getString(R.string.all)
        toolBar.setBackgroundColor(resources.getColor(R.color.new_bg_color))
        setSupportActionBar(toolBar)
        // supportActionBar is non-null only because setSupportActionBar has just installed the
        // toolbar. The !! depends on that order.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolBar.setNavigationOnClickListener {
            finish()
        }
    }

    /** This function will set the Beginner information Array
     * RecyclerView**/
    private suspend fun setBeginnerRecyclerView() {
        // LinkedHashMap keeps insertion order, so iterating it yields keys "0" through "13" in the
        // order they were added. These string keys are also what the click listener looks up.
        val map = LinkedHashMap<String, InfoModal>()

        // GlobalScope.async runs this block on Dispatchers.Default, so the string and array
        // lookups happen off the main thread. The map it writes is read only after await returns.
        val deff = GlobalScope.async {

            map["0"] = InfoModal(
                getString(R.string.symtoms_during_fasting),
                getString(R.string.short_desc_symtoms_in_fasting),
                getString(R.string.long_desc),
                resources.getStringArray(R.array.symtoms_array),
                getString(R.string.below_are_the_symtoms),
                R.drawable.symptoms
            )


            map["1"] = InfoModal(
                getString(R.string.how_to_break_fast),
                getString(R.string.short_desc_beaking_a_fast),
                getString(R.string.long_desc_breaking_fast),
                resources.getStringArray(R.array.break_fast_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.salad
            )

            map["2"] = InfoModal(
                getString(R.string.water_in_fasting),
                getString(R.string.water_dont_break_fast),
                getString(R.string.water_dont_break_fast),
                resources.getStringArray(R.array.water_in_fasting_array),
                getString(R.string.does_water_break_your_fast),
                R.drawable.water_info_tab
            )

            map["3"] = InfoModal(
                getString(R.string.curb_your_hunger),
                getString(R.string.curb_your_hunger_sub_heading),
                getString(R.string.curb_your_hunger_sub_heading),
                resources.getStringArray(R.array.curb_hunger_in_fasting_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.hunger
            )

            map["4"] = InfoModal(
                getString(R.string.what_to_eat_before_fast),
                getString(R.string.what_to_eat_sub_heading),
                getString(R.string.what_to_eat_sub_heading),
                resources.getStringArray(R.array.what_to_eat_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.unicorn
            )

            map["5"] = InfoModal(
                getString(R.string.prepare_for_fasting),
                getString(R.string.what_to_eat_sub_heading),
                getString(R.string.what_to_eat_sub_heading),
                resources.getStringArray(R.array.prepare_fasting_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.fasting_buy_now
            )

            map["6"] = InfoModal(
                getString(R.string.what_to_eat_in_eating_window),
                getString(R.string.what_to_eat_in_eating_sub_heading),
                getString(R.string.what_to_eat_sub_heading),
                resources.getStringArray(R.array.what_to_eat_in_eating_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.salad
            )

            map["7"] = InfoModal(
                getString(R.string.can_i_exercise_in_fasting),
                getString(R.string.can_i_exercise_sub_heading),
                getString(R.string.can_i_exercise_sub_heading),
                resources.getStringArray(R.array.can_i_exercise_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.excercise
            )

            map["8"] = InfoModal(
                getString(R.string.do_i_need_to_count_calories),
                getString(R.string.do_i_need_to_count_cal_subheading),
                getString(R.string.do_i_need_to_count_cal_subheading),
                resources.getStringArray(R.array.do_i_need_to_count_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.fasting_buy_now
            )

            map["9"] = InfoModal(
                getString(R.string.can_i_chew_gum),
                getString(R.string.can_i_chew_subheading),
                getString(R.string.can_i_chew_subheading),
                resources.getStringArray(R.array.can_i_chew_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.fasting_buy_now
            )

            map["10"] = InfoModal(
                getString(R.string.food_to_avoid_while_fasting),
                getString(R.string.food_to_avoid_subheading),
                getString(R.string.food_to_avoid_subheading),
                resources.getStringArray(R.array.food_to_avoid_array),
                getString(R.string.here_are_some_recommendation_food_avoid),
                R.drawable.salad
            )

            map["11"] = InfoModal(
                getString(R.string.can_i_drink_alcohal_while_fasting),
                getString(R.string.can_drink_alcohal_subheading),
                getString(R.string.can_drink_alcohal_subheading),
                resources.getStringArray(R.array.can_i_drink_array),
                getString(R.string.here_are_some_recommendation_can_i_drink),
                R.drawable.drink
            )

            map["12"] = InfoModal(
                getString(R.string.why_does_intermittent_fasting_help_to_lose_weight),
                getString(R.string.how_intermittent_fasting_lose_weight_subheading),
                "",
                resources.getStringArray(R.array.why_intermittent_fasting_lose_weight_array),
                getString(R.string.here_are_some_recommendation_why_lose_weight),
                R.drawable.fasting_buy_now
            )

            map["13"] = InfoModal(
                getString(R.string.how_to_build_muslce_during_fasting),
                getString(R.string.how_to_build_muslce_during_fasting_subheading),
                getString(R.string.how_to_build_muslce_during_fasting_subheading),
                resources.getStringArray(R.array.build_muscle_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.muscle
            )

        }
        // Suspends the main-thread coroutine until all fourteen entries are in. An exception
        // thrown while building them is rethrown here, and the adapter is then never attached.
        deff.await()

        // The adapter and the click listener both read this same map instance, so a key the
        // adapter shows can be resolved by the listener.
        val adapter = InfoAdapterForAllAdapter(map, 1).apply {
            setClickListenerPlans {
                // The clicked value is turned into a string key; for example, 3 becomes "3", the
                // curb_your_hunger entry. A value with no matching key gives null, and then no
                // sheet is shown.
                val info = map[it.toString()]
                if (info != null)
                    DisplayInfoBottomSheetFragment.BottomSheetInstance.getInstance(info).show(supportFragmentManager, "")
            }
        }


        findViewById<RecyclerView>(com.jalrorex.fastiapp.R.id.recycler_view_info).apply {
            this.adapter = adapter
        }

    }

    /**
     * Cancelling job cancels the launch from onCreate if it is still suspended at await. In that
     * case no adapter is attached to the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
