/*
 * Renders one vertical progress bar per key of the key list, each showing the summed fasting hours
 * of the records the map holds for that key. The key list sets the order and the row count, and
 * the map supplies the values; a key with no map entry shows zero. The bar's scale is a full day
 * of 24 unless the total runs past it, and the label pairs the whole-hour total with the first
 * letter of the localized hours string.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.db.FastingDbModel;
import com.skydoves.progressview.ProgressView;

import java.util.List;
import java.util.Map;

public class RecentFastAdapter extends RecyclerView.Adapter<RecentFastAdapter.ScheduleViewHolder> {
    public Map<String, List<FastingDbModel>> map;
    public Context mContext;
    public List<String> stringList;

    public RecentFastAdapter(Context context, List<String> fastList, Map<String, List<FastingDbModel>> mapValues) {
        this.stringList = fastList;
        this.map = mapValues;
        mContext = context;
    }

    @NonNull
    @Override
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_fast_adapter, parent, false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleViewHolder holder, int position) {
        String key = stringList.get(position);
        List<FastingDbModel> value = map.get(key); // Get the corresponding value for the key

        // Reset to 24 first so a recycled holder does not keep a larger maximum from an earlier
        // row when this row takes the null branch.
        holder.mProgressView.setMax(24);
        if (value != null) {
            float totalFastingTIme = calculateTotalFastingHours(value);
            // A total above 24 becomes its own maximum, so the bar is drawn full: 30 hours gives
            // max 30 and progress 30, while 16 hours gives max 24 and a two-thirds bar.
            if (totalFastingTIme > 24) {
                holder.mProgressView.setMax(totalFastingTIme);
            } else {
                holder.mProgressView.setMax(24);
            }
            holder.mProgressView.setProgress(totalFastingTIme);
            // The int cast drops the fraction, so 15.9 hours shows as 15.
            holder.mProgressView.setLabelText(String.valueOf((int) totalFastingTIme) + " " + mContext.getString(R.string.hours).substring(0, 1));
        } else {
            holder.mProgressView.setProgress(0);
            holder.mProgressView.setLabelText("0" + " " + mContext.getString(R.string.hours).substring(0, 1));
        }


        // The first two characters of the key become the day label, so each key needs at least two
        // characters or substring throws.
        holder.mDayNameTextView.setText(String.valueOf(stringList.get(position).substring(0, 2)));

    }

    /**
     * Records with a null total time are skipped; an empty list returns 0.
     */
    private float calculateTotalFastingHours(List<FastingDbModel> fastingDbModels) {
        float totalFasting = 0;
        for (int i = 0; i < fastingDbModels.size(); i++) {
            if (fastingDbModels.get(i).getTotalTime() != null) {
                // Dividing by 1000 and then by 3600 turns a millisecond duration into hours, so
                // 7,200,000 becomes 2.
                float totalFastTime = fastingDbModels.get(i).getTotalTime() / 1000 / 3600;
                totalFasting = totalFasting + totalFastTime;
            }
        }
        return totalFasting;


    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public TextView mDayNameTextView;
        public ProgressView mProgressView;

        public ScheduleViewHolder(View view) {
            super(view);
            mDayNameTextView = view.findViewById(R.id.day_name);
            mProgressView = view.findViewById(R.id.progress_vertical);
        }
    }
}
