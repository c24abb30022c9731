/*
 * Lists fasting plans held in a map keyed by position as a string ("0", "1", …), so the keys must
 * run without gaps from zero up to size minus one for each row to find its plan. Each row shows
 * the plan title twice, its description, a weekly total of fasting hours and a pro badge that is
 * hidden once the app is marked purchased. The index given at construction picks the title tint
 * for every row, and taps are passed by position to a listener that has to be set first.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.plans.FastingModel;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

public class WeeklyPlanRecyclerViewAdapter extends RecyclerView.Adapter<WeeklyPlanRecyclerViewAdapter.SimpleViewHolder> {

    /**
     * Keys are positions written as strings; the item count is the map size.
     */
    public HashMap<String, FastingModel> map;
    public Context mContext;
    /**
     * Chooses the title tint for all rows: 2 gives one color, while 3 and any other value share
     * another.
     */
    private int index;
    public ClickListenerPlans mClickListenerPlans;

    public WeeklyPlanRecyclerViewAdapter(
            Context context,
            HashMap<String, FastingModel> array,
            int index
    ) {
        map = array;
        this.index = index;
        mContext = context;
    }


    /**
     * Must be set before any row is tapped, since the click handler calls this listener directly.
     */
    public void setClickListenerPlans(ClickListenerPlans clickListenerPlans) {
        mClickListenerPlans = clickListenerPlans;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weekly_plans_item, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        // The position is converted to a string key to match the map's keys.
        FastingModel mapItem = map.get(String.valueOf(position));
        // Rows with no plan, title or description return before any view is touched.
        if (mapItem == null || mapItem.title == null || mapItem.desc == null) {
            return;
        }
        holder.mTitle.setText(mapItem.title);
        holder.mNewHeading.setText(mapItem.title);

        int totalHours = mapItem.fastingHours;
        // The weekly total assumes the same fast on all seven days, so a 16-hour plan shows 112.
        totalHours = totalHours * 7;
        holder.mTotalHoursTextView.setVisibility(View.VISIBLE);
        holder.mTotalHoursTextView.setText(String.valueOf(totalHours) + " " + mContext.getString(R.string.total_weekly_hours));
        holder.mDesc.setText(mapItem.desc);
        if (index == 3) {
            holder.mTitle.setBackgroundResource(R.drawable.rect_bg_small);
            holder.mTitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFC107")));
        } else if (index == 2) {
            holder.mTitle.setBackgroundResource(R.drawable.rect_bg_small);
            holder.mTitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00C853")));
        } else {
            holder.mTitle.setBackgroundResource(R.drawable.rect_bg_small);
            holder.mTitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFC107")));
        }


        if (mapItem.isPro) {
            holder.mProImageView.setVisibility(View.VISIBLE);
        } else {
            holder.mProImageView.setVisibility(View.GONE);
        }
        // The purchase flag overrides the pro check, so no badge shows after purchase.
        if (Prefs.getBoolean("app_purchased", false)) {
            holder.mProImageView.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind, replacing the earlier one, and it captures the
        // position bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListenerPlans.positionClicked(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return map.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public TextView mDesc;
        public TextView mNewHeading;
        public ImageView mProImageView;
        public TextView mTotalHoursTextView;

        public RelativeLayout mBg;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            mBg = itemView.findViewById(R.id.bg);
            mTitle = itemView.findViewById(com.jalrorex.fastiapp.R.id.title_text_view);
            mDesc = itemView.findViewById(com.jalrorex.fastiapp.R.id.desc);
            mProImageView = itemView.findViewById(R.id.pro_image);
            mNewHeading = itemView.findViewById(R.id.title_text_view_heading);
            mTotalHoursTextView = itemView.findViewById(R.id.weekly_total_hours);
        }
    }

    /**
     * Receives the adapter position of a tapped plan row.
     */
    public interface ClickListenerPlans {
        void positionClicked(int position);
    }
}
