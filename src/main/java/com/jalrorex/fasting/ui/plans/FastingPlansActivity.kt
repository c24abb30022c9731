/*
 * Hosts the daily and weekly plan lists as two pages of a pager, with two chip buttons acting as
 * tabs. Choosing a page, by swipe or by tapping a chip, restyles both chips so the active one is
 * raised, solid and tinted while the other is flat and hollow. The same styling is written in
 * onPageSelected, in each chip listener and in the initial setup, so those three places must stay
 * in step. Back and the toolbar arrow both call MainActivity.selectHome and pop the back stack.
 */
package com.jalrorex.fasting.ui.plans

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler

/**
 * A Fragment, not an Activity, and both exit paths cast requireActivity() to MainActivity, so any
 * other host throws.
 */
class FastingPlansActivity : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.plans_activity, container, false)

        // Both events are sent each time the view is created, for example again after the fragment
        // returns from the back stack, and not on a tab tap.
        FirebaseEventHandler.sentSimpleEvent(requireContext(),"plans_screen")
        FirebaseEventHandler.sentSimpleEvent(requireContext(),"daily_plan_clicked")

        val pager = view.findViewById<WrapContentViewPager>(R.id.pager)
        requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.title= getString(R.string.choose_fastings)
        // childFragmentManager keeps the page fragments nested in this fragment's lifecycle rather
        // than the activity's.
        val pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager)
        pager.adapter = pagerAdapter

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Position 0 is the daily page and any other position is the weekly page, which
            // matches ScreenSlidePagerAdapter.getItem; both pages get the same status bar color.
            override fun onPageSelected(position: Int) {
                when (position) {
                    // Daily selected: the daily chip gets elevation 3, black text and button_chip
                    // tinted teal_700, while the weekly chip drops to 0 with hollow_orange_chip
                    // tinted white.
                    0 -> {
                        requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)
                        view.findViewById<Button>(R.id.weekly_state).setElevation(0f)
                        view.findViewById<Button>(R.id.daily_stats).setElevation(3f)

                        view.findViewById<Button>(R.id.daily_stats).setTextColor(Color.BLACK)
                        view.findViewById<Button>(R.id.daily_stats).setBackgroundResource(R.drawable.button_chip)
                        view.findViewById<Button>(R.id.weekly_state).setTextColor(resources.getColor(R.color.black_text))
                        view.findViewById<Button>(R.id.weekly_state)
                            .setBackgroundResource(R.drawable.hollow_orange_chip)

                        view.findViewById<Button>(R.id.daily_stats).backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.teal_700))

                        view.findViewById<Button>(R.id.weekly_state).backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.white))
                    }

                    else -> {
                        // Weekly selected: the weekly chip gets elevation 3, black text and
                        // button_chip_blue tinted gradientMostlyCloudy_c1, while the daily chip
                        // drops to 0 with holllow_button tinted white.
                        requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)

                        view.findViewById<Button>(R.id.weekly_state).setTextColor(Color.BLACK)
                        view.findViewById<Button>(R.id.weekly_state).setElevation(3f)
                        view.findViewById<Button>(R.id.daily_stats).setElevation(0f)

                        view.findViewById<Button>(R.id.weekly_state).setBackgroundResource(R.drawable.button_chip_blue)
                        view.findViewById<Button>(R.id.weekly_state).backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.gradientMostlyCloudy_c1))
                        view.findViewById<Button>(R.id.daily_stats).setTextColor(resources.getColor(R.color.black_text))
                        view.findViewById<Button>(R.id.daily_stats).backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.white))
                        view.findViewById<Button>(R.id.daily_stats).setBackgroundResource(R.drawable.holllow_button)



                    }
                }
            }
        })

        // The tap styles the chips directly because ViewPager fires onPageSelected only when the
        // item actually changes. A tap on the chip that is already active just applies the same
        // look again.
        view.findViewById<Button>(R.id.daily_stats).setOnClickListener {
            pager.currentItem = 0
            requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)
            view.findViewById<Button>(R.id.weekly_state).setElevation(0f)
            view.findViewById<Button>(R.id.daily_stats).setElevation(3f)

            view.findViewById<Button>(R.id.daily_stats).setTextColor(Color.BLACK)
            view.findViewById<Button>(R.id.daily_stats).setBackgroundResource(R.drawable.button_chip)
            view.findViewById<Button>(R.id.weekly_state)
                .setTextColor(resources.getColor(R.color.black_text))
            view.findViewById<Button>(R.id.weekly_state)
                .setBackgroundResource(R.drawable.hollow_orange_chip)
            view.findViewById<Button>(R.id.daily_stats).backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.teal_700))
            view.findViewById<Button>(R.id.weekly_state).backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.white))
        }


        // This mirrors the daily listener for page 1; here the status bar is set before the page
        // change, which makes no difference because both pages use the same color.
        view.findViewById<Button>(R.id.weekly_state).setOnClickListener {
            requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)
            pager.currentItem = 1
            view.findViewById<Button>(R.id.weekly_state).setTextColor(Color.BLACK)
            view.findViewById<Button>(R.id.weekly_state).setElevation(3f)
            view.findViewById<Button>(R.id.daily_stats).setElevation(0f)
            view.findViewById<Button>(R.id.weekly_state).setBackgroundResource(R.drawable.button_chip_blue)
            view.findViewById<Button>(R.id.weekly_state).backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.gradientMostlyCloudy_c1))
            view.findViewById<Button>(R.id.daily_stats).setTextColor(resources.getColor(R.color.black_text))
            view.findViewById<Button>(R.id.daily_stats).backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.white))
            view.findViewById<Button>(R.id.daily_stats).setBackgroundResource(R.drawable.holllow_button)
        }


        // The toolbar arrow and the back key share this exit: the host first returns to home, then
        // the manager holding this fragment pops its back stack.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            val activity = requireActivity() as MainActivity
            activity.selectHome()
            requireFragmentManager()
                .popBackStack()
        }


        // The root needs focus for the key listener below to receive the back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // The pager opens on page 0 without calling onPageSelected, so the daily-selected look is
        // set here by hand.
        view.findViewById<Button>(R.id.weekly_state).setElevation(0f)
        view.findViewById<Button>(R.id.daily_stats).setElevation(3f)
        view.findViewById<Button>(R.id.daily_stats).setTextColor(Color.BLACK)
        view.findViewById<Button>(R.id.daily_stats).setBackgroundResource(R.drawable.button_chip)
        view.findViewById<Button>(R.id.weekly_state)
            .setTextColor(resources.getColor(R.color.black_text))
        view.findViewById<Button>(R.id.weekly_state)
            .setBackgroundResource(R.drawable.hollow_orange_chip)
        view.findViewById<Button>(R.id.daily_stats).backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.teal_700))
        view.findViewById<Button>(R.id.weekly_state).backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white))
        // Back is handled only on key release, and returning true keeps the host from also acting
        // on it. The key press itself and every other key return false and pass on.
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val activity = requireActivity() as MainActivity
                    activity.selectHome()
                    requireFragmentManager()
                        .popBackStack()
                    return@setOnKeyListener true
                }
            }
            false
        }
        return view
    }

    /**
     * Two fixed pages, each created new when getItem is called. FragmentStatePagerAdapter may
     * destroy off-screen pages and keep their saved state, and it calls getItem again when one
     * comes back.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {

            // Position 0 gives the daily list and any other position the weekly list, the same
            // split that onPageSelected uses.
            if(position==0){
                return DailyFastingFragment() as Fragment
            }else{
                return WeeklyFastingFragment() as Fragment
            }
        }
    }
}
