/*
 * Shows one InfoModal in a bottom sheet: heading, full description, list heading, background image
 * and the string array as a list. An instance is meant to come from
 * BottomSheetInstance.getInstance, which stores the modal in the arguments under "info_modal".
 * onCreateView reads it back by that same key, so both strings must match. The got-it button
 * closes the sheet and, while the "is_rating_done" preference is still false, asks the rating
 * library to show its rate-app dialog; the close icon only dismisses.
 */
package com.jalrorex.fasting.ui.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.SimpleRecyclerViewAdapter
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import com.zaldaro.materialrating.RatingDialog

class DisplayInfoBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity as Activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.info_bottom_sheet, container, false)
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "display_info_dialog"
        )
        // requireArguments throws if the fragment was built without arguments, and the cast fails
        // if the key holds nothing or another type, so construct this fragment only through
        // getInstance.
        val infoMosal = requireArguments().getSerializable("info_modal") as InfoModal
        val heading = view.findViewById<TextView>(R.id.heading)
        val desc = view.findViewById<TextView>(R.id.desc)
        val listHeading = view.findViewById<TextView>(R.id.sub_heading)
        val imageView: ImageView = view.findViewById(R.id.image)
        heading.text = infoMosal.title
        desc.text = infoMosal.fullDesc
        listHeading.text = infoMosal.listHeading
        imageView.setBackgroundResource(infoMosal.resId)

        // The array is copied into a new list because the adapter is given a List rather than an
        // array.
        val list: List<String> = infoMosal.array.toMutableList()

        // display the recycler view
        val adapter = SimpleRecyclerViewAdapter(list)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter

        val gotIntBtn = view.findViewById<TextView>(R.id.got_it)
        gotIntBtn.setOnClickListener {
            dismiss()
            // Uses the activity's fragment manager, so the rating dialog is hosted by the activity
            // rather than by this sheet, which is being dismissed.
            if (! Prefs.getBoolean("is_rating_done", false))
                RatingDialog.showRateAppDialogAuto(
                    requireActivity().supportFragmentManager,
                    activity as Context?,
                    6,
                    "support@app.example"
                )
        }

        val closeIcon = view.findViewById<ImageView>(R.id.close_info_dialog)
        closeIcon.setOnClickListener {
            dismiss()
        }
        return view
    }

    object BottomSheetInstance {
        fun getInstance(infoModal: InfoModal): DisplayInfoBottomSheetFragment {
            val args = Bundle()
            args.putSerializable("info_modal", infoModal)
            val fragment = DisplayInfoBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
