/*
 * Shows challenge reward badges, one per day value in the list, using the badge layout. Badges at
 * or below maxIndex get the selected water-badge background with white digits, and the rest get
 * the unselected one with black digits. Every value is shown, and setEnabledOrDisabled stores its
 * flag and rebinds all rows.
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

public class ChallengeRewardsAdapter extends RecyclerView.Adapter<ChallengeRewardsAdapter.SimpleViewHolder> {

    public List<Integer> mFastList;
    public Integer maxIndex;
    public String[] stringList;
    private boolean isExpandEnabled = false;
    private Context mContext;

    public ChallengeRewardsAdapter(Context context, List<Integer> fastList, int index) {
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

    @Override
    public void onBindViewHolder(SimpleViewHolder viewHolder, int i) {
        viewHolder.mItem.setText(String.valueOf(mFastList.get(i)));
        // maxIndex is inclusive: with maxIndex 0 only the first badge uses the selected style.
        if (maxIndex >= i) {
            viewHolder.mBadgeLayout.setBackgroundResource(R.drawable.water_badge_selected_vector);
            viewHolder.mItem.setTextColor(Color.WHITE);
        } else {
            viewHolder.mBadgeLayout.setBackgroundResource(R.drawable.water_badge_unselected_vector);
            viewHolder.mItem.setTextColor(Color.BLACK);
        }

        // Example: a value of 7 gives "7" plus the localized day word, with no plural form chosen.
        viewHolder.mLabel.setText(mFastList.get(i)+" "+mContext.getString(R.string.day));

    }

    @Override
    public int getItemCount() {
            // The count always follows the list size, so every reward shows whatever
            // isExpandEnabled holds.
            return mFastList.size();
    }

    public void setEnabledOrDisabled(boolean value)
    {
         isExpandEnabled=value;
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
