/*
 * Presents a row of drink sizes in which one item is highlighted at a time, and reports the
 * position of each tap. mSelectedIndex holds the selection, starting at 0. A tap stores the new
 * position, calls the MeasureClickListener and rebinds every row so the old highlight clears. The
 * unit shown beside each amount comes from the stored water-goal unit preference, and the icon is
 * chosen by position rather than by amount.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class SelectMeasureAdapter extends RecyclerView.Adapter<SelectMeasureAdapter.SimpleViewHolder> {
    private Context mContext;
    public List<Integer> mFastList;
    /**
     * Index of the highlighted row, compared with each bound position, so the first row stays
     * highlighted until a tap.
     */
    private Integer mSelectedIndex = 0;

    public MeasureClickListener mMeasureClickListener;
    public String[] stringList;


    public SelectMeasureAdapter(Context context, List<Integer> fastList) {
        this.mFastList = fastList;
        this.mContext = context;
    }

    /**
     * Must be set before the first tap, since onClick calls the listener without a null check.
     */
    public void setMeasureClickListener(MeasureClickListener measureClickListener) {
        this.mMeasureClickListener = measureClickListener;

    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.measure_item, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, final int position) {
        // The preference defaults to "ml", and any other stored value shows the fluid-ounce string
        // instead; every row shows the same unit.
        if (Prefs.getString("measure_unit_water_goal", "ml").equals("ml")) {
            holder.mServing.setText(mContext.getString(R.string.ml));
        } else {
            holder.mServing.setText(mContext.getString(R.string.floz));
        }
        // Both branches set the same four properties, so a recycled view never keeps the colours
        // of the other state.
        if (position == mSelectedIndex) {
            holder.mItem.setTextColor(mContext.getColor(R.color.new_bg_color));
            holder.mServing.setTextColor(mContext.getColor(R.color.new_bg_color));
            holder.mMeasureImage.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.new_bg_color));
            holder.mBadgeLayout.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.gradientCloudy_c1));

        } else {
            holder.mItem.setTextColor(mContext.getColor(R.color.black));
            holder.mServing.setTextColor(mContext.getColor(R.color.black));
            holder.mMeasureImage.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.icontintgray));
            holder.mBadgeLayout.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.new_bg_color));
        }

        // Positions 0, 1 and 2 get the cup, glass and bottle icons, and position 3 and every later
        // one share the bottles icon.
        if (position == 0) {
            holder.mMeasureImage.setBackgroundResource(R.drawable.cup);
        } else if (position == 1) {
            holder.mMeasureImage.setBackgroundResource(R.drawable.water_glass);
        } else if (position == 2) {
            holder.mMeasureImage.setBackgroundResource(R.drawable.water_bottle);
        } else {
            holder.mMeasureImage.setBackgroundResource(R.drawable.bottles);
        }

        holder.mItem.setText(String.valueOf(mFastList.get(position)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; notifyDataSetChanged afterwards
                // rebinds every row so each one compares itself with the new selection.
                mSelectedIndex = position;
                mMeasureClickListener.measureClicked(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFastList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;
        public TextView mServing;
        public ImageView mMeasureImage;
        public LinearLayout mBadgeLayout;

        public SimpleViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.item);
            mBadgeLayout = view.findViewById(R.id.badge_layout);
            mMeasureImage = view.findViewById(R.id.measure_image);
            mServing = view.findViewById(R.id.serving);
        }
    }

    /**
     * Callback that receives the index of the tapped amount in mFastList.
     */
    public interface MeasureClickListener {
        public void measureClicked(int position);
    }
}
