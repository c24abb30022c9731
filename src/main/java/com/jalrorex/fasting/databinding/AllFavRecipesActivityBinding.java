/*
 * Inflates or wraps the favourite-recipes screen layout and exposes its placeholder LinearLayout
 * and its RecyclerView as final fields. Both inflate overloads end in bind, which looks up each
 * required child by ID and either builds the holder or throws, naming the first ID it could not
 * find. An instance keeps no state beyond the views it was built with, so it stays valid only as
 * long as that view tree is in use.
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

public final class AllFavRecipesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recipePlaceHolderListFav;

  @NonNull
  public final RecyclerView recipeRecyclerViewListFav;

  private AllFavRecipesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recipePlaceHolderListFav,
      @NonNull RecyclerView recipeRecyclerViewListFav) {
    this.rootView = rootView;
    this.recipePlaceHolderListFav = recipePlaceHolderListFav;
    this.recipeRecyclerViewListFav = recipeRecyclerViewListFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFavRecipesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFavRecipesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.all_fav_recipes_activity, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFavRecipesActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed, and
    // the message below names exactly that view.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.recipe_place_holder_list_fav;
      LinearLayout recipePlaceHolderListFav = ViewBindings.findChildViewById(rootView, id);
      if (recipePlaceHolderListFav == null) {
        break missingId;
      }

      id = R.id.recipe_recycler_view_list_fav;
      RecyclerView recipeRecyclerViewListFav = ViewBindings.findChildViewById(rootView, id);
      if (recipeRecyclerViewListFav == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's top view is not a LinearLayout.
      return new AllFavRecipesActivityBinding((LinearLayout) rootView, recipePlaceHolderListFav,
          recipeRecyclerViewListFav);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
