/*
 * Shows one vertical progress bar per day, filled to that day's amount from a list of integers and
 * scaled against a shared maximum supplied by the caller. The row count comes from the amount
 * list, and each row reads its day label from the parallel day list at the same position, so that
 * list must be at least as long.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.pixplicity.easyprefs.library.Prefs;
import com.skydoves.progressview.ProgressView;

import java.util.List;

public class WaterGoalAdapter extends RecyclerView.Adapter<WaterGoalAdapter.ScheduleViewHolder> {

    /**
     * Per-day amounts, one per row; its size sets the item count.
     */
    public List<Integer> indexList;
    public List<String> daysList;
    public int waterGoal = 1200;
    public int max;

    public WaterGoalAdapter(List<String> mList, List<Integer> waterConsumedLIst, int max) {
        daysList = mList;
        indexList = waterConsumedLIst;
        // Reads the stored goal, giving 1200 when no value is saved.
        waterGoal = Prefs.getInt("water_goal_value_new", 1200);
        this.max = max;
    }


    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.water_goal_adapter, parent, false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {

        // Every bar shares the same maximum, so all bars are drawn on one scale; with max 2000, an
        // amount of 500 fills a quarter of the bar.
        holder.mProgressView.setMax(max);
        holder.mProgressView.setProgress(indexList.get(position));
        holder.mProgressView.setLabelText(String.valueOf(indexList.get(position)));
        // Only the first two characters of the day name are shown, so "Monday" becomes "Mo"; a
        // name shorter than two characters would throw.
        holder.mDayNameTextView.setText(String.valueOf(daysList.get(position).substring(0, 2)));

    }


    @Override
    public int getItemCount() {
        return indexList.size();
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public ProgressView mProgressView;
        public TextView mDayNameTextView;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            mDayNameTextView = itemView.findViewById(R.id.day_name);
            mProgressView = itemView.findViewById(R.id.progress_vertical);
        }
    }
}
