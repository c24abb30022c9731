/*
 * Binds recipe search results to cards that show a name, calories per serving, an eating or
 * fasting tag and an image loaded with Glide. The name is the English label when the device
 * language is "en". Otherwise it is the cleaned hindi_label, or label when hindi_label is null.
 * Item taps go to a ClickListener registered through setClickListener, along with the row's image
 * view.
 */
package com.jalrorex.fasting.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.events.FirebaseEventHandler;
import com.jalrorex.fasting.ui.modals.RecipeHitsDetail;

import java.util.List;
import java.util.Locale;

public class AllRecipeAdapter extends RecyclerView.Adapter<AllRecipeAdapter.RecipeViewHolder> {
    private List<RecipeHitsDetail> mListRecipes;
    private Context mContext;
    private static final int FIRST_ITEM = 1;
    private static final int ALL_ITEMS = 2;
    private String mType;

    public AllRecipeAdapter(Context context, List<RecipeHitsDetail> listRecipes, String type) {
        mContext = context;
        mListRecipes = listRecipes;
        mType = type;
    }


    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent the inflater does not apply the layout params declared on the item
        // layout's root.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recipe_layout_item_home, null);
        return new RecipeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder recipeViewHolder, int i) {
        // The language is read on every bind, so a locale change shows up as rows are rebound.
        String language = Locale.getDefault().getLanguage();

        if(mListRecipes.size()>i)  //Bounds check
        {
            if(language.equals("en"))
                recipeViewHolder.mRecipeName.setText(mListRecipes.get(i).label);
            else
            {
                String newText=replaceUnicodeCharters(mListRecipes.get(i).hindi_label);
                if(newText!=null)
                    recipeViewHolder.mRecipeName.setText(newText);
                else
                    recipeViewHolder.mRecipeName.setText(mListRecipes.get(i).label);
            }
            float yield = (float) mListRecipes.get(i).getYield();
            double weight = mListRecipes.get(i).getTotalWeight();
            // The calorie text and the eating/fasting tag are set only when total weight is at
            // least 100. Otherwise both texts are cleared.
            if(weight>=100)
            {
                // Calories per serving are total calories divided by yield. Example: 900 calories
                // with yield 4 gives 225, which is above 220 and so tagged eating. 800 with yield
                // 4 gives 200, tagged fasting, and exactly 220 is also tagged fasting.
                float totalCalPerServing = (float) (mListRecipes.get(i).getCalories()/mListRecipes.get(i).getYield());
                // The int cast drops the fraction, so 225.9 is shown as "225".
                recipeViewHolder.mLabel.setText((int) totalCalPerServing +" "+mContext.getString(R.string.calories));
                if((totalCalPerServing) > 220)
                {
                    recipeViewHolder.mProButton.setText(mContext.getText(R.string.eating));
                }
                else
                {
                    recipeViewHolder.mProButton.setText(mContext.getText(R.string.fasting));
                }
            }
            else
            {
                recipeViewHolder.mLabel.setText("");
                recipeViewHolder.mProButton.setText("");
            }


            // Each recipe URI must contain a "#". The text after the first one, with ".jpg" added,
            // names the stored image file.
            String imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/"+mListRecipes.get(i).getUri().split("#")[1]+".jpg?alt=media";
            Glide.with(mContext).load(imageUrl).into(recipeViewHolder.mRecipeImage);

            ViewCompat.setTransitionName(recipeViewHolder.mRecipeImage, "name");

            recipeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a listener set after binding still
                    // gets clicks. getAdapterPosition reports the row's current position rather
                    // than the i it was bound with.
                    if(clicklistener != null) {
                        clicklistener.itemClicked(v, recipeViewHolder.getAdapterPosition(),recipeViewHolder.mRecipeImage);
                    }
                }
            });
        }
    }

    /**
     * Returns null only for null input, after logging "food_name_null". The d', l' and qu' forms
     * must be replaced before the bare &#39;, so the whole elision becomes a space: "l&#39;eau"
     * becomes " eau".
     */
    private String replaceUnicodeCharters(String text) {

        String newText = null;

        if (text!=null) {
            newText = text
                    .replace("d&#39;", " ")
                    .replace("l&#39;", " ")
                    .replace("qu&#39;", " ")
                    .replace("&quot;", " ")
                    .replace("&amp;", "&")
                    .replace("&#39;", " ");
        }
        else
        {
            FirebaseEventHandler.sentSimpleEvent(mContext,"food_name_null");
        }

        return newText;
    }

    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list reference, so changes to that list appear after a
        // notify call.
        return mListRecipes.size();
    }


    //provide a reference to the views for each data item

    public class RecipeViewHolder extends RecyclerView.ViewHolder {

        public TextView mRecipeName;
        public ImageView mRecipeImage;
        public TextView mProButton;
        public TextView mCalorie;
        private TextView mLabel;

        public RecipeViewHolder(View view) {
            super(view);
            mRecipeImage = view.findViewById(R.id.imageView);
            mRecipeName = view.findViewById(R.id.recipe_name);
            mCalorie= view.findViewById(R.id.calorie);
            // mLabel points at the same calorie view as mCalorie, and onBindViewHolder writes the
            // calorie text through mLabel.
            mLabel= view.findViewById(R.id.calorie);
            mProButton= view.findViewById(R.id.pro_button);
        }
    }

    public class RecipeViewHolderFirstItem extends RecyclerView.ViewHolder {
        public RecipeViewHolderFirstItem(View view) {
            super(view);
        }
    }

    ClickListener clicklistener = null;

    public void setClickListener(ClickListener clickListener) {
        this.clicklistener=clickListener;

    }

    /**
     * Receives the tapped row view, its adapter position and that row's image view.
     */
    public interface ClickListener {
         void itemClicked(View view, int position, ImageView mRecipeImage);
    }

}
