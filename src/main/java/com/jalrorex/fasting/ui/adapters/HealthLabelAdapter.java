/*
 * Shows a list of strings as tappable hashtag labels and reports the tapped row's position to the
 * listener set through setItemClickListener.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;

import java.util.List;

public class HealthLabelAdapter extends RecyclerView.Adapter<HealthLabelAdapter.SimpleViewHolder> {

    public List<String> stringList;

    private ItemClickListener mItemClickListener;

    public HealthLabelAdapter(List<String> items) {
        stringList = items;
    }

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.health_label_features_item, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // Each label gets a "#" prefix, so the item "keto" reads "#keto".
        holder.mItem.setText("#" + stringList.get(position));
        // The listener is attached to the label's text view, not to the whole row, so only taps on
        // the text fire it.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fires with the position captured at bind time. The listener must be set before
                // any label is tapped.
                mItemClickListener.itemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list that was passed in, which the adapter holds by reference.
        // Changes made to that list show only after a notify call.
        return stringList.size();
    }

    public interface ItemClickListener {
        void itemClicked(int position);
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;

        public SimpleViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.item);
        }
    }

}
