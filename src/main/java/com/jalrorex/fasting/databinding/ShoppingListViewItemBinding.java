/*
 * Binds the shopping_list_view_item layout: a LinearLayout root containing a delete ImageView, an
 * image, a name and a serving TextView, an inner LinearLayout and a ListView. inflate loads the
 * layout and hands the root to bind, which resolves the six children by id in alphabetical order
 * and keeps them in final fields. The first id not found aborts with a NullPointerException naming
 * it.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class ShoppingListViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ListView ingredItemList;

  @NonNull
  public final ImageView recipeImage;

  @NonNull
  public final LinearLayout recipeItem;

  @NonNull
  public final TextView recipeName;

  @NonNull
  public final TextView serving;

  private ShoppingListViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ListView ingredItemList, @NonNull ImageView recipeImage,
      @NonNull LinearLayout recipeItem, @NonNull TextView recipeName, @NonNull TextView serving) {
    this.rootView = rootView;
    this.delete = delete;
    this.ingredItemList = ingredItemList;
    this.recipeImage = recipeImage;
    this.recipeItem = recipeItem;
    this.recipeName = recipeName;
    this.serving = serving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached with no parent, so the root's layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it,
    // so the view returned is the item root that bind expects.
    View root = inflater.inflate(R.layout.shopping_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, so a row missing both recipe_image and serving
      // reports recipe_image.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ingred_item_list;
      ListView ingredItemList = ViewBindings.findChildViewById(rootView, id);
      if (ingredItemList == null) {
        break missingId;
      }

      id = R.id.recipe_image;
      ImageView recipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recipe_item;
      LinearLayout recipeItem = ViewBindings.findChildViewById(rootView, id);
      if (recipeItem == null) {
        break missingId;
      }

      id = R.id.recipe_name;
      TextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      id = R.id.serving;
      TextView serving = ViewBindings.findChildViewById(rootView, id);
      if (serving == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed; the LinearLayout cast requires the
      // layout root to have that type.
      return new ShoppingListViewItemBinding((LinearLayout) rootView, delete, ingredItemList,
          recipeImage, recipeItem, recipeName, serving);
    }
    // id holds the lookup that failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
