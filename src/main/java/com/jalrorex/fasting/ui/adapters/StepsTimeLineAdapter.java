/*
 * Lists daily step totals against the stored step goal. Each row shows the day name in both the
 * progress layout and the no-data layout, the day's steps, a progress bar filled to those steps,
 * and the goal figure. The goal is read from Prefs on every bind, so a changed goal appears once
 * rows rebind. mDaysList and mStepsList are parallel, and the row count comes from mDaysList, so
 * mStepsList must be at least as long.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class StepsTimeLineAdapter
        extends RecyclerView.Adapter<StepsTimeLineAdapter.WaterGoalViewHolder> {
    public List<String> mDaysList;
    public List<Integer> mStepsList;
    private Context mContext;

    public StepsTimeLineAdapter(Context mContext, List<String> waterData, List<Integer> stepsBurn) {
        this.mContext = mContext;
        mDaysList = waterData;
        mStepsList = stepsBurn;
    }

    @Override
    public WaterGoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.steps_timeline_goal_item, parent, false);
        return new WaterGoalViewHolder(view);
    }

    @Override public void onBindViewHolder(final WaterGoalViewHolder holder, final int position) {
        holder.mDayName.setText(mDaysList.get(position));
        holder.mProgressBar.setMax(Prefs.getInt("water_goal", 0));
        // Calls toString on the Integer, so a null entry in the steps list throws here.
        holder.mWaterConsumedTextView.setText(mStepsList.get(position).toString());
        // This later call sets the max that remains in effect: the steps_goal preference, or 5000
        // when it is unset. With that default, 2500 steps fills half the bar.
        holder.mProgressBar.setMax(Prefs.getInt("steps_goal", 5000));
        holder.mProgressBar.setProgress(mStepsList.get(position));
        // Uses the same key and default as the bar's max, so the printed goal matches how full the
        // bar is.
        holder.mWaterGoalTextView.setText(String.valueOf(Prefs.getInt("steps_goal", 5000)));
        holder.mDayNameNoProgress.setText(mDaysList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDaysList.size();
    }

    class WaterGoalViewHolder extends RecyclerView.ViewHolder {
        public TextView mDayName;
        public ProgressBar mProgressBar;
        public TextView mWaterConsumedTextView;
        public TextView mWaterGoalTextView;
        public LinearLayout mNoDataFound;
        private TextView mDayNameNoProgress;
        private RelativeLayout mDataLayout;

        public WaterGoalViewHolder(View itemView) {
            super(itemView);
            mDayName = itemView.findViewById(R.id.day_name);
            mProgressBar = itemView.findViewById(R.id.progress_bar);
            mWaterConsumedTextView = itemView.findViewById(R.id.water_consumed);
            mWaterGoalTextView = itemView.findViewById(R.id.water_goal);
            mNoDataFound = itemView.findViewById(R.id.no_data_found);
            mDayNameNoProgress = itemView.findViewById(R.id.day_name_no_data);
            mDataLayout = itemView.findViewById(R.id.progress_layout);


        }
    }
}
