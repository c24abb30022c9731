/*
 * Lets the user pick a 12- or 24-hour clock as one step of the information-collecting flow. Each
 * of the two tappable rows logs its own analytics event and stores the format as "12" or "24" in
 * shared preferences. It then shows the matching checkmark and asks the host activity to advance.
 * Both handlers cast the host to ColectInformationActivity, so the fragment works only inside that
 * activity.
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

class SelectTimeFormatFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(this.activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null root, so the layout params on the layout's root view are not
        // applied.
        val view: View = inflater.inflate(R.layout.select_time_format, null)
        view.findViewById<RelativeLayout>(R.id.beginner_layout).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(
                this.activity,
                "twelve_hour_format_selected"
            );
            Prefs.putString("time_format", "12");
            // Only the 12-hour choice writes if_level, so choosing 24-hour leaves any earlier
            // value in place.
            Prefs.putString("if_level", "beginner");
            view.findViewById<ImageView>(R.id.begginer_selected).setVisibility(View.VISIBLE);
            view.findViewById<ImageView>(R.id.intermidiate_selected).setVisibility(View.GONE);
            // requireActivity throws if the fragment is detached, and the cast fails under any
            // other host.
            val activity = requireActivity() as ColectInformationActivity
            activity.moveToNext();
        }
        view.findViewById<RelativeLayout>(R.id.intermidiate_layout).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(
                this.activity,
                "twenty_four_hour_format_selected"
            );
            Prefs.putString("time_format", "24");
            view.findViewById<ImageView>(R.id.begginer_selected).setVisibility(View.GONE);
            view.findViewById<ImageView>(R.id.intermidiate_selected).setVisibility(View.VISIBLE);
            val activity = requireActivity() as ColectInformationActivity
            activity.moveToNext();
        }
        return view
    }
}
