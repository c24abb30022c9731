/*
 * Draws a fixed strip of eight vertical bars, each labelled with the first letter of a day string
 * and filled from one shared weekly model. Every row gets the same primary and secondary progress,
 * and after that the first row's secondary progress is forced to 24 and the last row's primary
 * progress to zero.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.plans.FastingModelWeekly;

import java.util.Calendar;
import java.util.List;

public class SchedulePlanRecyclerViewAdapter extends RecyclerView.Adapter<SchedulePlanRecyclerViewAdapter.ScheduleViewHolder> {
    private List<String> mDaysList;
    private FastingModelWeekly mFastingModelWeekly;
    private Calendar mCalendar;

    public SchedulePlanRecyclerViewAdapter(List<String> daysList, FastingModelWeekly fastingModelWeekly, Calendar calendar) {
        this.mFastingModelWeekly = fastingModelWeekly;
        this.mCalendar = calendar;
        this.mDaysList = daysList;
    }

    @NonNull
    @Override
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_plan_item, parent, false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleViewHolder holder, int position) {
        // mDaysList needs at least eight non-empty entries, since the row count is fixed at eight
        // and charAt(0) reads each one.
        holder.mDayNameTextView.setText(String.valueOf(mDaysList.get(position).charAt(0)));
        holder.mVerticleProgressBar.setProgress(mFastingModelWeekly.primaryProgress);
        holder.mVerticleProgressBar.setSecondaryProgress(mFastingModelWeekly.getSecondaryProgress());

        // These overrides run after the shared values are set, so they win for positions 0 and 7.
        if (position == 0) {
            holder.mVerticleProgressBar.setSecondaryProgress(24);
        }

        if (position == 7) {
            holder.mVerticleProgressBar.setProgress(0);
        }


    }

    @Override
    public int getItemCount() {
        // The row count is fixed at eight, whatever the size of the day list.
        return 8;
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public TextView mDayNameTextView;
        public ProgressBar mVerticleProgressBar;

        public ScheduleViewHolder(View view) {
            super(view);
            mVerticleProgressBar = view.findViewById(R.id.vertical_progressbar);
            mDayNameTextView = view.findViewById(R.id.day_name);
        }
    }
}
