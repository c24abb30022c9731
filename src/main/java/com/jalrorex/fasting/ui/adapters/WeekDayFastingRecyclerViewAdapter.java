/*
 * Draws a fixed week of seven vertical bars, one per day, each labelled with the first letter of
 * the matching string in the day list. A position found in the index list gets a full bar at 24,
 * and any other position gets an empty bar with its secondary progress set to 24.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;

import java.util.Calendar;
import java.util.List;

public class WeekDayFastingRecyclerViewAdapter extends RecyclerView.Adapter<WeekDayFastingRecyclerViewAdapter.ScheduleViewHolder> {

    public List<String> stringList;
    public List<Integer> indexList;


    /**
     * The calendar argument is not kept; only the two lists are stored.
     */
    public WeekDayFastingRecyclerViewAdapter(List<String> mList, List<Integer> indexList, Calendar calendar) {
        this.stringList = mList;
        this.indexList = indexList;

    }


    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_plan_item, parent, false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {

        holder.mDayNameTextView.setText(String.valueOf(stringList.get(position).charAt(0)));
        // The index list holds row positions from 0 to 6, not day names; for example, [0, 3] fills
        // the first and fourth bars.
        if (indexList.contains(position)) {
            holder.mVerticleProgressBar.setProgress(24);
        } else {
            holder.mVerticleProgressBar.setProgress(0);
            holder.mVerticleProgressBar.setSecondaryProgress(24);
        }

    }


    @Override
    public int getItemCount() {
        // Always seven rows whatever the list sizes, so the day list needs at least seven entries
        // or binding throws.
        return  7;
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar mVerticleProgressBar;
        public TextView mDayNameTextView;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            mVerticleProgressBar = itemView.findViewById(R.id.vertical_progressbar);
            mDayNameTextView = itemView.findViewById(R.id.day_name);
        }


    }
}
