package com.jalrorex.fasting.ui.plans

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.WeeklyPlanFragmentBinding
import com.jalrorex.fasting.ui.adapters.FlexiblePlansRecyclerViewAdapter
import com.jalrorex.fasting.ui.adapters.WeeklyPlanRecyclerViewAdapter
import com.jalrorex.fasting.ui.utils.MyExceptionHandler

/**
 * Weekly page of the plans pager. The beginner and intermediate lists open a seven-day schedule
 * in ScheduledPlanActivity; the flexible list opens DayWisePlanActivity, which fasts on the day
 * offsets held in the model's indexList. Every list is keyed "0", "1", ... in display order,
 * because the adapters look rows up by position.
 */
class WeeklyFastingFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WeeklyPlanFragmentBinding.inflate(inflater, container, false)

        setBeginnerRecyclerView(binding)
        setIntermediateRecyclerView(binding)
        setFlexibleRecyclerView(binding)

        // Like the daily page, "select this plan" opens the 16:08 plan.
        binding.selectThisPlanWeekly.setOnClickListener {
            val fastingModel = FastingModel(
                "16:08",
                getString(R.string.sixteen_hr_fasting),
                16,
                8,
                false,
                resources.getStringArray(R.array.blank_array)
            )
            openScheduledPlan(fastingModel)
        }

        return binding.root
    }

    private fun setBeginnerRecyclerView(binding: WeeklyPlanFragmentBinding) {
        val benefits = resources.getStringArray(R.array.blank_array)
        val mapBeginner: HashMap<String, FastingModel> = LinkedHashMap()
        mapBeginner["0"] = FastingModel(
            "12:12", getString(R.string.twelve_hr_fasting), 12, 12, false, benefits
        )
        mapBeginner["1"] = FastingModel(
            "14:10", getString(R.string.fourteen_hr_fasting), 14, 10, false, benefits
        )
        mapBeginner["2"] = FastingModel(
            "16:08", getString(R.string.sixteen_hr_fasting), 16, 8, false, benefits
        )

        // Index 2 tints the titles green.
        val adapter = WeeklyPlanRecyclerViewAdapter(requireContext(), mapBeginner, 2)
        adapter.setClickListenerPlans { position ->
            val fastingModel = mapBeginner["$position"]
            if (fastingModel != null) {
                openScheduledPlan(fastingModel)
            }
        }
        binding.recyclerViewBeginner.adapter = adapter
    }

    private fun setIntermediateRecyclerView(binding: WeeklyPlanFragmentBinding) {
        val benefits = resources.getStringArray(R.array.flexible_fasting_benefit)
        val mapIntermediate: HashMap<String, FastingModel> = LinkedHashMap()
        mapIntermediate["0"] = FastingModel(
            "18:06", getString(R.string.eighteen_hr_fasting), 18, 6, true, benefits
        )
        mapIntermediate["1"] = FastingModel(
            "20:04", getString(R.string.twenty_hr_fasting), 20, 4, true, benefits
        )
        mapIntermediate["2"] = FastingModel(
            "23:01", getString(R.string.twenty_three_hr_fasting), 23, 1, true, benefits
        )

        // Index 3 tints the titles amber.
        val adapter = WeeklyPlanRecyclerViewAdapter(requireContext(), mapIntermediate, 3)
        adapter.setClickListenerPlans { position ->
            val fastingModel = mapIntermediate["$position"]
            if (fastingModel != null) {
                openScheduledPlan(fastingModel)
            }
        }
        binding.recyclerViewIntermitaite.adapter = adapter
    }

    private fun setFlexibleRecyclerView(binding: WeeklyPlanFragmentBinding) {
        val mapFlexible: HashMap<String, FastingModel> = LinkedHashMap()
        // The adapter appends 2 and 4 to this list, so the plan fasts today and two and four days
        // from today. DayWisePlanActivity reads it back as an ArrayList.
        val listOfIndex: ArrayList<Int> = arrayListOf(0)
        val flexibleModel = FastingModel(
            "24",
            getString(R.string.twenty_four_hr_fasting),
            24,
            0,
            true,
            resources.getStringArray(R.array.flexible_fasting_benefit)
        )
        flexibleModel.setIndexList(listOfIndex)
        mapFlexible["0"] = flexibleModel

        val adapter = FlexiblePlansRecyclerViewAdapter(requireContext(), mapFlexible, 2, listOfIndex)
        adapter.setClickListenerPlans { position ->
            val fastingModel = mapFlexible["$position"]
            if (fastingModel != null) {
                val intent = Intent(requireActivity(), DayWisePlanActivity::class.java)
                intent.putExtra("fastingmodel", fastingModel)
                startActivity(intent)
            }
        }
        binding.recyclerViewFlexible.adapter = adapter
    }

    /**
     * Plans with an eating window of four hours or less leave room for one meal only, so
     * ScheduledPlanActivity lets the user pick which meal that is.
     */
    private fun openScheduledPlan(fastingModel: FastingModel) {
        val intent = Intent(requireActivity(), ScheduledPlanActivity::class.java)
        intent.putExtra("fastingmodel", fastingModel)
        intent.putExtra("only_one_meal_enabled", fastingModel.eatingHours <= 4)
        startActivity(intent)
    }
}
