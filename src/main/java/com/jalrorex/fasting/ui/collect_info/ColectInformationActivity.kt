package com.jalrorex.fasting.ui.collect_info

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.intro.IsFastingSafeActivity
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import unnamed.ProfileInformationFragment
import androidx.viewpager.widget.ViewPager

/**
 * Number of onboarding pages and also the progress bar maximum. On the last page (index 5) the bar
 * shows 5 of 6.
 */
private const val NUM_PAGES = 6

class ColectInformationActivity : AppCompatActivity() {

    private lateinit var mPager: ViewPager
    private lateinit var progressBar: ProgressBar
    /**
     * Index of the current step. moveToNext and both back handlers change it together with the
     * pager page and the progress bar.
     */
    private var selectedIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.collect_info_activity)
        FirebaseEventHandler.sentSimpleEvent(applicationContext, "collect_info_screen")
        MyExceptionHandler.applyException(this)
        mPager = findViewById(R.id.pager)
        progressBar = findViewById(R.id.progress_bar)
        progressBar.max = NUM_PAGES
        val pagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)
        mPager.adapter = pagerAdapter
        // Swiping is disabled; pages change only through the buttons
        mPager.setOnTouchListener { v, event -> true }
        // The on-screen back arrow behaves the same as the system Back button below.
        findViewById<ImageView>(com.jalrorex.fastiapp.R.id.back_btn).setOnClickListener {
            if (mPager.currentItem == 0) {
                // If the user is currently looking at the first step, allow the system to handle the
                // Back button. This calls finish() on this activity and pops the back stack.
                super.onBackPressed()
            } else {
                // Otherwise, select the previous step.
                selectedIndex--
                mPager.setCurrentItem(mPager.currentItem - 1)
                progressBar.progress = selectedIndex
            }
        }
    }

    fun navigateToProfile() {
        selectedIndex = 3
        mPager.currentItem = selectedIndex
        progressBar.progress = selectedIndex
    }

    /**
     * On the first step the activity finishes. Otherwise the pager goes back one page and the
     * progress bar drops by one.
     */
    override fun onBackPressed() {
        if (mPager.currentItem == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed()
        } else {
            // Otherwise, select the previous step.
            selectedIndex--
            mPager.setCurrentItem(mPager.currentItem - 1)
            progressBar.progress = selectedIndex
        }
    }

    /**
     * Forward path used by the step fragments after a choice. Touch input on the pager is
     * swallowed, so swiping cannot advance it.
     */
    fun moveToNext() {
        selectedIndex++
        mPager.currentItem = selectedIndex
        progressBar.progress = selectedIndex
    }

    override fun attachBaseContext(newBase: Context?) {
        // ViewPump has to wrap the context here, before any view is inflated, so that inflation
        // goes through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. Neighbouring
     * pages stay started.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = NUM_PAGES

        override fun getItem(position: Int): Fragment {
            // This order defines the onboarding sequence. Every position from 5 up falls to the
            // else branch.
            return when (position) {
                0 -> WhyAreYouIntrestedFragment()
                1 -> DetectLevelFragment()
                2 -> WhatIsInterMittentFastingFragment()
                3 -> ProfileInformationFragment()
                4 -> PhysicalIntensityLevelFragment()
                else -> IsFastingSafeActivity()
            }
        }
    }
}
