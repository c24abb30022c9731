package com.jalrorex.fasting.ui.intro

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalrorex.fasting.R

/**
 * First intro slide: fasting. No slide layout exists, so the page is built in
 * code: one existing image above one existing title, centred.
 */
class ScreenSlidePageFragmentFirst : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val page = LinearLayout(requireContext())
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER

        val image = ImageView(requireContext())
        image.setImageResource(R.drawable.fasting_icon_gamification)
        page.addView(image)

        val title = TextView(requireContext())
        title.text = getString(R.string.fasting)
        title.gravity = Gravity.CENTER
        page.addView(title)
        return page
    }
}
