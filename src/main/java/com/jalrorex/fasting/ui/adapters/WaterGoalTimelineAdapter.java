/*
 * Lists recorded water entries, one row per entry, each showing the date, the amount taken and the
 * saved daily goal, with a progress bar measured against that goal. The goal and the unit label
 * are read from preferences on every bind, so a changed setting appears as rows are rebound. Rows
 * whose amount is zero swap the progress layout for a no-data layout that still shows the date.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.modals.WaterDataNew;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class WaterGoalTimelineAdapter extends RecyclerView.Adapter<WaterGoalTimelineAdapter.WaterGoalViewHolder> {

    public List<WaterDataNew> mWaterDataList;
    private Context mContext;

    public WaterGoalTimelineAdapter(Context context, List<WaterDataNew> waterData) {
        mContext = context;
        mWaterDataList = waterData;
    }


    @Override
    public WaterGoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.water_goal_item, parent, false);
        return new WaterGoalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WaterGoalViewHolder holder, int position) {
        holder.mDayName.setText(mWaterDataList.get(position).date);

        // Read on each bind rather than once, defaulting to 1200 when unset; it is the bar's
        // maximum, so an entry of 600 against 1200 fills half the bar.
        int waterGoal = Prefs.getInt("water_goal_value_new", 1200);
        holder.mProgressBar.setMax(waterGoal);

        // Any stored unit other than "ml" falls through to the fluid-ounce label; the numbers are
        // shown as stored, with no conversion between units.
        if (Prefs.getString("measure_unit_water_goal", "ml").equals("ml")) {
            holder.mWaterConsumedTextView.setText(String.valueOf(mWaterDataList.get(position).waterTaken) + " " + mContext.getString(R.string.ml));
            holder.mWaterGoalTextView.setText(String.valueOf(waterGoal) + " " + mContext.getString(R.string.ml));
        } else {
            holder.mWaterGoalTextView.setText(String.valueOf(waterGoal) + " " + mContext.getString(R.string.floz));
            holder.mWaterConsumedTextView.setText(String.valueOf(mWaterDataList.get(position).waterTaken) + " " + mContext.getString(R.string.floz));
        }
        holder.mProgressBar.setProgress(mWaterDataList.get(position).waterTaken);
        // The date is also set on the no-data layout, so it stays visible whichever layout is
        // shown.
        holder.mDayNameNoProgress.setText(mWaterDataList.get(position).date);
        // Both visibilities are set in each branch because holders are recycled; setting only one
        // would leave the previous row's state showing.
        if (mWaterDataList.get(position).waterTaken == 0) {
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

    class WaterGoalViewHolder extends RecyclerView.ViewHolder {
        public TextView mWaterConsumedTextView;
        public TextView mDayName;
        public ProgressBar mProgressBar;
        public TextView mWaterGoalTextView;
        public LinearLayout mNoDataFound;
        /**
         * Date label inside the no-data layout.
         */
        private TextView mDayNameNoProgress;
        /**
         * Container for the date, amounts and bar, hidden when nothing was taken.
         */
        private LinearLayout mDataLayout;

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
