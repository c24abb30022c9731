package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.modals.Ingrediant;
import com.pixplicity.easyprefs.library.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Ingredient rows take their image from each Ingrediant and their text from the ingr list at the
 * same position. The row count follows the items list only.
 */
public class IngredAdapter extends RecyclerView.Adapter<IngredAdapter.SimpleViewHolder> {

    public List<Ingrediant> stringList;
    public List<String> ingrList;
    private final Context mContext;

    public IngredAdapter(Context context, List<Ingrediant> items, List<String> ingr) {
        stringList = items;
        mContext = context;
        ingrList = ingr;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ingred_adapter, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        Float.parseFloat(stringList.get(position).weight);

        // When there is no image URL the load is skipped and the reused view's image is cleared.
        if (stringList.get(position).image != null) {
            Glide.with(mContext)
                    .load(stringList.get(position).image)
                    .into(holder.mCircleImage);
        } else {
            Glide.with(mContext).clear(holder.mCircleImage);
            holder.mCircleImage.setImageDrawable(null);
        }

        // ingr may be null or shorter than the items list. Rows without a matching entry get empty
        // step text.
        if (ingrList != null && position < ingrList.size()) {
            Prefs.getBoolean("app_purchased", false);
            String text = replaceUnicodeCharters(ingrList.get(position));
            holder.mStep.setText(text);
        } else {
            holder.mStep.setText("");
        }
    }

    /**
     * Prefixed forms must be replaced before the bare "&#39;". Otherwise "l&#39;eau" would become
     * "l eau" instead of " eau". "&amp;" is decoded before "&#39;", so "&amp;#39;" ends up as a
     * single space. Null comes back as null.
     */
    private String replaceUnicodeCharters(String hindiLabel) {
        String label = hindiLabel;
        if (label != null) {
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
        return stringList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;
        public TextView mStep;
        public CircleImageView mCircleImage;

        public SimpleViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.item);
            mStep = view.findViewById(R.id.step);
            mCircleImage = view.findViewById(R.id.circle_image);
        }
    }

}
