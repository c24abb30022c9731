/*
 * Shows info cards in a RecyclerView. Each row takes the InfoModal stored under its position as a
 * string key, shows its title and short description, sets a background drawable chosen by
 * position, and passes taps to a listener. The caller supplies the map and registers the listener
 * through setClickListenerPlans. The row count is fixed and is not read from the map.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.home.InfoModal;

import java.util.HashMap;

public class SimpleInfoAdapter
        extends RecyclerView.Adapter<SimpleInfoAdapter.SimpleViewHolder> {


    /**
     * Keyed by row position as a decimal string, so row 0 reads key "0". Every key from "0" to "2"
     * must be present, because a missing key yields a null modal and binding then fails when it
     * reads the title.
     */
    public HashMap<String, InfoModal> map;
    private int index;

    public SimpleInfoAdapter(HashMap<String, InfoModal> infoModalList, int i) {
        this.map = infoModalList;
        index = i;
    }






    /**
     * Must be set before any row is tapped, because the row click calls it without a null check.
     */
    public ClickListenerPlans mClickListenerPlans;

    public interface ClickListenerPlans {
        void positionClicked(int position);
    }

    public void setClickListenerPlans(ClickListenerPlans clickListenerPlans) {
        this.mClickListenerPlans = clickListenerPlans;
    }






    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.info_item_new, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        // The position is turned into the map key here, so the map's keys must be the positions
        // written with String.valueOf.
        InfoModal modal = map.get(String.valueOf(position));
        holder.mTitle.setText(modal.title);
        holder.mDesc.setText(modal.shortDesc);


        // Each position gets its own drawable as the view background, not as the image source.
        if (position == 0){
            holder.mImage.setBackgroundResource(R.drawable.symptoms);
        }  else if(position == 1){
            holder.mImage.setBackgroundResource(R.drawable.salad);
        }
        else if(position == 2){
            holder.mImage.setBackgroundResource(R.drawable.water_info_tab);

        }else if(position == 3){
            holder.mImage.setBackgroundResource(R.drawable.hunger);

        }else if(position == 4){
            holder.mImage.setBackgroundResource(R.drawable.unicorn);


        }


                // The listener receives the position captured at this bind, so it reports the
                // position the row had when it was last bound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        mClickListenerPlans.positionClicked(position);
                    }
                });





    }

    @Override
    public int getItemCount() {
        // Fixed at three, so only the entries under keys "0" to "2" are shown, however many the
        // map holds.
        return 3;
    }

     class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public TextView mDesc;
        public LinearLayout mBg;
        public ImageView mImage;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            mBg = itemView.findViewById(R.id.bg);
            mTitle = itemView.findViewById(R.id.title_text_view);
            mDesc = itemView.findViewById(R.id.desc);
            mImage = itemView.findViewById(R.id.image);
        }
    }
}
