package com.jalrorex.fasting.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.SchedulePlanInfoItemBinding
import com.jalrorex.fasting.ui.plans.SchedulePlanModel
import com.jalrorex.fasting.ui.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row per day of a weekly schedule. The map is keyed by the day as "dd MMM yyyy" (see
 * DateUtils.convertDateIntoFormattedDateOnly), so the rows are shown in date order whatever order
 * the map keeps. The edit icon hands the row's key to the EditFastingListener.
 *
 * isUpdated is false for a schedule just built by ScheduledPlanActivity and true for one rebuilt
 * after an edit or read back from Prefs. Rows are sorted in both cases, so nothing depends on it.
 */
class SchedulePlanInfoRecyclerViewAdapter(
    private val context: Context,
    private val map: Map<String, SchedulePlanModel>,
    private val planStartDate: Date?,
    private val isUpdated: Boolean
) : RecyclerView.Adapter<SchedulePlanInfoRecyclerViewAdapter.PlanInfoViewHolder>() {

    private var editFastingListener: EditFastingListener? = null

    /**
     * Day keys in date order. A key that does not parse sorts first.
     */
    private val days: List<String> = map.keys.sortedBy {
        DateUtils.convertStringIntoDateWithoutTime(it)?.time ?: Long.MIN_VALUE
    }

    fun setEditFastingListener(editFastingListener: EditFastingListener) {
        this.editFastingListener = editFastingListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanInfoViewHolder {
        val binding =
            SchedulePlanInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanInfoViewHolder, position: Int) {
        val day = days[position]
        val model = map[day] ?: return
        val binding = holder.binding

        // The row is titled with the weekday of its key, for example "Tue".
        val dayDate = DateUtils.convertStringIntoDateWithoutTime(day)
        binding.day.text = if (dayDate != null) {
            SimpleDateFormat(DateUtils.GENERAL_DAY_FORMAT, Locale.getDefault()).format(dayDate)
        } else {
            day
        }

        val startDate = model.startDate
        val endDate = model.endDate
        if (model.isOneDayBreak || startDate == null || endDate == null) {
            // A break day has no fast, so only the break label is shown.
            binding.fastingView.visibility = View.GONE
            binding.oneDayBreakFasting.visibility = View.VISIBLE
            binding.oneDayBreakFasting.text = context.getString(R.string.one_day_beak)
        } else {
            binding.fastingView.visibility = View.VISIBLE
            binding.oneDayBreakFasting.visibility = View.GONE
            binding.startDateTime.text =
                DateUtils.convertDateIntoDayAndMonthFormatWithTimeAdapterOnly(context, startDate)
            binding.endDateTime.text =
                DateUtils.convertDateIntoDayAndMonthFormatWithTimeAdapterOnly(context, endDate)
            // The length comes from the dates, because an edited end does not change
            // fastingHours. For example 20:00 to 12:30 the next day reads "16 hours 30 mins".
            val totalMinutes = (endDate.time - startDate.time) / (60 * 1000)
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            binding.fastingHours.text = if (minutes > 0) {
                "$hours ${context.getString(R.string.hours)} $minutes ${context.getString(R.string.mins)}"
            } else {
                "$hours ${context.getString(R.string.hours)}"
            }
        }

        binding.editFasting.setOnClickListener {
            editFastingListener?.editFasting(day)
        }
    }

    override fun getItemCount(): Int = days.size

    class PlanInfoViewHolder(val binding: SchedulePlanInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EditFastingListener {
        fun editFasting(day: String)
    }
}
