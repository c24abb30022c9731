/*
 * Binds the recipe_layout_item_home_list layout, a LinearLayout root with eight required children,
 * to final typed fields. inflate turns the layout resource into a view tree and passes the root to
 * bind. bind looks the children up one at a time, stops at the first missing one and throws with
 * its resource name, and otherwise builds the holder in one constructor call.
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

public final class RecipeLayoutItemHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorie;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from R.id.ingred; like every other child here it is required, so bind fails when the
   * layout lacks it.
   */
  @NonNull
  public final TextView ingred;

  @NonNull
  public final TextView proButton;

  @NonNull
  public final TextView recipeName;

  @NonNull
  public final TextView recipePublisher;

  @NonNull
  public final TextView totalTime;

  /**
   * Parameters follow the order of the lookups in bind, and each is non-null because bind
   * constructs only after every lookup has returned a view.
   */
  private RecipeLayoutItemHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calorie, @NonNull CardView cardview, @NonNull ImageView imageView,
      @NonNull TextView ingred, @NonNull TextView proButton, @NonNull TextView recipeName,
      @NonNull TextView recipePublisher, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.calorie = calorie;
    this.cardview = cardview;
    this.imageView = imageView;
    this.ingred = ingred;
    this.proButton = proButton;
    this.recipeName = recipeName;
    this.recipePublisher = recipePublisher;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeLayoutItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeLayoutItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below decides; passing true for attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.recipe_layout_item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeLayoutItemHomeListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calorie;
      TextView calorie = ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Checked after imageView and before pro_button, so if several views are missing, whichever
      // comes first in this sequence is the one reported.
      id = R.id.ingred;
      TextView ingred = ViewBindings.findChildViewById(rootView, id);
      if (ingred == null) {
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

      // Last lookup; reaching the constructor below means all eight children were found.
      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the final step, so a root of another type raises
      // ClassCastException only once every child has been found.
      return new RecipeLayoutItemHomeListBinding((LinearLayout) rootView, calorie, cardview,
          imageView, ingred, proButton, recipeName, recipePublisher, totalTime);
    }
    // id names the failing lookup; with only total_time absent, the message carries the resource
    // name for R.id.total_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
