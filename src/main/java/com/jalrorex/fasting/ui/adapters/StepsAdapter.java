/*
 * Draws one vertical progress bar per day for step counts. stringList gives the day names and
 * indexList the counts at the same positions, and every bar shares one max. Rows follow
 * stringList's size, so indexList must be at least as long.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.skydoves.progressview.ProgressView;

import java.util.List;

public class StepsAdapter
        extends RecyclerView.Adapter<StepsAdapter.ScheduleViewHolder> {
    public List<String> stringList;
    public List<Integer> indexList;
    public int max;

    public StepsAdapter(List<String> strings, List<Integer> integers, int maxInt) {
        this.stringList = strings;
        indexList = integers;
        max = maxInt;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.steps_adapter, parent, false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ScheduleViewHolder holder, final int position) {
        // Held as a float only to be cast back to int for the label, so a count of 4321 is
        // labelled "4321".
        float currentIndex = indexList.get(position);
        // Max is set before progress so that each bar is measured against the same shared max.
        holder.mProgressView.setMax(max);

        holder.mProgressView.setProgress(indexList.get(position));
        holder.mProgressView.setLabelText(String.valueOf((int) currentIndex));

        // Keeps the first two characters, so "Monday" shows "Mo". A name shorter than two
        // characters throws StringIndexOutOfBoundsException.
        holder.mDayNameTextView.setText(String.valueOf(stringList.get(position).substring(0, 2)));
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public TextView mDayNameTextView;
        public ProgressView mProgressView;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            mDayNameTextView = itemView.findViewById(R.id.day_name);
            mProgressView = itemView.findViewById(R.id.progress_vertical);
        }
    }
}
