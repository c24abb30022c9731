package com.jalrorex.fasting.ui.tips

import com.jalrorex.fasting.ui.modals.StepsData

/**
 * These top-level lists live as long as the process and are shared module-wide.
 */
internal val listOfSteps = ArrayList<Int>()
internal val listOfDays = ArrayList<String>()
internal val listOfData = ArrayList<StepsData>()
