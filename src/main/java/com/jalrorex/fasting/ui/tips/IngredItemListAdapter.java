/*
 * Backs a list of recipe ingredients, one checkbox row each, showing the weight in grams and
 * ounces. The row count comes from the ingredient objects. The row label uses the matching entry
 * of a separate text list when that list has one at the row's position. Checked rows are tracked
 * as a list of row positions that callers replace or toggle, and each change rebinds all rows.
 */
package com.jalrorex.fasting.ui.tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.modals.Ingrediant;

import java.util.ArrayList;
import java.util.List;

public class IngredItemListAdapter extends BaseAdapter {

    /**
     * Row positions currently checked; a row is checked exactly when its position is in this list.
     */
    private List<Integer> mIndexArray =  new ArrayList<Integer>();
    private final List<String> mIngrList;
    private Context mContext;
    private String[] colorsArray = {"#EF4581","#FCD837","#2196F3","#4CAF50"};
    private LayoutInflater mLayoutInflater;
    private List<Ingrediant> mWeekDaysArray;

    public IngredItemListAdapter(Context context, List<Ingrediant> weekDaysArray, List<String> mIngrList) {
        mContext = context;
        mWeekDaysArray = weekDaysArray;
        this.mIngrList = mIngrList;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return mWeekDaysArray.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.ingred_view_item, null);
        }

        TextView titleTextView = convertView.findViewById(R.id.day);
        // The weight string must parse as a float, or parseFloat throws NumberFormatException.
        // Example: 100 g gives 100 / 28.35 = 3.53 oz, shown as "(100.00g) or ( 3.53 Oz)".
        float grams =  Float.parseFloat(mWeekDaysArray.get(position).weight);
        float onzs = (float) (grams / 28.35);
        // Falls back to the ingredient's own text when the label list is null or shorter than the
        // ingredient list.
        if(mIngrList != null && position < mIngrList.size()) {
            titleTextView.setText(mIngrList.get(position) + " ("+String.format("%.2f",grams)+"g)"
                    + " or ( " + String.format("%.2f",onzs) + " Oz)");
        } else {
            titleTextView.setText(mWeekDaysArray.get(position).text + " ("+String.format("%.2f",grams)+"g)"
                    + " or ( " + String.format("%.2f",onzs) + " Oz)");
        }


        CheckBox checkBoxTitle = convertView.findViewById(R.id.checkbox_day);
        if (mIndexArray.contains(position)) {
            checkBoxTitle.setChecked(true);
        } else {
            checkBoxTitle.setChecked(false);
        }

        return convertView;
    }

    public List<Integer> getIndexArray() {
        return mIndexArray;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it by the caller show up
     * at the next rebind.
     */
    public void setIndexArray(List<Integer> indexArray) {
        this.mIndexArray = indexArray;
        notifyDataSetChanged();
    }

    public void setIndexArray(int index) {
        if (mIndexArray.contains(index)) {
            // The Integer cast selects remove(Object), which deletes the position as a value.
            // remove(int) would delete by index: toggling 2 in [0, 2] would throw instead of
            // leaving [0].
            mIndexArray.remove((Integer) index);
        } else {
            mIndexArray.add(index);
        }
        notifyDataSetChanged();
    }
}
