/*
 * Binds FastingModel entries into plans_item rows, keyed by each position written as a decimal
 * string. Each row shows the title twice, a description, a tinted title background and an optional
 * pro badge. The index passed to the constructor chooses the tint for every row. Taps pass the row
 * position to the listener set through setClickListenerPlans.
 */
package com.jalrorex.fasting.ui.adapters;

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

public class PlansRecyclerViewAdapter extends RecyclerView.Adapter<PlansRecyclerViewAdapter.SimpleViewHolder> {

    public HashMap<String, FastingModel> map;
    public ClickListenerPlans mClickListenerPlans;
    private int index;

    public PlansRecyclerViewAdapter(HashMap<String, FastingModel> map, int index) {
        this.map = map;
        this.index = index;
    }

    public void setClickListenerPlans(ClickListenerPlans mClickListenerPlans) {
        this.mClickListenerPlans = mClickListenerPlans;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.plans_item, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // Position 0 reads the key "0", so the keys should run from "0" to size-1.
        final FastingModel model = map.get(String.valueOf(position));

        // A missing entry, title or description skips the rest of binding. No text, tint, badge or
        // click listener is applied to this row on that bind.
        if (model == null || model.title == null || model.desc == null) {
            return;
        }

        holder.mTitle.setText(model.title);
        // The title fills both the small title view and the heading view.
        holder.mNewHeading.setText(model.title);
        holder.mDesc.setText(model.desc);

        // Every branch uses the same drawable, and only the tint differs. Index 2 gives #00C853,
        // while 3 and every other value give #FFC107, so index 5 looks the same as index 3.
        if(index == 3) {
            holder.mTitle.setBackgroundResource(R.drawable.rect_bg_small);
            holder.mTitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFC107")));
        }else if(index == 2){
            holder.mTitle.setBackgroundResource(R.drawable.rect_bg_small);
            holder.mTitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00C853")));
        }else{
            holder.mTitle.setBackgroundResource(R.drawable.rect_bg_small);
            holder.mTitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFC107")));
        }


        // Visibility is set in both branches because holders are recycled across pro and non-pro
        // rows.
        if(model.isPro){
            holder.mProImageView.setVisibility(View.VISIBLE);
        }else{
            holder.mProImageView.setVisibility(View.GONE);
        }
        // Once the "app_purchased" preference is true, the badge is hidden on every row whatever
        // isPro says.
        if(Prefs.getBoolean("app_purchased", false)){
            holder.mProImageView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time. A listener must be set before any
                // row is tapped.
                mClickListenerPlans.positionClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return map.size();
    }

    public interface ClickListenerPlans {
        void positionClicked(int position);
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public TextView mDesc;
        public ImageView mProImageView;
        public RelativeLayout mBg;
        public TextView mNewHeading;
        public TextView mTotalHoursTextView;

        /**
         * Each view is looked up once, when the row is created, and then reused on every later
         * bind.
         */
        public SimpleViewHolder(View view) {
            super(view);
            mBg = view.findViewById(R.id.bg);
            mTitle = view.findViewById(R.id.title_text_view);
            mDesc = view.findViewById(R.id.desc);
            mProImageView = view.findViewById(R.id.pro_image);
            mNewHeading = view.findViewById(R.id.title_text_view_heading);
            mTotalHoursTextView = view.findViewById(R.id.weekly_total_hours);
        }
    }

}
