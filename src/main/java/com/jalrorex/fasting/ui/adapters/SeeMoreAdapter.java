/*
 * Fills recipe cards with badges, a localized name, a meal-type tag and an image, and forwards
 * card taps through the same ClickListener interface as RecyclerViewAdapter. The badges come from
 * the recipe's total time, ingredient count and diet labels, and a diet label takes over the slot
 * of the few-ingredients badge. setIsLocal chooses between a Firebase Storage URL built from the
 * recipe URI and the recipe's own image fields, and setHindiEnabled together with the "is_hindi"
 * preference selects the Hindi name. Both flags are read during binding, so a change takes effect
 * on the next bind.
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
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.modals.ImagesObj;
import com.jalrorex.fasting.ui.modals.RecipeHitsForFragment;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class SeeMoreAdapter extends RecyclerView.Adapter<SeeMoreAdapter.RecipeViewHolder> {

    private RecyclerViewAdapter.ClickListener clicklistener = null;
    private Context mContext;
    private boolean mIsLocal = false;
    private boolean mIsHindiEnabled = false;

    private List<RecipeHitsForFragment> mListRecipes;

    public SeeMoreAdapter(Context context, List<RecipeHitsForFragment> listRecipes) {
        this.mContext = context;
        this.mListRecipes = listRecipes;
    }


    @NonNull
    @Override
    public RecipeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_recipe_recyclerview_item, viewGroup, false);
        return new RecipeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeViewHolder recipeViewHolder, int i) {
        final RecipeViewHolder holder = (RecipeViewHolder) recipeViewHolder;

        // A total time under 30 shows the pro button, and 30 or more hides it.
        if (mListRecipes.get(i).getRecipe().getTotalTime() < 30) {
            recipeViewHolder.mProButton.setVisibility(View.VISIBLE);
        } else {
            recipeViewHolder.mProButton.setVisibility(View.GONE);
        }

        // The few-ingredients badge shows for five or fewer ingredients; this must run before the
        // diet-label checks, which may hide it again.
        if (mListRecipes.get(i).getRecipe().getIngredients().size() <= 5) {
            recipeViewHolder.mFewIngred.setVisibility(View.VISIBLE);
        } else {
            recipeViewHolder.mFewIngred.setVisibility(View.GONE);
        }

        // Labels are checked in the order Balanced, Low-Carb, High-Fiber, High-Protein, and only
        // the first match is shown, so a recipe labelled both Low-Carb and High-Protein reads LOW
        // CARB DIET. A null label list falls to the else branch, which hides the diet text but
        // leaves the few-ingredients state set above.
        if (mListRecipes.get(i).getRecipe().getDietLabels() != null && mListRecipes.get(i).getRecipe().getDietLabels().contains("Balanced")) {
            recipeViewHolder.mFewIngred.setVisibility(View.GONE);
            recipeViewHolder.mDietType.setVisibility(View.VISIBLE);
            recipeViewHolder.mDietType.setText("BALANCED DIET");
        } else if (mListRecipes.get(i).getRecipe().getDietLabels() != null && mListRecipes.get(i).getRecipe().getDietLabels().contains("Low-Carb")) {
            recipeViewHolder.mFewIngred.setVisibility(View.GONE);
            recipeViewHolder.mDietType.setVisibility(View.VISIBLE);
            recipeViewHolder.mDietType.setText("LOW CARB DIET");
        } else if (mListRecipes.get(i).getRecipe().getDietLabels() != null && mListRecipes.get(i).getRecipe().getDietLabels().contains("High-Fiber")) {
            recipeViewHolder.mFewIngred.setVisibility(View.GONE);
            recipeViewHolder.mDietType.setVisibility(View.VISIBLE);
            recipeViewHolder.mDietType.setText("HIGH FIBER DIET");
        } else if (mListRecipes.get(i).getRecipe().getDietLabels() != null && mListRecipes.get(i).getRecipe().getDietLabels().contains("High-Protein")) {
            recipeViewHolder.mFewIngred.setVisibility(View.GONE);
            recipeViewHolder.mDietType.setVisibility(View.VISIBLE);
            recipeViewHolder.mDietType.setText("HIGH PROTEIN DIET");
        } else {
            recipeViewHolder.mDietType.setVisibility(View.GONE);
        }

        // Either the adapter flag or the stored preference turns on Hindi names, but a recipe
        // whose hindi_label is null still shows its regular label.
        boolean isHindiEnabled = Prefs.getBoolean("is_hindi", false);
        if ((mIsHindiEnabled || isHindiEnabled) && mListRecipes.get(i).getRecipe().hindi_label != null) {
            holder.mRecipeName.setText(mListRecipes.get(i).getRecipe().hindi_label);
        } else {
            holder.mRecipeName.setText(mListRecipes.get(i).getRecipe().getLabel());
        }

        mListRecipes.get(i).getRecipe().getYield();

        // Only the first meal type is shown. The text is cleared when the list is null or empty.
        if (mListRecipes.get(i).getRecipe().getMealType() != null && mListRecipes.get(i).getRecipe().getMealType().size() > 0) {
            holder.mPublisher.setText("#" + mListRecipes.get(i).getRecipe().getMealType().get(0));
        } else {
            holder.mPublisher.setText("");
        }


        if (mIsLocal) {
            // Local recipes take the image id from after the '#' in the URI, and a URI without '#'
            // makes split(...)[1] throw.
            String recipeId = (mListRecipes.get(i).getRecipe().getUri()).split("#")[1];
            String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/" + recipeId + ".jpg?alt=media";
            System.out.println("image url is  " + url);
            Glide.with(mContext).load(url).into(holder.mRecipeImage);
        } else {
            ImagesObj images = mListRecipes.get(i).getRecipe().getImages();
            // The large image URL from the images object is used first, and the single image field
            // is the fallback when images or its large entry is null.
            if (images != null && images.largeObj != null) {
                Glide.with(mContext).load(mListRecipes.get(i).getRecipe().getImages().largeObj.getUrl()).into(holder.mRecipeImage);
            } else {
                Glide.with(mContext).load(mListRecipes.get(i).getRecipe().getImage()).into(holder.mRecipeImage);
            }

        }


        ViewCompat.setTransitionName(holder.mRecipeImage, "name");

        // Only the card, not the whole item view, takes the click, and the position is read at
        // click time so it follows later list changes.
        holder.cardView.setOnClickListener(view -> {
            if (clicklistener != null) {
                clicklistener.itemClicked(view, recipeViewHolder.getAdapterPosition(), recipeViewHolder.mRecipeImage);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }


    public void setClickListener(RecyclerViewAdapter.ClickListener listener) {
        this.clicklistener = listener;
    }

    /**
     * The flag is read on each bind, so a change needs the rows to be rebound.
     */
    public void setIsLocal(boolean isAddedByUser) {
        this.mIsLocal = isAddedByUser;
    }

    public void setHindiEnabled(boolean isHindiEnabled) {
        this.mIsHindiEnabled = isHindiEnabled;
    }


    public class RecipeViewHolder extends RecyclerView.ViewHolder {
        public ImageView mRecipeImage;
        public TextView mRecipeName;
        public TextView mPublisher;
        public CardView cardView;
        public Button mProButton;
        public TextView mCalorieTextView;
        public TextView mFewIngred;
        public TextView mDietType;


        public RecipeViewHolder(View view) {
            super(view);
            mRecipeImage = view.findViewById(R.id.imageView);
            mRecipeName = view.findViewById(R.id.recipe_name);
            mPublisher = view.findViewById(R.id.recipe_publisher);
            cardView = view.findViewById(R.id.cardview);
            mProButton = view.findViewById(R.id.pro_button);
            mCalorieTextView = view.findViewById(R.id.calorie);
            mFewIngred = view.findViewById(R.id.few_ingred);
            mDietType = view.findViewById(R.id.diet_type);
        }
    }
}
