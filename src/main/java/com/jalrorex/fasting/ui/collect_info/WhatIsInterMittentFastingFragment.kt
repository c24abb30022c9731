/*
 * Shows an onboarding page that lists the entries of the benefit_of_if string array in a
 * RecyclerView and logs analytics when it opens. Its button logs a second event and passes control
 * to the host activity's moveToNext, so the host must be a ColectInformationActivity or the cast
 * throws.
 */
package com.jalrorex.fasting.ui.collect_info

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.SimpleRecyclerViewAdapter
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler

class WhatIsInterMittentFastingFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity as Activity?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.what_is_intermittent_fasting, container, false)

        // Two records are sent on open: a plain named event and a screen event tagged with the
        // host activity's class name.
        FirebaseEventHandler.sentSimpleEvent(
            requireContext(),
            "why_intermittent_fasting_screen"
        )

        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "What Is Intermittent Fatsing"
        )

        // Each string array entry becomes one list row through SimpleRecyclerViewAdapter.
        val ifList = resources.getStringArray(R.array.benefit_of_if).toMutableList()


        val adapter = SimpleRecyclerViewAdapter(ifList)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter

        view.findViewById<Button>(R.id.go_to_goal).setOnClickListener {
            // The next event is sent before moveToNext is called.
            FirebaseEventHandler.sentSimpleEvent(
                requireContext(),
                "why_intermittent_fasting_screen_next"
            )

            (requireActivity() as ColectInformationActivity).moveToNext()
        }


        return view

    }
}
