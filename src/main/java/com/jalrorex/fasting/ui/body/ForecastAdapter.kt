package com.jalrorex.fasting.ui.body

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.databinding.ItemCityCardBinding

/**
 * Cards of the body-stage carousel (item_city_card): the stage image and name. The arrow points on
 * to the next stage, so it shows on every card but the last.
 */
class ForecastAdapter(private val forecasts: List<Forecast>) :
    RecyclerView.Adapter<ForecastAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCityCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCityCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val forecast = forecasts[position]
        holder.binding.cityImage.setBackgroundResource(forecast.cityIcon)
        holder.binding.cityName.text = forecast.cityName
        if (position < forecasts.size - 1) {
            holder.binding.arrow.visibility = View.VISIBLE
        } else {
            holder.binding.arrow.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return forecasts.size
    }
}
