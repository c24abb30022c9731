/*
 * Shows the safety disclaimer step as a fragment. It lists the disclaimer strings in a
 * RecyclerView. The next button marks the intro as done and opens a non-cancelable dialog asking
 * for a 12- or 24-hour time format. Either choice stores time_format, starts MainActivity in a
 * fresh task and finishes the host activity, and analytics events are logged at each step.
 */
package com.jalrorex.fasting.ui.intro

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.SimpleRecyclerViewAdapter
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class IsFastingSafeActivity : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast relies on the fragment already being attached, which holds by the time onCreate
        // runs.
        MyExceptionHandler.applyException((activity as Activity))

    }

    override fun onCreateView(
        inflater: LayoutInflater,

        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val disclaimerView:View=inflater.inflate(R.layout.is_fasting_safe, container, false)

        FirebaseEventHandler.sentSimpleEvent(requireContext(),"is_fasting_safe_screen")

        //making list of disclaimers
        val disclaimerArray= resources.getStringArray(R.array.disclaimer_array)
        // Copies the resource array into a mutable list that the adapter receives.
        val disclaimerList:MutableList<String> = disclaimerArray.toMutableList()

        //setting up recyclerview
        val simpelRecyclerView:RecyclerView=disclaimerView.findViewById(R.id.recycler_view)
        val simpleRecyclerViewAdapter:SimpleRecyclerViewAdapter= SimpleRecyclerViewAdapter(disclaimerList)
        simpelRecyclerView.adapter=simpleRecyclerViewAdapter

        //next button: marks intro as done and asks for the time format
        val gotoGoalSelectActivityBtn:Button=disclaimerView.findViewById(R.id.go_to_goal)
        gotoGoalSelectActivityBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(),"is_fasting_safe_screen_next")

            // Written before a format is picked, so the intro counts as done from this click on.
            Prefs.putBoolean("is_intro_done",true)
            raiseDialogForTimeFormat()
        }

        return  disclaimerView
    }

    private fun raiseDialogForTimeFormat(){
        FirebaseEventHandler.sentSimpleEvent(activity as Context,"select_time_format_dialog")

        var mBuilder: AlertDialog.Builder = android.app.AlertDialog.Builder(activity as Context)
        // Not cancelable: back or an outside tap does not close it, so one of the two rows has to
        // be chosen.
        mBuilder.setCancelable(false)

        var mInflater:LayoutInflater= LayoutInflater.from(activity as Context)
        // Inflated with a null parent because the dialog supplies its own container for the view.
        var mView: View =mInflater.inflate(R.layout.raise_dialog_for_time_format,null)
        mBuilder.setView(mView)

        var yesBtn: LinearLayout =mView.findViewById(com.jalrorex.fastiapp.R.id.yes_btn)
        var overridePlanBtn: LinearLayout =mView.findViewById(R.id.override_plan)
        val dialog:AlertDialog=mBuilder.create()

        // The yes_btn row selects the 24-hour format.
        yesBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(activity as Context, "set_up_done")
            FirebaseEventHandler.sentSimpleEvent(activity as Context, "twenty_four_hour_format_selected")
            Prefs.putString("time_format","24")
            var mainIntent=Intent(activity as Context, MainActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back
                // from MainActivity cannot return to the intro.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(mainIntent)
            requireActivity().finish()
            dialog.dismiss()
        }

        // The override_plan row selects the 12-hour format and otherwise follows the same sequence
        // as the other button.
        overridePlanBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(activity as Context, "set_up_done")
            FirebaseEventHandler.sentSimpleEvent(activity as Context, "twelve_hour_format_selected")
            Prefs.putString("time_format","12")
            var mainIntent=Intent(activity as Context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(mainIntent)
            requireActivity().finish()
            dialog.dismiss()
        }
        dialog.show()
    }
}
