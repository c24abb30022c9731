package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.MeasurementTimelineFragmentBinding
import com.jalrorex.fasting.ui.adapters.WeightGoalTimelineAdapter
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler

/**
 * Weight history, newest entry first. Despite its name it is a Fragment: MeasurementActivity puts
 * it in its timeline container for the "Weight" tab. It shows the same timeline layout as
 * MeasurementTimelineFragment, with the no-data layout when nothing was logged.
 */
class WeightGoalTimeLineActivity : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MeasurementTimelineFragmentBinding.inflate(inflater, container, false)
        binding.timelineLabel.text = getString(R.string.timeline)
        binding.waterGoalRecyclerview.layoutManager = LinearLayoutManager(requireContext())

        val weights = FastingDbHandler.getWeightDao(requireContext())
            .getWeightDataList()
            ?.reversed()
            ?: emptyList()
        if (weights.isEmpty()) {
            binding.noDataFoundLayoutWaterTimeLine.visibility = View.VISIBLE
            binding.waterGoalRecyclerview.visibility = View.GONE
        } else {
            binding.noDataFoundLayoutWaterTimeLine.visibility = View.GONE
            binding.waterGoalRecyclerview.visibility = View.VISIBLE
            binding.waterGoalRecyclerview.adapter =
                WeightGoalTimelineAdapter(requireContext(), weights)
        }
        return binding.root
    }
}
