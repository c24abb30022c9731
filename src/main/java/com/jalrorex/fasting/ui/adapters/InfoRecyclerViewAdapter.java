/*
 * Binds InfoModal entries into info_item rows, keyed by each position written as a decimal string,
 * showing a title and a short description. The row image is chosen by position, not from the
 * model. Taps report the position to the listener set with setClickListenerPlans.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.home.InfoModal;

import java.util.HashMap;

public class InfoRecyclerViewAdapter extends RecyclerView.Adapter<InfoRecyclerViewAdapter.SimpleViewHolder> {

    public HashMap<String, InfoModal> map;
    public ClickListenerPlans mClickListenerPlans;
    private int index;

    public InfoRecyclerViewAdapter(HashMap<String, InfoModal> map, int index) {
        this.map = map;
        this.index = index;
    }

    public void setClickListenerPlans(ClickListenerPlans mClickListenerPlans) {
        this.mClickListenerPlans = mClickListenerPlans;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.info_item, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // The keys must run from "0" to size-1 as strings, because position 3 reads the key "3".
        final InfoModal model = map.get(String.valueOf(position));

        holder.mTitle.setText(model.title);
        holder.mDesc.setText(model.shortDesc);
        // The five images are fixed to rows 0 through 4. Reordering the map's entries changes
        // which text sits beside each image, while the images stay in place.
        if (position == 0) {
            // Each image is set as the view's background, not as its image source.
            holder.mImage.setBackgroundResource(R.drawable.symptoms);
        } else if (position == 1) {
            holder.mImage.setBackgroundResource(R.drawable.salad);
        } else if (position == 2) {
            holder.mImage.setBackgroundResource(R.drawable.water_info_tab);
        } else if (position == 3) {
            holder.mImage.setBackgroundResource(R.drawable.hunger);
        } else if (position == 4) {
            holder.mImage.setBackgroundResource(R.drawable.unicorn);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time. setClickListenerPlans must be called
                // before a row is tapped.
                mClickListenerPlans.positionClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the map's size, so the map decides how many rows are read.
        return map.size();
    }

    public interface ClickListenerPlans {
        void positionClicked(int position);
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public TextView mDesc;
        public ImageView mImage;
        public RelativeLayout mBg;

        public SimpleViewHolder(View view) {
            super(view);
            mBg = view.findViewById(R.id.bg);
            mTitle = view.findViewById(R.id.title_text_view);
            mDesc = view.findViewById(R.id.desc);
            mImage = view.findViewById(R.id.image);
        }
    }

}
