/*
 * Hands out one shared instance that holds no state. Each getForecasts call builds a new list of
 * six Forecast values, with names and descriptions resolved through the caller's context. The hour
 * bands join end to start, from 00 - 04 up to 28 - 48, so together they cover the first 48 hours
 * of a fast with no gap.
 */
package com.jalrorex.fasting.ui.body

import android.content.Context
import com.jalrorex.fasting.R

/**
 * Source of the six body stages, in fasting order. The bands are the ones HomeFragment uses to
 * pick the current stage, so index i here is the state_index HomeFragment sends for that stage.
 */
class WeatherStation private constructor() {

    companion object {
        /**
         * Created eagerly with the companion; the private constructor leaves get() as the only way
         * to reach it.
         */
        private val instance = WeatherStation()

        fun get(): WeatherStation {
            return instance
        }
    }

    fun getForecasts(context: Context): List<Forecast> {
        // The hour strings are display text only: ForecastView appends the hours string after
        // them, so "12 - 18" is shown followed by that word.
        return listOf(
            Forecast(
                context.getString(R.string.blood_sugar_rises),
                R.drawable.blood_sugar_rise,
                context.getString(R.string.blood_sugar_rise_desc),
                "00 - 04"
            ),
            Forecast(
                context.getString(R.string.blood_sugar_drops),
                R.drawable.blood_level_decrease,
                context.getString(R.string.blood_sugar_drop_desc),
                "04 - 08"
            ),
            Forecast(
                context.getString(R.string.blood_sugar_normal),
                R.drawable.blood_level_normal,
                context.getString(R.string.blood_sugar_normal_desc),
                "08 - 12"
            ),
            Forecast(
                context.getString(R.string.partial_ketosis),
                R.drawable.partial_ketosis,
                context.getString(R.string.partial_ketosis_desc),
                "12 - 18"
            ),
            Forecast(
                context.getString(R.string.ketosis_and_fat_burning),
                R.drawable.fat_burning,
                context.getString(R.string.fat_burning_desc),
                "18 - 28"
            ),
            Forecast(
                context.getString(R.string.autophagy),
                R.drawable.autophagy,
                context.getString(R.string.autophagy_desc),
                "28 - 48"
            )
        )
    }
}
