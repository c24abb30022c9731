/*
 * Builds the stage list once from WeatherStation and gives it to ForecastAdapter for the carousel.
 * ForecastView then follows whichever card is centred: the item-changed listener updates it as the
 * user scrolls. On start the carousel is scrolled to the requested stage, and the panel is filled
 * with that same stage.
 */
package com.jalrorex.fasting.ui.body

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalrorex.fasting.databinding.ActivityWeatherBinding
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.yarolegovich.discretescrollview.DiscreteScrollView
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Carousel of the body stages with the details of the centred one below it. Opens on the stage
 * given by the "state_index" extra (0 to 5, the index HomeFragment and the plan fragments send).
 */
class WeatherActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWeatherBinding
    /**
     * Kept as a field so the listener can index it by adapter position; it is the very list the
     * adapter shows, so a position names the same stage in carousel and panel.
     */
    private lateinit var forecasts: List<Forecast>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(this)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        forecasts = WeatherStation.get().getForecasts(this)
        val stateIndex = intent.getIntExtra("state_index", 0)

        binding.forecastCityPicker.adapter = ForecastAdapter(forecasts)
        binding.forecastCityPicker.addOnItemChangedListener(
            object : DiscreteScrollView.OnItemChangedListener<ForecastAdapter.ViewHolder> {
                override fun onCurrentItemChanged(
                    viewHolder: ForecastAdapter.ViewHolder?,
                    adapterPosition: Int
                ) {
                    binding.forecastView.setForecast(forecasts[adapterPosition])
                }
            })
        binding.forecastCityPicker.scrollToPosition(stateIndex)
        // Filled here as well, so the panel shows the starting stage before the user scrolls at
        // all.
        binding.forecastView.setForecast(forecasts[stateIndex])
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
