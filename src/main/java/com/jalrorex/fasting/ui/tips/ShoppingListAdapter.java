/*
 * Binds each saved shopping entry to a card with the recipe image, name, servings and a nested
 * ingredient list whose rows can be checked off. The checked rows live in the entry's saved index
 * list. A tap toggles a position there, reports the model to the listener for saving, and rebinds
 * everything, so each card builds a fresh IngredItemListAdapter from the saved state. Deletes and
 * card taps are also handed to the listener, which must be set before any of them happens. Because
 * the nested ListView sits inside a RecyclerView row, its height is fixed to the sum of its
 * measured rows.
 */
package com.jalrorex.fasting.ui.tips;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.modals.RecipeHitsDetail;
import com.jalrorex.fasting.ui.modals.ShoppingListModel;

import java.util.List;
import java.util.Locale;

public class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.ShoppingViewHolder> {

    private Activity mActivity;
    /**
     * Shared with the activity, which also reads it by position when a card is tapped.
     */
    private List<ShoppingListModel> mShoppingListModelList;
    private RecyclerViewEventListener mRecyclerViewEventListener;

    public ShoppingListAdapter(ShoppingListActivity context, List<ShoppingListModel> shoppingListModels) {
        this.mShoppingListModelList = shoppingListModels;
        this.mActivity = context;
    }

    @Override
    public ShoppingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.shopping_list_view_item, null);
        return new ShoppingViewHolder(view);
    }

    public void setmRecyclerViewEventListener(RecyclerViewEventListener mRecyclerViewEventListener) {
        this.mRecyclerViewEventListener = mRecyclerViewEventListener;
    }

    @Override
    public void onBindViewHolder(ShoppingViewHolder holder, int position) {

        final ShoppingListModel shoppingListModel = mShoppingListModelList.get(position);
        final RecipeHitsDetail recipeDetail = shoppingListModel.getHits();
         // The recipe URI must contain "#". The text after the first "#" names the image, and a
         // placeholder drawable shows until the image loads.
         String nativeUrl = recipeDetail.uri.split("#")[1];
         RequestOptions requestOptions = new RequestOptions();
         requestOptions.placeholder(R.drawable.salad);
         String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/"+nativeUrl+".jpg?alt=media";
         Glide.with(mActivity)
                .load(url)
                .apply(requestOptions)
                .into(holder.mRecipeImage);

        String language = Locale.getDefault().getLanguage();
        if(language.equals("en")) {
            holder.mRecipeName.setText(recipeDetail.getLabel());
        } else {
            // Non-English locales prefer the localized label and fall back to the English one when
            // it is null.
            if(recipeDetail.hindi_label != null) {
                holder.mRecipeName.setText(recipeDetail.hindi_label);
            } else {
                holder.mRecipeName.setText(recipeDetail.getLabel());
            }
        }

         // The yield is truncated, so 2.7 shows as "2 Serving".
         holder.mServing.setText( String.valueOf((int) recipeDetail.getYield() )+ " Serving");
         holder.mDelete.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Passes the model's key, not the row position, and that key is what the activity
                 // hands to the DAO's delete.
                 mRecyclerViewEventListener.delete(shoppingListModel.key);
             }
         });

         // The label list follows the same language rule as the name. IngredItemListAdapter falls
         // back to each ingredient's own text for positions the list does not cover.
         IngredItemListAdapter ingredAdapter = null;
            if(language.equals("en")) {
            ingredAdapter = new IngredItemListAdapter(mActivity, recipeDetail.ingredients, recipeDetail.ingredientLines);
            } else {
                if(recipeDetail.ingr_hindi != null) {
                    ingredAdapter = new IngredItemListAdapter(mActivity, recipeDetail.ingredients, recipeDetail.ingr_hindi);
                } else {
                    ingredAdapter = new IngredItemListAdapter(mActivity, recipeDetail.ingredients, recipeDetail.ingredientLines);
                }
            }
            holder.mIngredItems.setAdapter(ingredAdapter);
            // Runs after setAdapter, since the height is computed from the adapter's rows. With no
            // adapter it returns false and changes nothing.
            setListViewHeightBasedOnItems(holder.mIngredItems);
            ViewCompat.setTransitionName(holder.mRecipeImage, "name");
         // A fresh adapter starts with nothing checked, so the saved positions are handed over
         // only when there are some.
         if(shoppingListModel.getSavedIndexList().size() > 0) {
             ingredAdapter.setIndexArray(shoppingListModel.getSavedIndexList());
         }
        holder.mIngredItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int mposition, long l) {
                if(shoppingListModel.getSavedIndexList().contains(mposition)) {
                    // The Integer cast removes the position as a value; remove(int) would treat it
                    // as an index.
                    shoppingListModel.getSavedIndexList().remove((Integer)mposition);
                    mRecyclerViewEventListener.update(shoppingListModel);
                } else {
                    shoppingListModel.getSavedIndexList().add(mposition);
                    mRecyclerViewEventListener.update(shoppingListModel);
                }
                // Rebinding the outer list recreates each nested adapter from the saved positions,
                // and that is how the on-screen checkbox follows the toggle.
                notifyDataSetChanged();
            }
        });

         holder.mRecipeItemLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The bound position is reported, not getAdapterPosition, so it refers to the row
                 // as it was when bound.
                 mRecyclerViewEventListener.clickItem(position, holder.mRecipeImage);
             }
         });
    }

    public static boolean setListViewHeightBasedOnItems(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                View item = listAdapter.getView(itemPos, null, listView);
                // Each row is measured at most 500 dp wide with unconstrained height, so its
                // height reflects its wrapped text.
                int val = (int) (500 * listView.getResources().getDisplayMetrics().density);
                item.measure(View.MeasureSpec.makeMeasureSpec(val, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems - 1);

            // Get padding
            int totalPadding = listView.getPaddingTop() + listView.getPaddingBottom();

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Example: three rows of 48 px, a 2 px divider and 8 px top and bottom padding give
            // 144 + 2 * 2 + 16 = 164 px.
            params.height = totalItemsHeight + totalDividersHeight + totalPadding;
            listView.setLayoutParams(params);
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }

    @Override
    public int getItemCount() {
        return mShoppingListModelList.size();
    }

    public interface RecyclerViewEventListener {
        void delete(int key);

        void update(ShoppingListModel shoppingListModel);

        void clickItem(int position, ImageView mRecipeImage);
    }

    public class ShoppingViewHolder extends RecyclerView.ViewHolder {

        public ImageView mRecipeImage;
        public TextView mRecipeName;
        public TextView mServing;

        public ImageView mDelete;
        public ListView  mIngredItems;
        public LinearLayout mRecipeItemLayout;

        public ShoppingViewHolder(View itemView) {
            super(itemView);
            mRecipeImage = itemView.findViewById(R.id.recipe_image);
            mRecipeName = itemView.findViewById(R.id.recipe_name);
            mServing = itemView.findViewById(R.id.serving);
            mIngredItems = itemView.findViewById(R.id.ingred_item_list);
            mDelete = itemView.findViewById(R.id.delete);
            mRecipeItemLayout = itemView.findViewById(R.id.recipe_item);
        }
    }
}
