package com.jalrorex.fasting.ui.intro

import com.jalrorex.fasting.R

/**
 * Second intro slide: the body states a fast goes through.
 */
class SCreenSlidePageFragmentSecond : IntroSlideFragment(R.drawable.fat_burning, R.string.body_state)
