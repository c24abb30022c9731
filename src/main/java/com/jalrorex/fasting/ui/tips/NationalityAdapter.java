/*
 * Shows a list of labelled icons in which at most one row carries a selection mark. Labels and
 * icon resources are parallel collections read by position, so the icon array must be at least as
 * long as the label list. A tap only reports its position to the registered listener. The mark
 * moves only when setSelection is called.
 */
package com.jalrorex.fasting.ui.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;

import java.util.ArrayList;
import java.util.List;

public class NationalityAdapter extends RecyclerView.Adapter<NationalityAdapter.SimpleViewHolder> {
    public List<String> stringList;
    public Integer[] imageList;

    private ClickList mClickListener;


    public void setClickListener(ClickList mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Position of the marked row; -1 matches no position, so nothing is marked.
     */
    private Integer mSelectedPosition = -1;
    private boolean isAllergiesAdapter =false;

    public interface ClickList {
        void itemClicked(int position);
    }

    private List<Integer> indexArray = new ArrayList<>();

    private List<String> indexArrayString = new ArrayList<>();


    public void isAllergiesAdapter() {
        this.isAllergiesAdapter = true;
    }

    public NationalityAdapter(List<String> stringList, Integer[] imageList) {
        this.stringList = stringList;
        this.imageList = imageList;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.purpose_adapter, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {

        // Every bind recomputes the mark's visibility, because a recycled holder may still show it
        // from an earlier row.
        if (mSelectedPosition == position) {
            holder.mSelectedItem.setVisibility(View.VISIBLE);
        } else {
            holder.mSelectedItem.setVisibility(View.GONE);
        }


            holder.mItem.setText(stringList.get(position));
            holder.mImageIcon.setBackgroundResource(imageList[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The listener is called without a null check, so setClickListener must be called
                 // before any row can be tapped. The position is the one captured at bind time.
                 mClickListener.itemClicked(position);
            }
        });
    }


    public void setSelection(int position) {
        mSelectedPosition = position;
        // Rebinds all rows so the old mark is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    /**
     * Only the labels change. Icons still come from imageList by position, so the new list must
     * not be longer than that array.
     */
    public void updateItemsWithString(List<String> nutritionText) {
        this.indexArrayString = nutritionText;
        this.stringList = nutritionText;
        notifyDataSetChanged();
    }


    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;
        public ImageView mSelectedItem;
        public ImageView mImageIcon;


        public SimpleViewHolder(final View itemView) {
            super(itemView);
            mItem = itemView.findViewById(R.id.item);
            mSelectedItem = itemView.findViewById(R.id.selected_item);
            mImageIcon = itemView.findViewById(R.id.image_icon);
        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }
}
