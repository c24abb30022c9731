/*
 * Shows body-measurement graphs behind a five-tab bar for weight, waist, chest, hips and thigh.
 * The selectedTab key is the shared state. Selecting a tab sets it, updateFragment passes it as
 * the "tag" argument to a new WeightAndMeasurementFragment in measurement_container_graph, and the
 * update button reads it to choose which tracker activity to open. onCreateView shows the Weight
 * graph first, then adds the tabs and their listener, and wires the share icon to ShareUtils with
 * the screen's parent layout.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.ShareUtils

class BodyMeasurementGraphFragment : Fragment() {
    /**
     * Set in onCreateView, and the listeners use it to reach the button, so they can only run
     * after inflation.
     */
    private lateinit var root: View
    /**
     * Holds the English key of the current tab, such as "Weight" or "Waist", not the localized
     * label. It is lateinit, so reading it before onCreateView throws.
     */
    lateinit var selectedTab: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the XML layout parameters of the root are not applied
        // here.
        this.root = inflater.inflate(R.layout.body_measurement_fragment, null)
        selectedTab = "Weight"

        // The keys are fixed English names and the values are localized labels. The linked order
        // makes tab positions 0 to 4 match Weight, Waist, Chest, Hips and Thigh, and the listener
        // depends on that.
        val tabList = linkedMapOf<String, String>()
        tabList["Weight"] = getString(R.string.weight)
        tabList["Waist"] = getString(R.string.weist)
        tabList["Chest"] = getString(R.string.chest)
        tabList["Hips"] = getString(R.string.hips)
        tabList["Thigh"] = getString(R.string.thigh)

        // Loads the Weight graph before any tab exists. The listener is attached only after the
        // tabs are added, so adding them does not trigger it.
        updateFragment(selectedTab)

        for (tag in tabList.values) {
            root.findViewById<TabLayout>(R.id.meal_breakup_tab_layout)
                .addTab(root.findViewById<TabLayout>(R.id.meal_breakup_tab_layout).newTab().setText(tag))
        }

        root.findViewById<TabLayout>(R.id.meal_breakup_tab_layout).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        // weight
                        if (requireView().findViewById<TabLayout>(R.id.meal_breakup_tab_layout).selectedTabPosition == 0) {
                            selectedTab = "Weight"
                            updateFragment(selectedTab)
                            root.findViewById<Button>(R.id.update_measurements).text = getString(R.string.update) + " " + getString(
                                                            R.string.weight)
                        }
                        // waist
                        if (requireView().findViewById<TabLayout>(R.id.meal_breakup_tab_layout).selectedTabPosition == 1) {
                            selectedTab = "Waist"
                            updateFragment(selectedTab)
                            root.findViewById<Button>(R.id.update_measurements).text = getString(R.string.update) + " " + getString(
                                                            R.string.weist)
                        }
                        // chest
                        if (requireView().findViewById<TabLayout>(R.id.meal_breakup_tab_layout).selectedTabPosition == 2) {
                            selectedTab = "Chest"
                            updateFragment(selectedTab)
                            root.findViewById<Button>(R.id.update_measurements).text = getString(R.string.update) + " " + getString(
                                                            R.string.chest)
                        }

                        // hips
                        if (requireView().findViewById<TabLayout>(R.id.meal_breakup_tab_layout).selectedTabPosition == 3) {
                            selectedTab = "Hips"
                            updateFragment(selectedTab)
                            root.findViewById<Button>(R.id.update_measurements).text = getString(R.string.update) + " " + getString(
                                                            R.string.hips)
                        }

                        // Thigh
                        if (requireView().findViewById<TabLayout>(R.id.meal_breakup_tab_layout).selectedTabPosition == 4) {
                            selectedTab = "Thigh"
                            updateFragment(selectedTab)
                            root.findViewById<Button>(R.id.update_measurements).text = getString(R.string.update) + " " + getString(
                                                            R.string.thigh)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // DO NOT DELETE
                }

                // Left empty, so tapping the current tab again keeps the existing graph and button
                // text.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // DO NOT DELETE
                }
            }
        )

        // open the tracker for the selected measurement
        root.findViewById<Button>(R.id.update_measurements).setOnClickListener {
            // check which header user is seeing and update accordingly
            if (selectedTab == "Weight") {
                // Weight has its own tracker activity and sends no extra.
                val intent = Intent(requireContext(), WeightTrackerActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), MeasurementTrackerActivity::class.java)
                // The extra carries the English key, such as "Hips", not the localized tab label.
                intent.putExtra("tag", selectedTab)
                startActivity(intent)
            }
        }

        root.findViewById<ImageView>(R.id.share_body_stats).setOnClickListener {
            // Passes the screen's parent layout and the host activity to ShareUtils.shareApp.
            ShareUtils.shareApp(root.findViewById<LinearLayout>(R.id.body_measurement_parent_layout), activity)
        }

        return root
    }

    /**
     * Builds a new WeightAndMeasurementFragment on each call, with the key under "tag", and
     * replaces whatever child is in measurement_container_graph, so only one graph is held at a
     * time. The child fragment manager ties the graph to this fragment's lifecycle. commit is
     * asynchronous, so the swap runs after the current call returns.
     */
    private fun updateFragment(selectedTab: String) {
        val fragment = WeightAndMeasurementFragment()
        val args = Bundle()
        args.putString("tag", selectedTab)
        fragment.arguments = args
        val tr = childFragmentManager.beginTransaction()
        tr.replace(R.id.measurement_container_graph, fragment as Fragment, fragment.javaClass.simpleName).commit()
    }
}
