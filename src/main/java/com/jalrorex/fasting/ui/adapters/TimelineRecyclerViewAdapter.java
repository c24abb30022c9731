/*
 * Renders one card per stored fast. Each card shows times, type, optional notes, the total time,
 * and an arc with a percentage toward the plan's goal, plus delete and edit icons. The fasting
 * method chooses how the goal is worked out. For "scheduled" fasts the goal is fasting hours over
 * a week or over fasting days, after eating windows are taken off. For every other method the goal
 * is the hours before the colon in the type. The holder keeps the layout's arc max and percentage
 * text, so custom fasts can restore them on recycled rows.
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

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.db.FastingDbModel;
import com.jalrorex.fasting.ui.home.InfoModal;

import java.util.HashMap;
import java.util.List;

public class TimelineRecyclerViewAdapter
        extends RecyclerView.Adapter<TimelineRecyclerViewAdapter.SimpleViewHolder> {
    /**
     * The row count comes from this list, and each row reads its fast by position.
     */
    private List<FastingDbModel> fastingDbModelList;

    public HashMap<String, InfoModal> map;
    private int index;
    private Context mContext;

    public TimelineRecyclerViewAdapter(Context mContext, List<FastingDbModel> listOfFastingDbModel) {
        fastingDbModelList = listOfFastingDbModel;
        this.mContext = mContext;
    }

    public ClickListenerFasting mClickListenerPlans;

    public interface ClickListenerFasting {

        void deleteClicked(int position);

        void editClicked(int position);
    }

    public void setClickListenerPlans(ClickListenerFasting clickListenerPlans) {
        this.mClickListenerPlans = clickListenerPlans;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_item, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        if (fastingDbModelList.get(position)
                .getFastingType()
                .equals("daily")) {
            String daily = mContext.getResources().getString(R.string.daily);
            holder.mPlanType.setText(daily + " " + mContext.getString(R.string.plan));

        } else {
            holder.mPlanType.setText(fastingDbModelList.get(position)
                    .getFastingType());
        }


        holder.mStartTime.setText(fastingDbModelList.get(position)
                .getStartDateTime());
        holder.mEndTime.setText(fastingDbModelList.get(position)
                .getEndDateTime());
        holder.mFastingType.setText(fastingDbModelList.get(position)
                .getFastingType());


        // A null totalTime counts as zero, so such a fast shows 0 hours, 0 minutes and 0%.
        Long timeMillies = 0L;

        if (fastingDbModelList.get(position).totalTime != null){
            timeMillies = fastingDbModelList.get(position).totalTime;
        }




        // Null or empty notes hide the view with GONE, so it takes no space. Otherwise the notes
        // show after the localized notes label.
        if (fastingDbModelList.get(position).getNotes() != null && !fastingDbModelList.get(position)
                .getNotes()
                .equals("")) {
            holder.mNotes.setVisibility(View.VISIBLE);
            holder.mNotes.setText(mContext.getString(R.string.notes) + ": " + fastingDbModelList.get(position).notes);
        } else {
            holder.mNotes.setVisibility(View.GONE);
        }

        // The branch is chosen on the fasting method, not the fasting type. Both branches
        // overwrite the plan label set above.
        if (fastingDbModelList.get(position)
                .getFastingMethod()
                .equals("scheduled")) {
            holder.mPlanType.setText(mContext.getString(R.string.weekly) + " " + mContext.getString(R.string.plan));
            int eatingHours = fastingDbModelList.get(position).getEatingHours();
            int seconds = (int) (timeMillies / 1000);
            int hours = seconds / 3600;
            int minutes = ((seconds % 3600) / 60);

            // Each full 24 hours counts as one day and has that day's eating window taken off. For
            // example, 77 h 30 min gives 279000 seconds, 77 hours, 30 minutes and 3 days. With 8
            // eating hours the fast time is 77 - 24 = 53 hours.
            int daysTaken = hours / 24;
            int totalFastTime = hours - (eatingHours * daysTaken);

            holder.mTotalTime.setText(  String.valueOf(totalFastTime) + " " + mContext.getString(R.string.hours) + " " + String.valueOf(
                    minutes) + " " + mContext.getString(R.string.mins));

            String fastingType = fastingDbModelList.get(position).getFastingType();
            // Only "06:01", "05:02" and "04:03" take the days branch. Any other type must start
            // with a number before the colon, or parseInt throws NumberFormatException.
            if (!fastingType.equals("06:01") && !fastingType.equals("05:02") && !fastingType.equals("04:03")) {
                // Hours-based plan: the goal is the daily fasting hours over a week
                String[] parts = fastingType.split(":");
                holder.mArcView.setMax(Integer.parseInt(parts[0]) * 7);
                holder.mArcView.setProgress(totalFastTime);
                // With type "16:8" and 53 fasting hours, the max is 112 and the percentage is 5300
                // / 112 = 47 after integer division.
                int percentage = totalFastTime * 100 / (Integer.parseInt(parts[0]) * 7);
                int cappedPercentage = percentage > 100 ? 100 : percentage;
                holder.mPercentageText.setText(cappedPercentage + "%");
            } else {
                // Days-based plan: the goal is the fasting days in hours
                String[] parts = fastingType.split(":");
                holder.mArcView.setMax(Integer.parseInt(parts[1]) * 24);
                holder.mArcView.setProgress(totalFastTime);
                // With type "05:02" and 53 fasting hours, the max is 48 and the percentage is 110,
                // which the cap below reduces to 100.
                int percentage = totalFastTime * 100 / (Integer.parseInt(parts[1]) * 24);
                int cappedPercentage = percentage > 100 ? 100 : percentage;
                holder.mPercentageText.setText(cappedPercentage + "%");
            }

        } else {
            String fastingMethodName= fastingDbModelList.get(position).fastingMethod;
            String firstLetterU = fastingMethodName.substring(0, 1);
            String remainStrings = fastingMethodName.substring(1);
            String firstLetterCap= firstLetterU.toUpperCase();

            holder.mPlanType.setText(mContext.getResources().getString(R.string.daily) + " " + mContext.getString(R.string.plan));

            // Uses the same millisecond-to-hours-and-minutes split as the scheduled branch, but no
            // eating windows are removed.
            int seconds = (int) (timeMillies / 1000);

            int hours = seconds / 3600;
            holder.mArcView.setProgress(hours);

            int minutes = ((seconds % 3600) / 60);
            // Above one hour both parts show, so 5400 s gives 1 hour and 30 minutes. At or below
            // one hour only minutes show, so 2700 s gives 45 minutes.
            if (seconds > 3600) {
                holder.mTotalTime.setText(String.valueOf(hours) + " " + mContext.getString(R.string.hours) + " " + minutes + " " + mContext.getString(R.string.mins));

            } else {
                holder.mTotalTime.setText( String.valueOf(minutes) + " " + mContext.getString(R.string.mins));

            }

            // The type is compared with the localized custom_fasting string, so a custom type is
            // recognised only when it was stored in the current locale's wording.
            String fastingType = fastingDbModelList.get(position).getFastingType();
            // Custom fasts restore the arc max and the percentage text from the layout. Other types use the
            // hours before the colon as the goal, so "16:8" with 12 h shows 75%.
            if (!fastingType.equals(mContext.getString(R.string.custom_fasting))) {
                String[] parts = fastingType.split(":");
                holder.mArcView.setMax(Integer.parseInt(parts[0]));
                int percentage = hours * 100 / Integer.parseInt(parts[0]);
                // A fast past its goal still reads 100%: 20 hours on "16:8" gives 125, which is
                // capped here.
                int cappedPercentage = percentage > 100 ? 100 : percentage;
                holder.mPercentageText.setText(cappedPercentage + "%");
            } else {
                holder.mArcView.setMax(holder.mDefaultArcMax);
                holder.mArcView.setProgress(hours);
                holder.mPercentageText.setText(holder.mDefaultPercentageText);
            }
        }



        // Both icons do nothing until setClickListenerPlans has run; TimaLineMainAdapter's nested
        // lists never get a listener.
        holder.mDeleteIcon.setOnClickListener(new View.OnClickListener() {
            // Reports the position captured at the last bind, not the holder's current adapter
            // position.
            @Override public void onClick(View v) {
                if (mClickListenerPlans != null) mClickListenerPlans.deleteClicked(position);
            }
        });

        holder.mEditCircle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mClickListenerPlans != null) mClickListenerPlans.editClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fastingDbModelList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mFastingType;
        public TextView mTotalTime;
        public TextView mStartTime;
        public TextView mEndTime;
        public ImageView mSmiley;
        public ImageView mDelete;
        public ArcProgress mArcView;
        public TextView mPlanType;
        public TextView mNotes;
        public TextView mPercentageText;
        public RelativeLayout mDeleteIcon;
        public ImageView mEditCircle;
        private final int mDefaultArcMax;
        private final CharSequence mDefaultPercentageText;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            mFastingType = itemView.findViewById(R.id.fasting_type_of_model);
            mTotalTime = itemView.findViewById(R.id.total_time);
            mStartTime = itemView.findViewById(R.id.start_time);
            mEndTime = itemView.findViewById(R.id.end_time);
            mSmiley = itemView.findViewById(R.id.smiley);
            mDelete = itemView.findViewById(R.id.delete);
            mArcView = itemView.findViewById(R.id.arc_progress_timeline);
            mPlanType = itemView.findViewById(R.id.plan_type);
            mNotes = itemView.findViewById(R.id.notes);
            mPercentageText = itemView.findViewById(R.id.percentage);
            mDeleteIcon = itemView.findViewById(R.id.delete_fast);
            mEditCircle = itemView.findViewById(R.id.edit_fasting_icon);
            // Read in the constructor before any bind changes the arc or the text. A recycled
            // holder can therefore put the layout's own values back for custom fasts.
            mDefaultArcMax = mArcView.getMax();
            mDefaultPercentageText = mPercentageText.getText();
        }
    }
}
