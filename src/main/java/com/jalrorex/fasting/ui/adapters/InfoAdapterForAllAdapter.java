/*
 * Binds InfoModal entries into info_item_for_all rows, looking each one up by the row position
 * written as a decimal string. Each row shows the model's title, its short description and an
 * image taken from the model's resource id. Taps pass the row position to the listener given
 * through setClickListenerPlans.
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

public class InfoAdapterForAllAdapter extends RecyclerView.Adapter<InfoAdapterForAllAdapter.SimpleViewHolder> {

    public HashMap<String, InfoModal> map;
    public ClickListenerPlans mClickListenerPlans;
    private int index;

    public InfoAdapterForAllAdapter(HashMap<String, InfoModal> map, int index) {
        this.map = map;
        this.index = index;
    }

    public void setClickListenerPlans(ClickListenerPlans mClickListenerPlans) {
        this.mClickListenerPlans = mClickListenerPlans;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.info_item_for_all, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // The map needs the keys "0" through size-1, because row 1 reads the key "1".
        final InfoModal model = map.get(String.valueOf(position));

        holder.mTitle.setText(model.title);
        holder.mDesc.setText(model.shortDesc);
        // The picture is set as the view's background from model.resId, not as its image source.
        holder.mImage.setBackgroundResource(model.resId);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound. A listener must be
                // registered before rows can be tapped.
                mClickListenerPlans.positionClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the map's size, so the keys must run without gaps from "0".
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
