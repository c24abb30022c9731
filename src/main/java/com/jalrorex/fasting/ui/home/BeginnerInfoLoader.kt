/*
 * Fills a caller-supplied map with five beginner info entries keyed "0" to "4". Each entry is an
 * InfoModal built from the fragment's string resources, a string array and a drawable. The entries
 * are written through one expression chain: the first put starts it, three also blocks add keys
 * "1" to "3" without changing the chain's value, and a final let adds "4" and supplies the
 * function's result.
 */
package com.jalrorex.fasting.ui.home

import androidx.fragment.app.Fragment
import com.jalrorex.fasting.R

/**
 * Entries already under these keys are overwritten, so calling this twice still leaves five
 * entries. Fragment.getString and resources need an attached fragment; calling this before attach
 * or after detach throws IllegalStateException.
 */
fun loadBeginnerInfo(infoMap: HashMap<String, InfoModal>, context: Fragment): InfoModal? {
    return infoMap.put(
        "0",
        InfoModal(
            context.getString(R.string.symtoms_during_fasting),
            context.getString(R.string.short_desc_symtoms_in_fasting),
            context.getString(R.string.long_desc),
            context.resources.getStringArray(R.array.symtoms_array),
            context.getString(R.string.below_are_the_symtoms),
            R.drawable.symptoms
        )
    )
        .also {
            infoMap.put(
                "1",
                InfoModal(
                    context.getString(R.string.how_to_break_fast),
                    context.getString(R.string.short_desc_beaking_a_fast),
                    context.getString(R.string.long_desc_breaking_fast),
                    context.resources.getStringArray(R.array.break_fast_array),
                    context.getString(R.string.here_are_some_recommendation),
                    R.drawable.salad
                )
            )
        }.also {
            // Entries "2" and "3" pass the same sub-heading resource as both the second and the
            // third arguments.
            infoMap.put(
                "2",
                InfoModal(
                    context.getString(R.string.water_in_fasting),
                    context.getString(R.string.water_dont_break_fast),
                    context.getString(R.string.water_dont_break_fast),
                    context.resources.getStringArray(R.array.water_in_fasting_array),
                    context.getString(R.string.does_water_break_your_fast),
                    R.drawable.water_info_tab
                )
            )
        }
        .also {
            infoMap.put(
                "3",
                InfoModal(
                    context.getString(R.string.curb_your_hunger),
                    context.getString(R.string.curb_your_hunger_sub_heading),
                    context.getString(R.string.curb_your_hunger_sub_heading),
                    context.resources.getStringArray(R.array.curb_hunger_in_fasting_array),
                    context.getString(R.string.here_are_some_recommendation),
                    R.drawable.hunger
                )
            )
        }.let {
            // Unlike the also blocks, let returns this put's result, so the function returns
            // whatever "4" held before the call, or null on a fresh map.
            infoMap.put(
                "4",
                InfoModal(
                    context.getString(R.string.what_to_eat_before_fast),
                    context.getString(R.string.what_to_eat_sub_heading),
                    context.getString(R.string.what_to_eat_sub_heading),
                    context.resources.getStringArray(R.array.what_to_eat_array),
                    context.getString(R.string.here_are_some_recommendation),
                    R.drawable.unicorn
                )
            )
        }
}
