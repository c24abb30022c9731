/*
 * Lists fasting challenges as cards and tracks which card the user has tapped. A tap records the
 * position, notifies the ItemClickListener and rebinds all rows, so only that card shows the
 * selected mark. The View progress button appears on the selected card only when its title equals
 * the title of the challenge passed in as already selected. The listener must be set before any
 * tap, since both click handlers call it without a null check.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.gamification.ChallengeItem;

import java.util.List;

public class ChallangeAdapter extends RecyclerView.Adapter<ChallangeAdapter.SimpleViewHolder> {

    public List<ChallengeItem> stringList;
    private Context mContext;
    private ChallengeItem mSelectedChallane;
    private ItemClickListener mItemClickListener;
    /**
     * -1 means no card is selected. setSelectItem only stores the position and does not rebind, so
     * call it before the list is shown or follow it with a notify call.
     */
    private int mSelectedItem = -1;

    public ChallangeAdapter(Context context, List<ChallengeItem> list, ChallengeItem selectedChallengeItem) {
        stringList = list;
        mContext = context;
        mSelectedChallane = selectedChallengeItem;
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        mItemClickListener = itemClickListener;
    }

    public void setSelectItem(int i){
        mSelectedItem = i;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.challange_item, viewGroup, false);
        return new SimpleViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder viewHolder, final int i) {
        viewHolder.mItem.setText(stringList.get(i).getTitle());
        viewHolder.totalHours.setText(String.valueOf(stringList.get(i).getHoursDesc()));
        viewHolder.mDesc.setText(stringList.get(i).getDesc());

        // Example: when the challenge passed in is titled "16:8" and the tapped card is also
        // "16:8", both the check mark and View progress show. Tapping any other card shows only
        // the check mark.
        if(mSelectedItem == i){
            viewHolder.mSelected.setVisibility(View.VISIBLE);
            viewHolder.mViewProgress.setVisibility(View.GONE);
            if(mSelectedChallane!=null) {
                // The titles are compared with equals, so the preselected challenge's title must
                // not be null.
                if (mSelectedChallane.getTitle().equals(stringList.get(i).getTitle()))
                    viewHolder.mViewProgress.setVisibility(View.VISIBLE);
            }
        }
        else {
            viewHolder.mSelected.setVisibility(View.GONE);
            viewHolder.mViewProgress.setVisibility(View.GONE);}


        if(stringList.get(i).isPro()){
            viewHolder.mProImage.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.mProImage.setVisibility(View.GONE);
        }

        // Only positions 0 to 3 get a background here, and positions 0 and 3 share the same
        // drawable.
        if(i==0){
            viewHolder.mParentLayout.setBackgroundResource(R.drawable.rect_bg_radiant);
        } else  if(i == 1){
            viewHolder.mParentLayout.setBackgroundResource(R.drawable.rect_bg_gradinant);
        }
        else if(i == 2){
            viewHolder.mParentLayout.setBackgroundResource(R.drawable.rect_bg_gradinat_green);
        }
        else if(i == 3)
            viewHolder.mParentLayout.setBackgroundResource(R.drawable.rect_bg_radiant);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is stored before the callback runs, and the full rebind afterwards
                // clears the mark from the previously selected card.
                mSelectedItem = i;
                mItemClickListener.itemClicked(i);
                notifyDataSetChanged();
            }
        });

        viewHolder.mViewProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound.
                mItemClickListener.viewProgressClicked(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {

        public TextView mItem;
        public TextView mDesc;
        public ImageView mSelected;
        public TextView totalHours;
        public RelativeLayout mParentLayout;
        private Button mViewProgress;
        private ImageView mProImage;

        public SimpleViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.item);
            // total_hours and desc come from com.jalrorex.fastiapp.R, not this package's R.
            totalHours = view.findViewById(com.jalrorex.fastiapp.R.id.total_hours);
            mSelected = view.findViewById(R.id.selected_item);
            mParentLayout = view.findViewById(R.id.parent_layout_challange);
            mDesc = view.findViewById(com.jalrorex.fastiapp.R.id.desc);
            mViewProgress = view.findViewById(R.id.view_progress);
            mProImage = view.findViewById(R.id.pro_image);

        }
    }

    public interface ItemClickListener{
        void itemClicked(int position);
        void viewProgressClicked(int position);
    }

}
