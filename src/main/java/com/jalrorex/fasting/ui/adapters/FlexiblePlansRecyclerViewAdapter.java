/*
 * Binds FastingModel entries into rows of the flexible plans layout, looking each one up by the
 * row position written as a decimal string. Each row shows a title, a description, an optional pro
 * badge and a nested week-day list. A listener set through setClickListenerPlans receives the
 * tapped position. The constructor appends 2 and 4 to the index list it is given and keeps that
 * same list.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.plans.FastingModel;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FlexiblePlansRecyclerViewAdapter extends RecyclerView.Adapter<FlexiblePlansRecyclerViewAdapter.SimpleViewHolder> {

    public HashMap<String, FastingModel> map;
    public ClickListenerPlans mClickListenerPlans;
    public Context mContext;
    private int index;
    private List<Integer> mListOfIndex;

    public FlexiblePlansRecyclerViewAdapter(Context context, HashMap<String, FastingModel> map,
                                     int index, List<Integer> listOfIndesx) {
        this.map = map;
        this.index = index;
        mContext = context;
        // After this line listOfIndesx and mListOfIndex are one list object, so the two adds
        // append 2 and then 4 to it. A list passed in as [1] becomes [1, 2, 4].
        mListOfIndex = listOfIndesx;
        listOfIndesx.add(2);
        mListOfIndex.add(4);
    }

    public void setClickListenerPlans(ClickListenerPlans mClickListenerPlans) {
        this.mClickListenerPlans = mClickListenerPlans;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.flexible_plans_item, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // The map must hold the keys "0" through size-1, because position 2 reads the key "2".
        final FastingModel model = map.get(String.valueOf(position));

        holder.mTitle.setText(model.title);
        holder.mDesc.setText(model.desc);

        // Both branches set visibility because holders are reused, so a badge left by an earlier
        // pro row has to be hidden explicitly.
        if(model.isPro){
            holder.mProImageView.setVisibility(View.VISIBLE);
        }else{
            holder.mProImageView.setVisibility(View.GONE);
        }
        // The stored purchase flag overrides the model. Once "app_purchased" is true, the badge is
        // hidden on every row.
        if(Prefs.getBoolean("app_purchased", false)){
            holder.mProImageView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. setClickListenerPlans must be called
                // before any row is tapped.
                mClickListenerPlans.positionClicked(position);
            }
        });

        // Every bind builds a new nested adapter that pairs the week_days string array with this
        // model's index list.
        WeekDayRecyclerViewAdapter adapter = new WeekDayRecyclerViewAdapter(Arrays.asList(mContext.getResources().getStringArray(R.array.week_days)),
                model.indexList);
        holder.mDayRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return map.size();
    }

    public interface ClickListenerPlans {
        void positionClicked(int position);
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public TextView mDesc;
        public RecyclerView mDayRecyclerView;
        public RelativeLayout mBg;
        private final ImageView mProImageView;

        public SimpleViewHolder(View view) {
            super(view);
            mBg = view.findViewById(R.id.bg);
            mTitle = view.findViewById(R.id.title_text_view);
            mDesc = view.findViewById(R.id.desc);
            mDayRecyclerView = view.findViewById(R.id.fasting_day_recycler_view);
            mProImageView = view.findViewById(R.id.pro_image);
        }
    }

}
