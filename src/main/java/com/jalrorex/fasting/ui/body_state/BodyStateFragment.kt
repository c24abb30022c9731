package com.jalrorex.fasting.ui.body_state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalrorex.fasting.databinding.BodyStateFragmentBinding

/**
 * One page of BodyStateActivity's pager. It takes no arguments, so every page shows the same
 * body_state_fragment layout.
 */
class BodyStateFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BodyStateFragmentBinding.inflate(inflater, container, false).root
    }
}
