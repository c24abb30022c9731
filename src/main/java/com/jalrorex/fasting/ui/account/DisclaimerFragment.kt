/*
 * Shows the entries of the disclaimer_array string resource as a scrolling list. A button records
 * in Prefs that the intro is done and opens MainActivity, and the toolbar's back arrow pops this
 * fragment off the fragment back stack.
 */
package com.jalrorex.fasting.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.SimpleRecyclerViewAdapter
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class DisclaimerFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.disclaimer, container, false)
        val pages = resources.getStringArray(R.array.disclaimer_array)

        // SimpleRecyclerViewAdapter is given a mutable copy of the resource array, so changes to
        // the list do not touch the resource.
        val models = pages.toMutableList()
        val adapter = SimpleRecyclerViewAdapter(models)
        (view.findViewById<View>(R.id.recycler_view) as RecyclerView).adapter = adapter

        view.findViewById<Button>(R.id.go_to_goal).setOnClickListener {
            // Sets "is_intro_done" to true before MainActivity starts, so code that reads it sees
            // the intro as finished.
            Prefs.putBoolean("is_intro_done", true)
            startActivity(Intent(activity, MainActivity::class.java))
        }

        (view.findViewById<View>(R.id.toolbar) as Toolbar).setNavigationOnClickListener { v -> requireFragmentManager().popBackStack() }


        return view
    }

}
