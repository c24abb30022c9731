/*
 * Shows a ViewPager of nine pages, each a fresh BodyStateFragment. ZoomOutPageTransformer shrinks
 * and fades pages as they move off centre.
 */
package com.jalrorex.fasting.ui.body_state

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.MyExceptionHandler

class BodyStateActivity : AppCompatActivity() {
    private lateinit var mPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(this)
        setContentView(R.layout.body_state)
        mPager = findViewById(R.id.pager)
        val pagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)
        mPager.adapter = pagerAdapter
        // Passing true draws pages from last to first while the transform runs.
        mPager.setPageTransformer(true, ZoomOutPageTransformer())
    }

    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        /**
         * FragmentStatePagerAdapter can drop off-screen fragments and call this again, so each
         * call builds a new instance whatever the position.
         */
        override fun getItem(position: Int): Fragment = BodyStateFragment()
        override fun getCount(): Int = 9
        /**
         * Each page takes 30% of the pager's width, so about three pages show side by side.
         */
        override fun getPageWidth(position: Int): Float = 0.3f
    }
}
