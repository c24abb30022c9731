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

/**
 * One intro slide. No slide layout exists, so the page is built in code: the slide's image above
 * its title, centred. Each slide class passes its own image and title.
 */
abstract class IntroSlideFragment(
    private val imageRes: Int,
    private val titleRes: Int
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val page = LinearLayout(requireContext())
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER

        val image = ImageView(requireContext())
        image.setImageResource(imageRes)
        page.addView(image)

        val title = TextView(requireContext())
        title.text = getString(titleRes)
        title.gravity = Gravity.CENTER
        page.addView(title)
        return page
    }
}
