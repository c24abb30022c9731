/*
 * Binds a list of MeasurementData entries to RecyclerView rows, one row per entry. Each row shows
 * the entry's date and its weightValue, formatted to two decimals and followed by its measureUnit,
 * or a no-data panel when the value is exactly zero. The adapter keeps the caller's list object
 * rather than a copy, so changes to it appear only after the adapter is notified.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight;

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
import com.jalrorex.fasting.ui.modals.MeasurementData;

import java.util.List;

/**
 * Adapter that shows measurement entries as a time line.
 */
public class MeasurementTimeLineAdapter extends RecyclerView.Adapter<MeasurementTimeLineAdapter.WaterGoalViewHolder> {

    private Context mContext;
    /**
     * The same list object the constructor received; it drives both the row count and every bound
     * row.
     */
    public List<MeasurementData> mWaterDataList;

    public MeasurementTimeLineAdapter(Context context, List<MeasurementData> waterData) {
        this.mContext = context;
        this.mWaterDataList = waterData;
    }

    @Override
    public WaterGoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.measurement_time_line_adapter, parent, false);
        WaterGoalViewHolder waterGoalViewHolder = new WaterGoalViewHolder(view);
        return waterGoalViewHolder;
    }

    /**
     * Looks up the row's views once per inflated row, so binding a recycled row does not search
     * the view tree again.
     */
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

    @Override
    public void onBindViewHolder(WaterGoalViewHolder holder, int position) {
        // The date goes into both day-name views because only one of the two layouts is visible at
        // a time.
        holder.mDayName.setText(mWaterDataList.get(position).date);
        holder.mProgressBar.setVisibility(View.GONE);
        // Uses the default locale, so 72.5 with unit "kg" shows as "72.50 kg", or with a comma
        // where the locale uses one.
        holder.mWaterConsumedTextView.setText(String.format("%.2f", mWaterDataList.get(position).weightValue)
                + " " + mWaterDataList.get(position).measureUnit);

        holder.mDayNameNoProgress.setText(mWaterDataList.get(position).date);
        // Both branches set both visibilities, because a recycled row still carries whatever the
        // previous entry left visible.
        if (mWaterDataList.get(position).weightValue == 0.0f) {
            holder.mDataLayout.setVisibility(View.GONE);
            holder.mNoDataFound.setVisibility(View.VISIBLE);

        } else {
            holder.mDataLayout.setVisibility(View.VISIBLE);
            holder.mNoDataFound.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return mWaterDataList.size();
    }
}
