package com.jalrorex.fasting.ui.body

/**
 * One body stage of a fast. The names follow the carousel's view ids: cityName is the stage name,
 * cityIcon its drawable, temperature its description and hours the span of fasting hours it covers,
 * e.g. "04 - 08".
 */
class Forecast(
    val cityName: String,
    val cityIcon: Int,
    val temperature: String,
    val hours: String
)
