package com.jalrorex.fasting.ui.intro

import com.jalrorex.fasting.R

/**
 * Third intro slide: water tracking.
 */
class ScreenSlidepageFragmentThree : IntroSlideFragment(R.drawable.water_glass, R.string.water_tracker)
