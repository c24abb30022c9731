/*
 * Lists recorded weight entries, one row per entry, with the date and the weight formatted to two
 * decimals; the progress bar is hidden on every row. A preference chooses the unit: at 0, the
 * weight and the stored target weight get a kilogram suffix; otherwise only the weight text is
 * set, using the bottle label. Entries with a weight of exactly zero show the no-data layout with
 * the date instead.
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
import com.jalrorex.fasting.ui.modals.WeightData;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class WeightGoalTimelineAdapter extends RecyclerView.Adapter<WeightGoalTimelineAdapter.WaterGoalViewHolder> {

    public List<WeightData> mWaterDataList;
    private Context mContext;

    public WeightGoalTimelineAdapter(Context context, List<WeightData> waterData) {
        mContext = context;
        mWaterDataList = waterData;
    }


    @Override
    public WaterGoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weight_goal_item, parent, false);
        return new WaterGoalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WaterGoalViewHolder holder, int position) {
        holder.mDayName.setText(mWaterDataList.get(position).date);

        // Hidden on each bind, since weight rows show no progress.
        holder.mProgressBar.setVisibility(View.GONE);
        if (Prefs.getInt("water_measure_type", 0) == 0) {
            // String.format uses the default locale, so the decimal separator can be a comma; for
            // example, 72.456 shows as 72.46 Kg in an English locale.
            holder.mWaterConsumedTextView.setText(String.format("%.2f", mWaterDataList.get(position).weightValue) + " Kg");
            // The target weight defaults to 0 when none is saved, so it shows as 0.00 Kg.
            holder.mWaterGoalTextView.setText(String.format("%.2f", Prefs.getFloat("target_weight", 0)) + " Kg");
        } else {
            holder.mWaterConsumedTextView.setText(String.format("%.2f", mWaterDataList.get(position).weightValue) + " " + mContext.getString(R.string.bottle));
        }
        holder.mDayNameNoProgress.setText(mWaterDataList.get(position).date);
        // Only an exact zero counts as no data; any other value, however small, shows the data
        // layout.
        if (mWaterDataList.get(position).weightValue == 0) {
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

    /**
     * Looks up the same ids as the water timeline rows, but inside the weight item layout.
     */
    class WaterGoalViewHolder extends RecyclerView.ViewHolder {
        public TextView mWaterConsumedTextView;
        public TextView mDayName;
        public ProgressBar mProgressBar;
        public TextView mWaterGoalTextView;
        public LinearLayout mNoDataFound;
        private TextView mDayNameNoProgress;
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
