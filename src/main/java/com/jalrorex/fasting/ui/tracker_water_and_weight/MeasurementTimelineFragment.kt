package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.MeasurementTimelineFragmentBinding
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler

/**
 * History of one body measurement, the argument "tag" ("Waist", "Chest", "Hips" or "Thigh"), newest
 * entry first. MeasurementActivity puts a new one in its timeline container each time it resumes,
 * so an entry saved meanwhile shows up. With no entry the no-data layout shows.
 */
class MeasurementTimelineFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MeasurementTimelineFragmentBinding.inflate(inflater, container, false)
        val measurementTag = arguments?.getString("tag")
        binding.timelineLabel.text = getString(R.string.timeline)
        binding.waterGoalRecyclerview.layoutManager = LinearLayoutManager(requireContext())

        val measurements = FastingDbHandler.getMeasurementDao(requireContext())
            .getDataBasedOnTag(measurementTag)
            ?.reversed()
            ?: emptyList()
        if (measurements.isEmpty()) {
            binding.noDataFoundLayoutWaterTimeLine.visibility = View.VISIBLE
            binding.waterGoalRecyclerview.visibility = View.GONE
        } else {
            binding.noDataFoundLayoutWaterTimeLine.visibility = View.GONE
            binding.waterGoalRecyclerview.visibility = View.VISIBLE
            binding.waterGoalRecyclerview.adapter =
                MeasurementTimeLineAdapter(requireContext(), measurements)
        }
        return binding.root
    }
}
