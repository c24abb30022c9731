/*
 * Hosts a two-page ViewPager inside the plans_activity layout. Page 0 is DailyFastingFragment and
 * page 1 is WeeklyFastingFragment, both created on demand by the nested FragmentStatePagerAdapter.
 * The adapter is built on childFragmentManager, so the pages are tied to this fragment's lifecycle
 * and not to the activity's.
 */
package com.jalrorex.fasting.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.plans.DailyFastingFragment
import com.jalrorex.fasting.ui.plans.WeeklyFastingFragment
import com.jalrorex.fasting.ui.utils.MyExceptionHandler

class DashboardFragment : Fragment() {

    private lateinit var dashboardViewModel: DashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }
    override fun onCreateView(

            inflater: LayoutInflater, container: ViewGroup?,

            savedInstanceState: Bundle?

    ): View? {

        dashboardViewModel =

                ViewModelProvider(this).get(DashboardViewModel::class.java)

        val root = inflater.inflate(R.layout.plans_activity, container, false)

        val pager: ViewPager = root.findViewById(R.id.pager)


        // Each call to onCreateView builds a new adapter for the freshly inflated pager.
        val pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager)

        pager.setAdapter(pagerAdapter)

        return root
    }

    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :

        FragmentStatePagerAdapter(fm) {



        /**
         * getCount and getItem must agree, because every position other than 0 yields the weekly
         * page, so raising the count alone would only repeat WeeklyFastingFragment.
         */
        override fun getCount(): Int = 2



        override fun getItem(position: Int): Fragment {

            if (position == 0) {

                return DailyFastingFragment()

            }

            return WeeklyFastingFragment()

        }
    }

}
