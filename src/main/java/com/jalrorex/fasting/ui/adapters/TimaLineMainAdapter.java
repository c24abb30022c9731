/*
 * Builds a grouped timeline. Each row shows a group key from stringList and hosts a nested
 * RecyclerView filled by a TimelineRecyclerViewAdapter. That nested adapter gets the fasts the map
 * holds under the same key. The key list and the map are passed in together and must agree.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.db.FastingDbModel;

import java.util.HashMap;
import java.util.List;

public class TimaLineMainAdapter
        extends RecyclerView.Adapter<TimaLineMainAdapter.SimpleViewHolder> {
    public List<String> stringList;
    public HashMap<String, List<FastingDbModel>> map;
    private Context mContext;

    public TimaLineMainAdapter(Context context, List<String> strings,
            HashMap<String, List<FastingDbModel>> fastingDbModel) {
        this.stringList = strings;
        map = fastingDbModel;
        mContext = context;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.time_line_main_adapter, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        holder.mItem.setText(stringList.get(position));

        // A new nested adapter is made on every bind, so a recycled row drops the group it showed
        // before. If the map lacks the key, the nested adapter gets null and throws when it counts
        // its items.
        TimelineRecyclerViewAdapter mAdapter = new TimelineRecyclerViewAdapter(mContext,
                map.get(stringList.get(position)));
        holder.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;
        public RecyclerView mRecyclerView;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            mItem = itemView.findViewById(R.id.item);
            mRecyclerView = itemView.findViewById(R.id.time_line_recyclerview);
        }
    }
}
