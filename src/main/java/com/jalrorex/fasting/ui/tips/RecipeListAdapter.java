/*
 * Binds recipe summaries to card rows: the name, per-serving calories with an eating or fasting
 * label, and an image that Glide loads from a storage URL built from the recipe URI. With a
 * non-English default language, the name starts as the English label. It is then replaced by a
 * cleaned-up localized label produced on an I/O thread and delivered on the main thread. Each name
 * view is tagged with its recipe, and that tag decides whether a late result still belongs to the
 * row. Row taps go to an optional listener together with the image view for a shared-element
 * transition.
 */
package com.jalrorex.fasting.ui.tips;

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
import com.jalrorex.fasting.ui.modals.RecipeHitsDetail;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class RecipeListAdapter extends RecyclerView.Adapter<RecipeListAdapter.RecipeViewHolder> {

    private Context mContext;
    private String mType;
    private static final int FIRST_ITEM = 1;
    private static final int ALL_ITEMS = 2;
    private List<RecipeHitsDetail> mListRecipes;

    public interface ClickListener {
        void itemClicked(View view, int position, ImageView imageView);
    }

    private ClickListener clicklistener = null;

    public RecipeListAdapter(Context context, List<RecipeHitsDetail> listRecipes, String type) {
        mContext = context;
        this.mListRecipes = listRecipes;
        this.mType = type;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recipe_layout_item_home_list, null);
        return new RecipeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder recipeViewHolder, final int position) {
        String language = Locale.getDefault().getLanguage();
        // Positions past the end of the list are left unbound.
        if(mListRecipes.size() > position) {
             // The tag ties this view to the recipe now bound, and handleRecipeName's callback
             // checks it later.
             recipeViewHolder.mRecipeName.setTag(mListRecipes.get(position));
             if(language.equals("en")) {
                recipeViewHolder.mRecipeName.setText(mListRecipes.get(position).label);
            } else {
                 handleRecipeName(mListRecipes.get(position), recipeViewHolder);
             }
             mListRecipes.get(position).getYield();
             // Calories and the tag are only written for recipes with a total weight of at least
             // 100. Otherwise these views are cleared.
             if(mListRecipes.get(position).getTotalWeight() >= 100) {
                 // Calories per serving are total calories divided by yield. Example: 1000
                 // calories over a yield of 4 gives 250, shown as "250 calories" and labelled
                 // eating because 250 > 220. A yield of 5 gives 200, which is labelled fasting.
                 float cal = (float) (mListRecipes.get(position).getCalories() / mListRecipes.get(position).getYield());
                 recipeViewHolder.mLabel.setText((int)cal + " " + mContext.getString(R.string.calories));
                     if (cal > 220) {
                         recipeViewHolder.mProButton.setText(mContext.getText(R.string.eating));
                     } else {
                         recipeViewHolder.mProButton.setText(mContext.getText(R.string.fasting));
                     }

             } else {
                 recipeViewHolder.mLabel.setText("");
                 recipeViewHolder.mProButton.setText("");
             }
            // The image name is the part of the URI after the first "#" (for "a#b#c" it is "b"). A
            // URI without "#" makes split()[1] throw ArrayIndexOutOfBoundsException.
            String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/"+mListRecipes.get(position).getUri().split("#")[1]+".jpg?alt=media";

            Glide.with(mContext)
                    .load(url)
                    .into(recipeViewHolder.mRecipeImage);

            // Every image gets the same transition name, which the click handler's receiver reads
            // back when starting the shared-element animation.
            ViewCompat.setTransitionName(recipeViewHolder.mRecipeImage, "name");

             recipeViewHolder.itemView.setOnClickListener(view -> {
                     if(clicklistener !=null) {
                         // getAdapterPosition is read at tap time, so the reported position
                         // follows later moves of the row rather than the bound value.
                         clicklistener.itemClicked(view,recipeViewHolder.getAdapterPosition(),recipeViewHolder.mRecipeImage);
                     }
                 });
        }
    }



    private void handleRecipeName(RecipeHitsDetail mListRecipe, RecipeViewHolder recipeViewHolder) {
         // The English label shows at once. It stays if the callable fails or yields null, because
         // RxJava 2 signals a null result as an error and onError does nothing.
         recipeViewHolder.mRecipeName.setText(mListRecipe.label);
         Single.fromCallable(new Callable<String>() {
             @Override
             public String call() throws Exception {
                 return replaceUnicodeCharters(mListRecipe.hindi_label);
             }
         }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                 .subscribe(new SingleObserver<String>() {
             @Override
             public void onSubscribe(Disposable d) {

             }

             @Override
             public void onSuccess(String s) {
                 // The holder may have been rebound to another recipe while the work ran.
                 // Comparing the tag by reference drops results meant for the former recipe.
                 if(recipeViewHolder.mRecipeName.getTag() != mListRecipe) {
                     return;
                 }
                 if(s != null) {
                     recipeViewHolder.mRecipeName.setText(s);
                 } else {
                     recipeViewHolder.mRecipeName.setText(mListRecipe.label);
                 }
             }


             @Override
             public void onError(Throwable e) {

             }
         });

    }

    /**
     * Apostrophe entities with the elision prefixes d, l and qu are replaced, prefix included,
     * before the bare "&#39;". Reversing that order would leave the prefix letters behind. &amp;
     * becomes "&". Null is returned unchanged.
     */
    private String replaceUnicodeCharters(String hindi_ingr) {
        if(hindi_ingr != null) {
            hindi_ingr = hindi_ingr.replace("d&#39;", " ");
            hindi_ingr = hindi_ingr.replace("l&#39;", " ");
            hindi_ingr = hindi_ingr.replace("qu&#39;", " ");
            hindi_ingr = hindi_ingr.replace("&quot;", " ");
            // Because &amp; is decoded before the bare &#39;, an escaped "&amp;#39;" first becomes
            // "&#39;" and then a space.
            hindi_ingr = hindi_ingr.replace("&amp;", "&");
            hindi_ingr = hindi_ingr.replace("&#39;", " ");
            return hindi_ingr;
        }
        return hindi_ingr;
    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }


    public void setClickListener(ClickListener clickListener) {
        this.clicklistener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
       // Every row uses the same view type, so onCreateViewHolder always builds a
       // RecipeViewHolder.
       return ALL_ITEMS;
    }

    public class RecipeViewHolderFirstItem extends RecyclerView.ViewHolder {

        public RecipeViewHolderFirstItem(View itemView) {
            super(itemView);

        }
    }

    public class RecipeViewHolder extends RecyclerView.ViewHolder {

        public ImageView mRecipeImage;
        public TextView mRecipeName;
        public TextView mCalorie;
        private TextView mLabel;
        public TextView mProButton;
        public TextView mTotalTimeTextView;
        public TextView mIngredsTextView;



        public RecipeViewHolder(View itemView) {
            super(itemView);
            mRecipeImage = itemView.findViewById(R.id.imageView);
            mRecipeName = itemView.findViewById(R.id.recipe_name);
            mCalorie = itemView.findViewById(R.id.calorie);
            mLabel = itemView.findViewById(R.id.calorie);
            mProButton = itemView.findViewById(R.id.pro_button);
            mTotalTimeTextView = itemView.findViewById(R.id.total_time);
            mIngredsTextView = itemView.findViewById(R.id.ingred);

        }
    }
}
