/*
 * Binds a list of recipe hits into cards showing a name, per-serving calories and an image loaded
 * with Glide, and reports taps to a ClickListener set after construction. getItemViewType always
 * returns ALL_ITEMS, so onCreateViewHolder always builds a RecipeViewHolder and onBindViewHolder
 * fills it; the first-item holder is never created. The image URL comes from the part of the
 * recipe URI after its '#'.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.modals.RecipeHitsForFragment;

import java.util.List;
import java.util.Locale;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<RecipeHitsForFragment> mListRecipes;
    private String mType;
    private ClickListener clicklistener = null;
    private static final int FIRST_ITEM = 1;
    private static final int ALL_ITEMS = 2;

    public RecyclerViewAdapter(Context context, List<RecipeHitsForFragment> listRecipes, String type) {
        this.mContext = context;
        this.mListRecipes = listRecipes;
        this.mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only a view type of FIRST_ITEM takes this branch, and getItemViewType never returns it,
        // so every row goes to the else branch.
        if (i == FIRST_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recipe_layout_item, null);
            return new RecipeViewHolderFirstItem(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recipe_layout_item, null);
            return new RecipeViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recipeViewHolder, int i) {
        // The instanceof check limits binding to RecipeViewHolder; a first-item holder would be
        // left unbound.
        if (recipeViewHolder instanceof RecipeViewHolder) {
            final RecipeViewHolder holder = (RecipeViewHolder) recipeViewHolder;

            String languageCode = Locale.getDefault().getLanguage();
            if (mListRecipes.size() > i) {
                // English shows the label field, and every other language shows hindi_label.
                if (languageCode.equals("en")) {
                    holder.mRecipeName.setText(mListRecipes.get(i).getRecipe().label);
                } else {
                    holder.mRecipeName.setText(mListRecipes.get(i).getRecipe().hindi_label);
                }
                mListRecipes.get(i).getRecipe().getYield();
                // Calories per serving appear only when the total weight is at least 100: 800
                // calories over a yield of 4 shows "200" plus the localized calories word, with
                // any fraction dropped by the int cast.
                if (mListRecipes.get(i).getRecipe().getTotalWeight() >= 100) {
                    float caloriesInKcals = (float) (mListRecipes.get(i).getRecipe().getCalories() / mListRecipes.get(i).getRecipe().getYield());
                    holder.mLabel.setText((int) caloriesInKcals + " " + mContext.getString(R.string.calories));
                } else {
                    holder.mLabel.setText("");
                }
                // split("#")[1] needs a '#' in the URI or it throws
                // ArrayIndexOutOfBoundsException; a URI ending in "#abc" loads the object
                // "abc.jpg".
                String recipeId = (mListRecipes.get(i).getRecipe().getUri()).split("#")[1];
                String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/" + recipeId + ".jpg?alt=media";

                RequestOptions requestOptions = new RequestOptions();
                // The salad drawable shows while Glide loads the remote image.
                requestOptions.placeholder(R.drawable.salad);


                Glide.with(mContext).load(url).apply(requestOptions).into(holder.mRecipeImage);
                ViewCompat.setTransitionName(holder.mRecipeImage, "name");

                // The position is read when the row is clicked rather than taken from i, so the
                // reported index stays current after items move; it can be
                // RecyclerView.NO_POSITION while a row is being removed.
                holder.itemView.setOnClickListener(view -> {
                    if (clicklistener != null) {
                        clicklistener.itemClicked(view, holder.getAdapterPosition(), holder.mRecipeImage);
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }

    public void setClickListener(ClickListener listener) {
        this.clicklistener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return ALL_ITEMS;
    }

    /**
     * Receives the tapped view, its current adapter position and the image view, which carries the
     * transition name "name" for shared-element transitions.
     */
    public interface ClickListener {
        void itemClicked(View view, int position, ImageView mRecipeImage);
    }

    public class RecipeViewHolder extends RecyclerView.ViewHolder {
        public ImageView mRecipeImage;
        private TextView mLabel;
        public TextView mRecipeName;
        public TextView mCalorie;
        public Button mProButton;

        public RecipeViewHolder(View view) {
            super(view);
            mRecipeImage = view.findViewById(R.id.imageView);
            mRecipeName = view.findViewById(R.id.recipe_name);
            mCalorie = view.findViewById(R.id.calorie);
            // mLabel and mCalorie both look up R.id.calorie, so they refer to one view.
            mLabel = view.findViewById(R.id.calorie);
            mProButton = view.findViewById(R.id.pro_button);
        }
    }

    public class RecipeViewHolderFirstItem extends RecyclerView.ViewHolder {

        public RecipeViewHolderFirstItem(View itemView) {
            super(itemView);
        }
    }
}
