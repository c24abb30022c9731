/*
 * Shows a screen of intermittent-fasting tips. It inflates a layout with two chip buttons and a
 * list, styles the insights chip as selected, and uses the device language and a stored preference
 * to decide whether the chip row is visible. The list content is built in a coroutine: fourteen
 * InfoModal entries keyed "0" to "13" are filled into an insertion-ordered map on a background
 * dispatcher, then handed to InfoAdapterForAllAdapter on the main thread. Tapping a list item
 * looks up its entry by index and opens it in a bottom sheet. The fragment is its own coroutine
 * scope, running on the main dispatcher under a job that onDestroy cancels.
 */
package com.jalrorex.fasting.ui.tips

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.InfoAdapterForAllAdapter
import com.jalrorex.fasting.ui.home.DisplayInfoBottomSheetFragment
import com.jalrorex.fasting.ui.home.InfoModal
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope itself, so the bare launch in onCreateView runs on the main thread and
 * is tied to job; see coroutineContext at the end.
 */
class InsightFragment : Fragment() ,CoroutineScope{

    private lateinit var root: View
    /**
     * Parent of every coroutine started through this fragment's scope. The GlobalScope block
     * inside setBeginnerRecyclerView is not a child of this job, so cancelling it stops only the
     * coroutine that awaits that block.
     */
    private var job: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the host activity to MyExceptionHandler.applyException; the activity is attached
        // by the time onCreate runs, so the cast has a value here.
        MyExceptionHandler.applyException(this.activity as Activity)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Inflated with a null parent, so layout parameters declared on the root element of
        // all_tips_activity are not resolved against a container.
        root = inflater.inflate(R.layout.all_tips_activity, null)

