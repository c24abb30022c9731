package com.jalrorex.fasting.ui.tracker_water_and_weight

/**
 * Fitness permission requests of the tracker. The ordinal is the request code, so the order must
 * stay.
 */
enum class FitActionRequestCode {
    SUBSCRIBE, READ_DATA
}
