/*
 * Shows water-streak badges, each labelled with a number of days. Badges up to maxIndex use the
 * selected water drawable with white text, and later ones the unselected drawable with black text.
 * The list shows six badges until setEnabledOrDisabled(true) expands it to the whole list.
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

public class WaterBadgeRecyclerViewAdapter
        extends RecyclerView.Adapter<WaterBadgeRecyclerViewAdapter.SimpleViewHolder> {

    public List<Integer> mFastList;
    public String[] stringList;
    /**
     * Unboxed when compared in onBindViewHolder, so setting this public field to null makes
     * binding throw NullPointerException.
     */
    public Integer maxIndex;
    private Context mContext;
    private boolean isExpandEnabled = false;

    public WaterBadgeRecyclerViewAdapter(Context context, List<Integer> strings, int i) {
        mFastList = strings;
        maxIndex = i;
        mContext = context;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.badge_recycler_view_adapter, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        holder.mItem.setText(String.valueOf(mFastList.get(position)));
        // Inclusive, so maxIndex 3 marks positions 0 to 3 as reached. The text colour is set in
        // both branches because recycled holders keep whatever colour they had last.
        if (maxIndex >= position) {
            holder.mBadgeLayout.setBackgroundResource(R.drawable.water_badge_selected_vector);
            holder.mItem.setTextColor(Color.WHITE);
        } else {
            holder.mBadgeLayout.setBackgroundResource(R.drawable.water_badge_unselected_vector);
            holder.mItem.setTextColor(Color.BLACK);

        }

        holder.mLabel.setText(String.valueOf(mFastList.get(position)) + " " + mContext.getString(R.string.day));
    }

    @Override
    public int getItemCount() {

        // Collapsed mode shows six rows, so mFastList must hold at least six entries or binding
        // throws IndexOutOfBoundsException.
        if (isExpandEnabled) {
            return mFastList.size();
        } else {
            return 6;
        }
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;
        public RelativeLayout mBadgeLayout;
        public TextView mLabel;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            mItem = itemView.findViewById(R.id.item);
            mBadgeLayout = itemView.findViewById(R.id.badge_layout);
            mLabel = itemView.findViewById(R.id.label);
        }
    }

    /**
     * Rebinds every row through notifyDataSetChanged, because the row count switches between six
     * and the list size.
     */
    public void setEnabledOrDisabled(boolean isEnabled) {
        isExpandEnabled = isEnabled;
        notifyDataSetChanged();

    }
}
