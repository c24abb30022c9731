/*
 * Shows strings as toggleable chips. Tapping a row adds or removes its position in indexList and
 * its text in selectedItems, then redraws every row. Chips whose position is in indexList get the
 * filled background, and the rest get the hollow one. setSelectedItems must be called before the
 * first tap, because that field starts unset. Callers read both lists back through the getters.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;

import java.util.List;

public class IntrestedRecyclerViewAdapter extends RecyclerView.Adapter<IntrestedRecyclerViewAdapter.SimpleViewHolder> {

    public List<String> stringList;
    public List<String> selectedItems;
    public List<Integer> indexList;

    public IntrestedRecyclerViewAdapter(List<String> items, List<Integer> list) {
        stringList = items;
        indexList = list;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.why_are_you_intrested_fragment_item, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        holder.mItem.setText(stringList.get(position));
        // Both backgrounds are set so that a reused view drops the chip state left from the row it
        // showed before.
        if(indexList.contains(position)){
            holder.mItem.setBackgroundResource(R.drawable.button_chip);
        }else{
            holder.mItem.setBackgroundResource(R.drawable.holllow_button);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(indexList.contains(position)){
                    // The Integer cast removes the value, not the index. With indexList [3, 0],
                    // tapping row 0 leaves [3], whereas remove with an int argument of 0 would
                    // drop the 3.
                    indexList.remove((Integer)position);
                    selectedItems.remove(stringList.get(position));
                    // notifyDataSetChanged rebinds every row, so each chip's background follows
                    // the updated indexList.
                    notifyDataSetChanged();
                }else{
                    indexList.add(position);
                    selectedItems.add(stringList.get(position));
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns the live list, so later taps keep changing what the caller holds.
     */
    public List<Integer> getIndexList() {
        return indexList;
    }

    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<String> selectedItems) {
        this.selectedItems = selectedItems;
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;

        public SimpleViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.item);
        }
    }

}
