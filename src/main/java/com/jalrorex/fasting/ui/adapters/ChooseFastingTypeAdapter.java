/*
 * Shows fasting-type options as a single-choice list of text items. A tap notifies the
 * SelectFastingListener with the position, marks that item selected and rebinds all rows. After
 * that only the chosen item has white text on the highlight tint, and the others have black text
 * on the plain tint. setSelectedIndex sets the choice from code.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;

import java.util.List;

public class ChooseFastingTypeAdapter extends RecyclerView.Adapter<ChooseFastingTypeAdapter.SimpleViewHolder> {

    public List<String> stringList;
    public SelectFastingListener mSelectFastingListener;
    /**
     * -1 means nothing is selected, so every item starts in the unselected style.
     */
    private int selectedIndex = -1;

    public ChooseFastingTypeAdapter(List<String> list) {
        stringList = list;
    }

    public void setSelectFastingListener(SelectFastingListener selectFastingListener) {
        this.mSelectFastingListener = selectFastingListener;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.select_fasting_type, viewGroup, false);
        return new SimpleViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder viewHolder, final int i) {
        viewHolder.mStep.setText(stringList.get(i));

        if(selectedIndex == i){
            viewHolder.mStep.setTextColor(Color.WHITE);
            viewHolder.mStep.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFC107")));
        }
        else {
            viewHolder.mStep.setTextColor(Color.BLACK);
            viewHolder.mStep.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F8FF")));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before selectedIndex changes and without a null check, so
                // it must be set before the user can tap.
                mSelectFastingListener.fastingSelected(i);
                selectedIndex = i;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebinds all rows at once. A value outside 0 to size-1, such as -1, leaves every item
     * unselected.
     */
    public void setSelectedIndex(int i){
        selectedIndex = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {

        public TextView mStep;

        public SimpleViewHolder(View view) {
            super(view);
            mStep = view.findViewById(R.id.step);
        }
    }

    public interface SelectFastingListener{
        void fastingSelected(int pos);
    }
}
