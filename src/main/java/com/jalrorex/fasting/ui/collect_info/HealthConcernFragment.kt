/*
 * Shows the health-concern question, lets the user tick entries from health_concern_array, and
 * decides where the onboarding flow goes next. The adapter owns the selection state, and the
 * button handler reads it back as indices. Picking only the first entry saves the selection to
 * prefs and advances the host ColectInformationActivity. Any other non-empty pick opens
 * RiskActivity instead, with nothing saved.
 */
package com.jalrorex.fasting.ui.collect_info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.IntrestedRecyclerViewAdapter
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class HealthConcernFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.why_are_you_intrested_fragment,container,false)
        // The inflated layout's heading is overwritten with this screen's question.
        view.findViewById<TextView>(R.id.type).text = getString(R.string.any_health_concern)
        FirebaseEventHandler.sentSimpleEvent(requireContext(),"health_concern_screen")
        FirebaseEventHandler.logFirebaseScreenEvents(requireContext(), requireActivity().localClassName,"Health Concern Fragment")
        val arrayList = resources.getStringArray(R.array.health_concern_array).toMutableList()
        val selectedItems = mutableListOf<Int>()
        val highOrLow = IntrestedRecyclerViewAdapter(arrayList,selectedItems)
        view.findViewById<RecyclerView>(R.id.why_intrested_recycler_view).adapter = highOrLow
        highOrLow.setSelectedItems(ArrayList())
        view.findViewById<Button>(R.id.go_to_profile).setOnClickListener{
            val  selectedItemIndexList = highOrLow.getIndexList()
            // Indices come from the adapter. An empty list shows a toast and stays on this screen.
            // Size <= 1 together with index 0 means exactly [0], so [0] advances, while [0, 2] or
            // [3] go to RiskActivity.
            if(selectedItemIndexList.size == 0)
                Toast.makeText(activity,getString(R.string.please_select_at_least_one), Toast.LENGTH_LONG).show()
            else if(selectedItemIndexList.size <= 1 && selectedItemIndexList.contains(0)){
                FirebaseEventHandler.sentSimpleEvent(requireContext(),"health_concern_screen_risk_free_next")
                val bundle = Bundle().apply {
                    // The selected item values, not their indices, are serialized with Gson, and
                    // the same JSON goes to the analytics event and to the health_concern_array
                    // pref.
                    putString("health_concern", Gson().toJson(highOrLow.getSelectedItems()))
                }
                FirebaseEventHandler.sentEvent(requireActivity().applicationContext,"health_concern",bundle)
                Prefs.putString("health_concern_array",Gson().toJson(highOrLow.getSelectedItems()))
                (requireActivity() as ColectInformationActivity).moveToNext()

            }else{
                // This branch stores no selection and does not call moveToNext, so the flow
                // continues in RiskActivity.
                FirebaseEventHandler.sentSimpleEvent(requireContext(),"health_concern_screen_risk_next")
                navigateToRiskActivity()
            }
        }
        return view
    }
    /**
     * Starts RiskActivity on top of the host activity without finishing it, so going back returns
     * to this screen.
     */
    private fun navigateToRiskActivity(){
        val intent = Intent(activity, RiskActivity::class.java)
        startActivity(intent)
    }
}
