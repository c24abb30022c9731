/*
 * Binds the recipe_layout_item_home layout to typed view references. inflate creates the tree and
 * hands its root to bind, which resolves six children by ID in a fixed order and builds the holder
 * only when all six are present, otherwise throwing with the name of the first absent ID. Here
 * cardview is a CardView found by its own ID, not the root, and proButton is typed as a TextView.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class RecipeLayoutItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorie;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as TextView, so any TextView subclass under pro_button binds, but callers get only the
   * TextView API through this field.
   */
  @NonNull
  public final TextView proButton;

  @NonNull
  public final TextView recipeName;

  @NonNull
  public final TextView recipePublisher;

  private RecipeLayoutItemHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView calorie,
      @NonNull CardView cardview, @NonNull ImageView imageView, @NonNull TextView proButton,
      @NonNull TextView recipeName, @NonNull TextView recipePublisher) {
    this.rootView = rootView;
    this.calorie = calorie;
    this.cardview = cardview;
    this.imageView = imageView;
    this.proButton = proButton;
    this.recipeName = recipeName;
    this.recipePublisher = recipePublisher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params; attaching happens below
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recipe_layout_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeLayoutItemHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calorie;
      TextView calorie = ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }

      id = R.id.cardview;
      // A real child lookup: the view under this ID must be a CardView, and if it is absent the
      // error names cardview instead of falling back to the root.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pro_button;
      TextView proButton = ViewBindings.findChildViewById(rootView, id);
      if (proButton == null) {
        break missingId;
      }

      id = R.id.recipe_name;
      TextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      id = R.id.recipe_publisher;
      TextView recipePublisher = ViewBindings.findChildViewById(rootView, id);
      if (recipePublisher == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type surfaces as ClassCastException, not as a missing-view error.
      return new RecipeLayoutItemHomeBinding((LinearLayout) rootView, calorie, cardview, imageView,
          proButton, recipeName, recipePublisher);
    }
    // id still holds the constant of the failing lookup, e.g. R.id.cardview when calorie exists
    // but cardview does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
