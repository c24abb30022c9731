/*
 * Lists body states as a vertical timeline, one row per Forecast item, each with an icon, an hour
 * mark, a state name and a description. The icon comes from getCityIcon, the title from
 * getCityName and the description from getTemperature. Every row except the last shows a down
 * arrow that leads to the next.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.body.Forecast;

import java.util.List;

public class BodyStateAdapter extends RecyclerView.Adapter<BodyStateAdapter.SimpleViewHolder> {

    public String[] stringList;
    public Context mContext;
    public List<Forecast> mForecastList;

    public BodyStateAdapter(Context context, List<Forecast> forecastList) {
        mContext=context;
        mForecastList = forecastList;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.body_state_info_item, viewGroup, false);
        return new SimpleViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder viewHolder, int i) {
        // The icon is set as the image view's background resource, not as its image source.
        viewHolder.bodyStateImage.setBackgroundResource(mForecastList.get(i).getCityIcon());
        // Example: 12 hours becomes "12 hours" with the localized hours word.
        viewHolder.hourDetail.setText(mForecastList.get(i).getHours()  + " "+ mContext.getString(R.string.hours));

        viewHolder.bodyState.setText(mForecastList.get(i).getCityName());
        viewHolder.bodyStateDesc.setText(mForecastList.get(i).getTemperature());
        // With three items, positions 0 and 1 show the arrow and position 2 hides it. A single
        // item shows no arrow.
        if(i < mForecastList.size()-1)
            viewHolder.mDownArrowBodyState.setVisibility(View.VISIBLE);
        else
            viewHolder.mDownArrowBodyState.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mForecastList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {

        public ImageView bodyStateImage;
        public TextView hourDetail;
        public TextView bodyState;
        public TextView bodyStateDesc;
        public ImageView mDownArrowBodyState;

        public SimpleViewHolder(View view) {
            super(view);
            bodyStateImage =(ImageView) view.findViewById(R.id.body_state_image);
            hourDetail =(TextView) view.findViewById(R.id.hour_detail);
            bodyState = view.findViewById(R.id.body_state);
            bodyStateDesc =(TextView) view.findViewById(R.id.body_state_desc);
            mDownArrowBodyState = view.findViewById(R.id.down_arrow_body_state);
        }
    }
}
