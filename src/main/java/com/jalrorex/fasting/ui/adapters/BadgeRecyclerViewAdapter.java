/*
 * Shows fasting-hour badges from a list of hour values. Badges at or below maxIndex get the filled
 * background, and the rest get the unfilled one. Until setEnabledOrDisabled(true) expands the
 * list, only the first six badges are shown, and each expand or collapse rebinds every row.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;

import java.util.List;

public class BadgeRecyclerViewAdapter extends RecyclerView.Adapter<BadgeRecyclerViewAdapter.SimpleViewHolder> {

    public List<Integer> mFastList;
    public Integer maxIndex;
    public boolean isExapanded = false;
    public String[] stringList;
    private Context mContext;
    private boolean isLongest = false;

    public BadgeRecyclerViewAdapter(Context context, List<Integer> fastList, int index) {
        mFastList = fastList;
        maxIndex = index;
        mContext = context;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.badge_recycler_view_adapter, viewGroup, false);
        return new SimpleViewHolder(rootView);
    }

    public void setIsLongest(){
        isLongest = true;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder viewHolder, int i) {
        viewHolder.mItem.setText(String.valueOf(mFastList.get(i)));
        // maxIndex is inclusive: with maxIndex 2, positions 0, 1 and 2 are filled. A value of -1
        // leaves every badge unfilled.
        if (maxIndex >= i) {
            viewHolder.mBadgeLayout.setBackgroundResource(R.drawable.fasting_selected_vector);
            viewHolder.mItem.setTextColor(Color.BLACK);
        } else {
            viewHolder.mBadgeLayout.setBackgroundResource(R.drawable.fasting_unselected_vector);
            viewHolder.mItem.setTextColor(Color.BLACK);
        }

        // The label is the value plus the localized hours word, so 16 becomes "16 hours" in
        // English.
        viewHolder.mLabel.setText(mFastList.get(i)+" "+mContext.getString(R.string.hours));

    }

    @Override
    public int getItemCount() {
        // When collapsed the count is fixed at 6 whatever the list size, so the list must hold at
        // least six values.
        if(isExapanded)
            return mFastList.size();
        else
            return 6;
    }

    public void setEnabledOrDisabled(boolean value)
    {
         isExapanded=value;
         notifyDataSetChanged();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {

        public TextView mItem;
        public TextView mLabel;

        public RelativeLayout mBadgeLayout;

        public SimpleViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.item);
            mBadgeLayout = view.findViewById(R.id.badge_layout);
            mLabel = view.findViewById(R.id.label);
        }
    }
}
