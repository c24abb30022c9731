/*
 * Builds the goal-selection step of the information-collection flow: it fills a RecyclerView with
 * the strings of the goal_array resource through IntrestedRecyclerViewAdapter and waits for the
 * go-to-profile button. On click it checks the adapter's indexList. If that list holds at least
 * one entry, the adapter's selectedItems are turned into JSON with Gson, sent as an analytics
 * event and saved in Prefs under "goal_array", and the host activity's moveToNext then advances
 * the flow. Otherwise a long toast asks for at least one choice and nothing is stored.
 */
package com.jalrorex.fasting.ui.collect_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.IntrestedRecyclerViewAdapter
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class WhyAreYouIntrestedFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.why_are_you_intrested_fragment, container, false)
        FirebaseEventHandler.sentSimpleEvent(requireContext(), "why_you_intrested_screen")
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(), requireActivity().localClassName,
            "Why You Intrested Fragment"
        )
        // toMutableList copies the resource array, so the adapter gets its own list of labels and
        // not the array returned by resources.
        val arraylist = resources.getStringArray(R.array.goal_array).toMutableList()

        val intArr: MutableList<Int> = ArrayList()
        val adapter = IntrestedRecyclerViewAdapter(arraylist, intArr)

        val intrestedRecycler =
            root.findViewById<RecyclerView>(R.id.why_intrested_recycler_view)
        intrestedRecycler.adapter = adapter

        adapter.setSelectedItems(ArrayList())
        val gotoProfile = root.findViewById<Button>(R.id.go_to_profile)
        gotoProfile.setOnClickListener() {

            // The null check and the size check must both pass, so an empty indexList goes to the
            // toast branch and the flow does not advance.
            if (adapter.indexList != null && adapter.indexList.size > 0) {
                val bundle = Bundle()
                FirebaseEventHandler.sentSimpleEvent(
                    requireContext(),
                    "why_you_intrested_screen_next"
                )
                // The same JSON string of selectedItems is used both for the analytics bundle and
                // for the stored preference.
                bundle.putString("why_you_intrested", Gson().toJson(adapter.selectedItems))
                FirebaseEventHandler.sentEvent(
                    requireActivity()
                        .getApplicationContext(), "goal_array", bundle
                )
                // The cast on the following line assumes this fragment is hosted by
                // ColectInformationActivity, and any other host throws ClassCastException after
                // the preference has already been written.
                Prefs.putString("goal_array", Gson().toJson(adapter.selectedItems))
                (requireActivity() as ColectInformationActivity).moveToNext()
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.select_one_item_atleast),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
        return root
    }
}
