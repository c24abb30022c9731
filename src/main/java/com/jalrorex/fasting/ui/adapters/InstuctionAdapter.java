/*
 * Shows a list of instruction strings as one-based numbered steps. Each string passes through an
 * entity-replacing helper before it is displayed.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class InstuctionAdapter extends RecyclerView.Adapter<InstuctionAdapter.SimpleViewHolder> {

    public List<String> stringList;

    public InstuctionAdapter(List<String> items) {
        stringList = items;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ins_simple_recyclerview, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // The text is cleaned at bind time on every bind. The held list keeps its raw strings.
        String text = replaceUnicodeCharters(stringList.get(position));
        holder.mItem.setText(text);
        Prefs.getBoolean("app_purchased", false);

        // Step numbers are one-based, so position 0 shows "1" and position 4 shows "5".
        holder.mStep.setText(String.valueOf(position + 1));
    }

    /**
     * Prefixed apostrophe forms are replaced before the bare one, "&amp;" becomes "&", and the
     * other entities become spaces. Null passes through unchanged.
     */
    private String replaceUnicodeCharters(String hindiLabel) {
        String label = hindiLabel;
        if (label != null) {
            // Worked through in order, "l&#39;huile &amp; sel" becomes " huile &amp; sel" at this
            // step and then " huile & sel" once "&amp;" is decoded.
            label = label.replace("d&#39;", " ");
            label = label.replace("l&#39;", " ");
            label = label.replace("qu&#39;", " ");
            label = label.replace("&quot;", " ");
            label = label.replace("&amp;", "&");
            label = label.replace("&#39;", " ");
        }

        return label;
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the caller's own list object, which the adapter holds by
        // reference.
        return stringList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;
        public TextView mStep;

        public SimpleViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.item);
            mStep = view.findViewById(R.id.step);
        }
    }

}
