/*
 * Shows a row of circles for consecutive days starting today, each labelled with the first letter
 * of that day's short weekday name in the default locale. The day list only sets how many circles
 * appear, while the labels come from the calendar. Positions in the index list get a highlighted
 * background with white text, and all others get a gray circle with black text.
 */
package com.jalrorex.fasting.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class WeekDayRecyclerViewAdapter extends RecyclerView.Adapter<WeekDayRecyclerViewAdapter.SimpleViewHolder> {

    public List<String> stringList;
    public List<Integer> indexList;


    public WeekDayRecyclerViewAdapter(List<String> mList, List<Integer> indexList) {
        this.stringList = mList;
        this.indexList = indexList;
    }


    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.week_day_recycler_view_adater, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // The day for this row is today plus the position, so position 2 on a Friday gives Sunday,
        // labelled S.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, position);


        String day = new SimpleDateFormat("EEE").format(calendar.getTime());
        holder.mItem.setText(String.valueOf(day.charAt(0)));
        if (indexList.contains(position)) {
            holder.mItem.setBackgroundResource(R.drawable.cirlce_shape);
            holder.mItem.setTextColor(Color.WHITE);
        } else {
            holder.mItem.setBackgroundResource(R.drawable.gray_circle);
            holder.mItem.setTextColor(Color.BLACK);
        }


    }


    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            mItem = itemView.findViewById(R.id.item);
        }


    }
}
