/*
 * Shows fasting milestone badges, each labelled with its number of fasts. Badges up to maxIndex
 * use the selected drawable and later ones the unselected drawable, both with black text. The list
 * shows six badges until setEnabledOrDisabled(true) expands it to the whole list.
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

public class TotalFastAdapter
        extends RecyclerView.Adapter<TotalFastAdapter.SimpleViewHolder> {

    public List<Integer> mFastList;
    public String[] stringList;
    /**
     * Index of the last badge drawn as reached. The comparison is inclusive.
     */
    public int maxIndex = 0;
    private Context mContext;
    private boolean isExpandEnabled = false;

    public TotalFastAdapter(Context context, List<Integer> strings, int i) {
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
        // Inclusive, so maxIndex 2 marks positions 0, 1 and 2 as reached. A negative maxIndex
        // marks none.
        if (maxIndex >= position) {
            holder.mBadgeLayout.setBackgroundResource(R.drawable.fasting_selected_vector);
            holder.mItem.setTextColor(Color.BLACK);
        } else {
            holder.mBadgeLayout.setBackgroundResource(R.drawable.fasting_unselected_vector);
            holder.mItem.setTextColor(Color.BLACK);

        }

        holder.mLabel.setText(String.valueOf(mFastList.get(position)) + " " + mContext.getString(R.string.fasts));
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
     * notifyDataSetChanged makes the RecyclerView re-read the count and rebind every row, because
     * the set of rows switches between six and the full list.
     */
    public void setEnabledOrDisabled(boolean isEnabled) {
        isExpandEnabled = isEnabled;
        notifyDataSetChanged();

    }
}
