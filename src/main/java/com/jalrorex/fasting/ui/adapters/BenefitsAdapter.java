/*
 * Shows each string of an array as a hashtag-style item, one row per element, with "#" put before
 * the text. The array is kept by reference, and its length sets the row count.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;

public class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.SimpleViewHolder> {

    public String[] stringList;

    public BenefitsAdapter(String[] strings) {
        stringList = strings;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.benefit_item, viewGroup, false);
        return new SimpleViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder viewHolder, int i) {
        // Example: "autophagy" is shown as "#autophagy".
        viewHolder.mItem.setText("#"+stringList[i]);
    }

    @Override
    public int getItemCount() {
        return stringList.length;
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {

        public TextView mItem;

        public SimpleViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.item);
        }
    }
}
