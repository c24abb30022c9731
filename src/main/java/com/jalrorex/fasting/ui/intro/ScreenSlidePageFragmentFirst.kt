package com.jalrorex.fasting.ui.intro

import com.jalrorex.fasting.R

/**
 * First intro slide: fasting.
 */
class ScreenSlidePageFragmentFirst : IntroSlideFragment(R.drawable.fasting_icon_gamification, R.string.fasting)