        // Tapping the weekly text replaces the activity's container with RecipeFragment, the same
        // destination as the recipes chip below, tagged with the class's simple name.
        root.findViewById<TextView>(R.id.weekly).setOnClickListener {
            val fragment: Fragment =
                RecipeFragment()
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.container, fragment, fragment.javaClass.simpleName).commit()
        }

        // the insights/recipes buttons are shown only for these languages
        val locale = Locale.getDefault().language
        // Compares the two-letter language code of the default locale; Java reports Indonesian
        // with the legacy code "in". For example, a device set to Korean yields "ko", so the chip
        // row is hidden.
        if (locale == "en" || locale == "it"|| locale == "pt"|| locale == "fr"|| locale == "es"|| locale == "de"|| locale == "ja"|| locale == "in" || locale == "ru"){
            root.findViewById<RelativeLayout>(R.id.button_layout).visibility = View.VISIBLE
        }else{
            root.findViewById<RelativeLayout>(R.id.button_layout).visibility = View.GONE
        }

        // Opens RecipeFragment in the activity container, then swaps the chip styles so recipes
        // looks selected: raised, with white text, a filled chip and a teal tint, while insights
        // drops flat with dark text on a white hollow chip.
        root.findViewById<Button>(R.id.recipes_btn_in).setOnClickListener {
            val fragment: Fragment =
                RecipeFragment()
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(R.id.container, fragment, fragment.javaClass.simpleName).commit()

            root.findViewById<Button>(R.id.insights_btn_in).elevation = 0.0f
            root.findViewById<Button>(R.id.recipes_btn_in).elevation = 3.0f

            root.findViewById<Button>(R.id.recipes_btn_in).setTextColor(Color.WHITE)// text color
            root.findViewById<Button>(R.id.recipes_btn_in).setBackgroundResource(R.drawable.button_chip)
            root.findViewById<Button>(R.id.insights_btn_in).setTextColor(resources.getColor(R.color.black_text))
            root.findViewById<Button>(R.id.insights_btn_in).setBackgroundResource(R.drawable.hollow_orange_chip)

            root.findViewById<Button>(R.id.recipes_btn_in).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.teal_700))
            root.findViewById<Button>(R.id.insights_btn_in).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        }

        // Initial state each time the view is created: insights is raised with a blue chip and
        // tint, and recipes is flat on a white hollow button.
        root.findViewById<Button>(R.id.insights_btn_in).setTextColor(Color.BLACK)// text color
        root.findViewById<Button>(R.id.insights_btn_in).elevation = 3.0f
        root.findViewById<Button>(R.id.recipes_btn_in).elevation = 0.0f
        root.findViewById<Button>(R.id.insights_btn_in).setBackgroundResource(R.drawable.button_chip_blue)

        root.findViewById<Button>(R.id.insights_btn_in).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.gradientMostlyCloudy_c1))
        root.findViewById<Button>(R.id.recipes_btn_in).setTextColor(resources.getColor(R.color.black_text))
        root.findViewById<Button>(R.id.recipes_btn_in).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        root.findViewById<Button>(R.id.recipes_btn_in).setBackgroundResource(R.drawable.holllow_button)


        // Runs on the main dispatcher through this fragment's scope. The view is returned before
        // the list is filled, so the RecyclerView stays empty until setBeginnerRecyclerView
        // resumes after its await.
        launch {
            setBeginnerRecyclerView()
        }

        // if recipes are hidden and device locale is not English, hide button layout (rec btn/ins btn)
        if (Prefs.getBoolean("hide_recipes", false) && isDeviceLanguageNotEnglish()){
            // Runs after the language check above, so a stored hide_recipes value of true
            // overrides it for every non-English language; for English the earlier decision
            // stands.
            root.findViewById<RelativeLayout>(R.id.button_layout).visibility = View.GONE
        }

        return root
    }

    /**
     * Compares only the language part of the locale, so en_US, en_GB and any other English locale
     * count as English.
     */
    fun isDeviceLanguageNotEnglish(): Boolean {
        val locale = Locale.getDefault().language
        return locale != Locale.ENGLISH.language
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Suspends on the main thread while the entries are built elsewhere, then sets the adapter and
     * click handling. It must run after onCreateView has assigned root.
     */
    private suspend fun setBeginnerRecyclerView() {
        // LinkedHashMap keeps the insertion order "0" to "13". The keys are strings, so the click
        // handler converts its Int index with toString.
        val infoMap: HashMap<String, InfoModal> = LinkedHashMap()
        // Builds the map on GlobalScope's default dispatcher and awaits it, so the string and
        // array lookups happen off the main thread and the map is complete before the adapter
        // receives it. This local job shadows the fragment's job field.
        val job = GlobalScope.async {
            infoMap["0"] = InfoModal(
                getString(R.string.symtoms_during_fasting),
                getString(R.string.short_desc_symtoms_in_fasting),
                getString(R.string.long_desc),
                resources.getStringArray(R.array.symtoms_array),
                getString(R.string.below_are_the_symtoms),
                R.drawable.symptoms
            )
            infoMap["1"] = InfoModal(
                getString(R.string.how_to_break_fast),
                getString(R.string.short_desc_beaking_a_fast),
                getString(R.string.long_desc_breaking_fast),
                resources.getStringArray(R.array.break_fast_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.salad
            )
            infoMap["2"] = InfoModal(
                getString(R.string.water_in_fasting),
                getString(R.string.water_dont_break_fast),
                getString(R.string.water_dont_break_fast),
                resources.getStringArray(R.array.water_in_fasting_array),
                getString(R.string.does_water_break_your_fast),
                R.drawable.water_info_tab
            )

            infoMap["3"] = InfoModal(
                getString(R.string.curb_your_hunger),
                getString(R.string.curb_your_hunger_sub_heading),
                getString(R.string.curb_your_hunger_sub_heading),
                resources.getStringArray(R.array.curb_hunger_in_fasting_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.hunger
            )

            infoMap["4"] = InfoModal(
                getString(R.string.what_to_eat_before_fast),
                getString(R.string.what_to_eat_sub_heading),
                getString(R.string.what_to_eat_sub_heading),
                resources.getStringArray(R.array.what_to_eat_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.unicorn
            )

            infoMap["5"] = InfoModal(
                getString(R.string.prepare_for_fasting),
                getString(R.string.what_to_eat_sub_heading),
                getString(R.string.what_to_eat_sub_heading),
                resources.getStringArray(R.array.prepare_fasting_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.fasting_buy_now
            )

            infoMap["6"] = InfoModal(
                getString(R.string.what_to_eat_in_eating_window),
                getString(R.string.what_to_eat_in_eating_sub_heading),
                getString(R.string.what_to_eat_sub_heading),
                resources.getStringArray(R.array.what_to_eat_in_eating_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.salad
            )

            infoMap["7"] = InfoModal(
                getString(R.string.can_i_exercise_in_fasting),
                getString(R.string.can_i_exercise_sub_heading),
                getString(R.string.can_i_exercise_sub_heading),
                resources.getStringArray(R.array.can_i_exercise_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.excercise
            )

            infoMap["8"] = InfoModal(
                getString(R.string.do_i_need_to_count_calories),
                getString(R.string.do_i_need_to_count_cal_subheading),
                getString(R.string.do_i_need_to_count_cal_subheading),
                resources.getStringArray(R.array.do_i_need_to_count_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.fasting_buy_now
            )

            infoMap["9"] = InfoModal(
                getString(R.string.can_i_chew_gum),
                getString(R.string.can_i_chew_subheading),
                getString(R.string.can_i_chew_subheading),
                resources.getStringArray(R.array.can_i_chew_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.fasting_buy_now
            )

            infoMap["10"] = InfoModal(
                getString(R.string.food_to_avoid_while_fasting),
                getString(R.string.food_to_avoid_subheading),
                getString(R.string.food_to_avoid_subheading),
                resources.getStringArray(R.array.food_to_avoid_array),
                getString(R.string.here_are_some_recommendation_food_avoid),
                R.drawable.salad
            )

            infoMap["11"] = InfoModal(
                getString(R.string.can_i_drink_alcohal_while_fasting),
                getString(R.string.can_drink_alcohal_subheading),
                getString(R.string.can_drink_alcohal_subheading),
                resources.getStringArray(R.array.can_i_drink_array),
                getString(R.string.here_are_some_recommendation_can_i_drink),
                R.drawable.drink
            )

            // Entry 12 passes an empty long description, where every other entry passes a string
            // resource.
            infoMap["12"] = InfoModal(
                getString(R.string.why_does_intermittent_fasting_help_to_lose_weight),
                getString(R.string.how_intermittent_fasting_lose_weight_subheading),
                "",
                resources.getStringArray(R.array.why_intermittent_fasting_lose_weight_array),
                getString(R.string.here_are_some_recommendation_why_lose_weight),
                R.drawable.fasting_buy_now
            )

            infoMap["13"] = InfoModal(
                getString(R.string.how_to_build_muslce_during_fasting),
                getString(R.string.how_to_build_muslce_during_fasting_subheading),
                getString(R.string.how_to_build_muslce_during_fasting_subheading),
                resources.getStringArray(R.array.build_muscle_array),
                getString(R.string.here_are_some_recommendation),
                R.drawable.muscle
            )
        }.await()


        // Set the Adapter
        val adapter = InfoAdapterForAllAdapter(infoMap, 1)
        // The listener receives an Int index; for example, index 3 looks up key "3", the
        // curb-your-hunger entry. The !! throws if the index has no matching key outside 0 to 13.
        adapter.setClickListenerPlans { index ->
            val modal: InfoModal = infoMap[index.toString()]!!
            val bottomSheet: DisplayInfoBottomSheetFragment = DisplayInfoBottomSheetFragment.BottomSheetInstance.getInstance(modal)
            // fragmentManager is nullable when the fragment is not associated with one, and in
            // that case the tap does nothing. The sheet is shown with an empty tag.
            fragmentManager?.let { bottomSheet.show(it, "") }

        }
        // The id is read from com.jalrorex.fastiapp.R, not the imported com.jalrorex.fasting.R.
        with(root.findViewById<RecyclerView>(com.jalrorex.fastiapp.R.id.recycler_view_info)) {
            this.adapter = adapter
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's job so that a list build still waiting on await does not resume and
        // reach root after the fragment is destroyed.
        job.cancel()
    }

    /**
     * Combines the main dispatcher with job, so each launch in this fragment runs UI code on the
     * main thread and is cancelled along with job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
