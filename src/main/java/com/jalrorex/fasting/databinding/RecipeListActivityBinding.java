/*
 * Binds the recipe_list_activity layout, a LinearLayout root holding a placeholder layout and a
 * RecyclerView, to two typed fields. inflate builds the tree from the layout resource and passes
 * its root to bind, which looks up both children by ID and either returns the holder or throws
 * naming the first ID it could not find.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class RecipeListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recipePlaceHolderList;

  @NonNull
  public final RecyclerView recipeRecyclerViewList;

  private RecipeListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recipePlaceHolderList,
      @NonNull RecyclerView recipeRecyclerViewList) {
    this.rootView = rootView;
    this.recipePlaceHolderList = recipePlaceHolderList;
    this.recipeRecyclerViewList = recipeRecyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true addView attaches
    // the root, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.recipe_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The ID comes from com.jalrorex.fastiapp.R while the layout comes from com.jalrorex.fasting.R. The
      // lookup succeeds only if this value equals the ID the inflated view carries.
      id = com.jalrorex.fastiapp.R.id.recipe_place_holder_list;
      // The result is cast to LinearLayout; a view with this ID but another type throws
      // ClassCastException instead of being reported as missing.
      LinearLayout recipePlaceHolderList = ViewBindings.findChildViewById(rootView, id);
      if (recipePlaceHolderList == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recipe_recycler_view_list;
      // Checked second, so when both children are missing the error names the placeholder ID, not
      // this one.
      RecyclerView recipeRecyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recipeRecyclerViewList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; the holder keeps the same root object
      // that getRoot later returns.
      return new RecipeListActivityBinding((LinearLayout) rootView, recipePlaceHolderList,
          recipeRecyclerViewList);
    }
    // id holds whichever of the two constants failed, so the message names that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
