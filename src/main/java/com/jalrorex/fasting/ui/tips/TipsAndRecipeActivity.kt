/*
 * Shows a tips screen with three RecyclerViews, and its own setup method fills each one with the
 * same five InfoModal entries, built from string, string-array and drawable resources. Each setup
 * method stores its entries under the keys "0" to "4" in a linked map and gives the map to an
 * InfoRecyclerViewAdapter. When an item is clicked, the setup method turns the click value back
 * into a key and opens that entry in a DisplayInfoBottomSheetFragment. onCreate runs the three
 * setups only after the layout is set, because each one finds its RecyclerView by id, and it also
 * wires a button that opens RecipesActivity. attachBaseContext wraps the base context with
 * ViewPump before any view is inflated.
 */
package com.jalrorex.fasting.ui.tips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.InfoRecyclerViewAdapter
import com.jalrorex.fasting.ui.home.DisplayInfoBottomSheetFragment
import com.jalrorex.fasting.ui.home.InfoModal
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class TipsAndRecipeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the setup methods and the recipes button all call
        // findViewById, which finds nothing before this and would make the later calls throw.
        setContentView(R.layout.tips_recipe_activity)

        MyExceptionHandler.applyException(this)

        // The three lists are independent, since each setup builds its own map and adapter, so
        // this order only decides which list is filled first.
        setBeginnerRecyclerView()
        setLoseRecyclerView()
        setEatRecyclerView()

        val recipesBtn = findViewById<Button>(R.id.recipes)
        recipesBtn.setOnClickListener {
            // startActivity is called on this activity, so an intent built from the application
            // context still opens RecipesActivity in the current task without any extra flag.
            val intent = Intent(applicationContext, RecipesActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Fills the list bound to recycler_view_info_basic. Every InfoModal here takes six arguments
     * in the same order: three strings, a string array, a string and a drawable id.
     */
    private fun setBeginnerRecyclerView() {
        //setup the list items
        val map = linkedMapOf<String, InfoModal>()
        map["0"] = InfoModal(
            getString(R.string.symtoms_during_fasting),
            getString(R.string.short_desc_symtoms_in_fasting),
            getString(R.string.long_desc),
            this.resources.getStringArray(R.array.symtoms_array),
            getString(R.string.below_are_the_symtoms),
            R.drawable.symptoms
        )
        map["1"] = InfoModal(
            getString(R.string.how_to_break_fast),
            getString(R.string.short_desc_beaking_a_fast),
            getString(R.string.long_desc_breaking_fast),
            this.resources.getStringArray(R.array.break_fast_array),
            getString(R.string.here_are_some_recommendation),
            R.drawable.salad
        )
        // This entry and the next two pass the same string resource as both the second and the
        // third argument.
        map["2"] = InfoModal(
            getString(R.string.water_in_fasting),
            getString(R.string.water_dont_break_fast),
            getString(R.string.water_dont_break_fast),
            this.resources.getStringArray(R.array.water_in_fasting_array),
            getString(R.string.does_water_break_your_fast),
            R.drawable.water_info_tab
        )

        map["3"] = InfoModal(
            getString(R.string.curb_your_hunger),
            getString(R.string.curb_your_hunger_sub_heading),
            getString(R.string.curb_your_hunger_sub_heading),
            this.resources.getStringArray(R.array.curb_hunger_in_fasting_array),
            getString(R.string.here_are_some_recommendation),
            R.drawable.hunger
        )

        map["4"] = InfoModal(
            getString(R.string.what_to_eat_before_fast),
            getString(R.string.what_to_eat_sub_heading),
            getString(R.string.what_to_eat_sub_heading),
            this.resources.getStringArray(R.array.what_to_eat_array),
            getString(R.string.here_are_some_recommendation),
            R.drawable.unicorn
        )

        //adapt
        val adapter = InfoRecyclerViewAdapter(map, 1) // handle on the adapter

        // The click value becomes the key, so a value of 2 looks up "2" and opens the water entry.
        // A value outside 0 to 4 finds no entry, and the !! below then throws a
        // NullPointerException.
        adapter.setClickListenerPlans {
            val infoModal = map[it.toString()]
            val bottomSheetDialogFragment =
                DisplayInfoBottomSheetFragment.BottomSheetInstance.getInstance(infoModal!!)
            // Each click creates a new sheet and shows it through the activity's fragment manager
            // with an empty tag.
            bottomSheetDialogFragment.show(supportFragmentManager, "")
        }

        val fastingPlansRecyclerViewInfo =
            findViewById<RecyclerView>(R.id.recycler_view_info_basic)
        fastingPlansRecyclerViewInfo.adapter = adapter
    }

    /**
     * Builds the same five entries and the same click handling as the basic list, but binds them
     * to recycler_view_info_weight_loss. This map and adapter are separate instances, so a click
     * here looks up only this map.
     */
    private fun setLoseRecyclerView() {
        //setup the list items
        val map = linkedMapOf<String, InfoModal>()
        map["0"] = InfoModal(
            getString(R.string.symtoms_during_fasting),
            getString(R.string.short_desc_symtoms_in_fasting),
            getString(R.string.long_desc),
            this.resources.getStringArray(R.array.symtoms_array),
            getString(R.string.below_are_the_symtoms),
            R.drawable.symptoms
        )
        map["1"] = InfoModal(
            getString(R.string.how_to_break_fast),
            getString(R.string.short_desc_beaking_a_fast),
            getString(R.string.long_desc_breaking_fast),
            this.resources.getStringArray(R.array.break_fast_array),
            getString(R.string.here_are_some_recommendation),
            R.drawable.salad
        )
        map["2"] = InfoModal(
            getString(R.string.water_in_fasting),
            getString(R.string.water_dont_break_fast),
            getString(R.string.water_dont_break_fast),
            this.resources.getStringArray(R.array.water_in_fasting_array),
            getString(R.string.does_water_break_your_fast),
            R.drawable.water_info_tab
        )

        map["3"] = InfoModal(
            getString(R.string.curb_your_hunger),
            getString(R.string.curb_your_hunger_sub_heading),
            getString(R.string.curb_your_hunger_sub_heading),
            this.resources.getStringArray(R.array.curb_hunger_in_fasting_array),
            getString(R.string.here_are_some_recommendation),
            R.drawable.hunger
        )

        map["4"] = InfoModal(
            getString(R.string.what_to_eat_before_fast),
            getString(R.string.what_to_eat_sub_heading),
            getString(R.string.what_to_eat_sub_heading),
            this.resources.getStringArray(R.array.what_to_eat_array),
            getString(R.string.here_are_some_recommendation),
            R.drawable.unicorn
        )

        //adapt
        val adapter = InfoRecyclerViewAdapter(map, 1) // handle on the adapter

        // The lookup here uses this method's own map, although its contents match the other two.
        adapter.setClickListenerPlans {
            val infoModal = map[it.toString()]
            val bottomSheetDialogFragment =
                DisplayInfoBottomSheetFragment.BottomSheetInstance.getInstance(infoModal!!)
            bottomSheetDialogFragment.show(supportFragmentManager, "")
        }

        val fastingPlansRecyclerViewInfo =
            findViewById<RecyclerView>(R.id.recycler_view_info_weight_loss)
        fastingPlansRecyclerViewInfo.adapter = adapter
    }

    /**
     * Builds the same five entries once more, this time for recycler_view_info_eat, with its own
     * map and adapter.
     */
    private fun setEatRecyclerView() {
        //setup the list items
        val map = linkedMapOf<String, InfoModal>()
        map["0"] = InfoModal(
            getString(R.string.symtoms_during_fasting),
            getString(R.string.short_desc_symtoms_in_fasting),
            getString(R.string.long_desc),
            this.resources.getStringArray(R.array.symtoms_array),
            getString(R.string.below_are_the_symtoms),
            R.drawable.symptoms
        )
        map["1"] = InfoModal(
            getString(R.string.how_to_break_fast),
            getString(R.string.short_desc_beaking_a_fast),
            getString(R.string.long_desc_breaking_fast),
            this.resources.getStringArray(R.array.break_fast_array),
            getString(R.string.here_are_some_recommendation),
            R.drawable.salad
        )
        map["2"] = InfoModal(
            getString(R.string.water_in_fasting),
            getString(R.string.water_dont_break_fast),
            getString(R.string.water_dont_break_fast),
            this.resources.getStringArray(R.array.water_in_fasting_array),
            getString(R.string.does_water_break_your_fast),
            R.drawable.water_info_tab
        )

        map["3"] = InfoModal(
            getString(R.string.curb_your_hunger),
            getString(R.string.curb_your_hunger_sub_heading),
            getString(R.string.curb_your_hunger_sub_heading),
            this.resources.getStringArray(R.array.curb_hunger_in_fasting_array),
            getString(R.string.here_are_some_recommendation),
            R.drawable.hunger
        )

        map["4"] = InfoModal(
            getString(R.string.what_to_eat_before_fast),
            getString(R.string.what_to_eat_sub_heading),
            getString(R.string.what_to_eat_sub_heading),
            this.resources.getStringArray(R.array.what_to_eat_array),
            getString(R.string.here_are_some_recommendation),
            R.drawable.unicorn
        )

        //adapt
        val adapter = InfoRecyclerViewAdapter(map, 1) // handle on the adapter

        // The same key rule holds here: a click value of 4 opens the entry stored under "4".
        adapter.setClickListenerPlans {
            val infoModal = map[it.toString()]
            val bottomSheetDialogFragment =
                DisplayInfoBottomSheetFragment.BottomSheetInstance.getInstance(infoModal!!)
            bottomSheetDialogFragment.show(supportFragmentManager, "")
        }

        val fastingPlansRecyclerViewInfo =
            findViewById<RecyclerView>(R.id.recycler_view_info_eat)
        fastingPlansRecyclerViewInfo.adapter = adapter
    }

    /**
     * Wraps the incoming context with ViewPump so that view inflation for this activity passes
     * through ViewPump. newBase!! throws if the system passes null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
