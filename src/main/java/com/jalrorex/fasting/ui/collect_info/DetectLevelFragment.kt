/*
 * Presents three experience levels as tappable rows inside ColectInformationActivity's pager. A
 * tap logs a Firebase event, stores the level under "if_level" in Prefs and shows only that row's
 * check image. It then calls moveToNext on the host, so the pager and progress bar advance one
 * step. Each handler casts requireActivity() to ColectInformationActivity, so the fragment only
 * works when hosted there.
 */
package com.jalrorex.fasting.ui.collect_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class DetectLevelFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent and returned for the pager to attach.
        val view = inflater.inflate(R.layout.detect_level, null)
        view.findViewById<RelativeLayout>(R.id.beginner_layout).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "if_beginner_selected")
            Prefs.putString("if_level", "beginner")
            // Exactly one of the three check images ends up visible after any tap; the three
            // handlers set the same three views and differ only in which one is VISIBLE.
            view.findViewById<ImageView>(R.id.begginer_selected).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.intermidiate_selected).visibility = View.GONE
            view.findViewById<ImageView>(R.id.advanced_selected).visibility = View.GONE
            (requireActivity() as ColectInformationActivity).moveToNext()
        }
        view.findViewById<RelativeLayout>(R.id.intermidiate_layout).setOnClickListener {
            // The middle row stores "medium", not "intermediate", although its analytics event
            // name says intermediate.
            Prefs.putString("if_level", "medium")
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "if_intermediate_selected")
            view.findViewById<ImageView>(R.id.begginer_selected).visibility = View.GONE
            view.findViewById<ImageView>(R.id.intermidiate_selected).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.advanced_selected).visibility = View.GONE
            (requireActivity() as ColectInformationActivity).moveToNext()
        }
        view.findViewById<RelativeLayout>(R.id.advanced_layout).setOnClickListener {
            Prefs.putString("if_level", "advanced")
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "if_advanced_selected")
            view.findViewById<ImageView>(R.id.begginer_selected).visibility = View.GONE
            view.findViewById<ImageView>(R.id.intermidiate_selected).visibility = View.GONE
            view.findViewById<ImageView>(R.id.advanced_selected).visibility = View.VISIBLE
            (requireActivity() as ColectInformationActivity).moveToNext()
        }
        return view
    }

}
