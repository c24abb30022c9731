package com.jalrorex.fasting.ui.body

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.ViewForecastBinding

/**
 * Detail panel under the body-stage carousel. view_forecast is a merge layout, so its views are
 * inflated straight into this LinearLayout; the orientation comes from the XML that declares it.
 */
class ForecastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewForecastBinding =
        ViewForecastBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Shows one stage: its image, name, description and the hours it covers.
     */
    fun setForecast(forecast: Forecast) {
        binding.bodyStateImage.setBackgroundResource(forecast.cityIcon)
        binding.weatherTemperature.text = forecast.cityName
        binding.weatherDescription.text = forecast.temperature
        binding.hourAccordingToFasting.text =
            "${forecast.hours} ${context.getString(R.string.hours)}"
    }
}
