/*
 * Turns the recipe_layout_item layout into a holder of typed view references. inflate builds the
 * view tree and passes its root to bind, which finds each required child by ID and either
 * constructs the holder or throws with the name of the first ID it could not find.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class RecipeLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorie;

  /**
   * Filled with the root itself rather than a looked-up child, so cardview and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout cardview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button proButton;

  @NonNull
  public final TextView recipeName;

  @NonNull
  public final TextView recipePublisher;

  private RecipeLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView calorie,
      @NonNull LinearLayout cardview, @NonNull ImageView imageView, @NonNull Button proButton,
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
  public static RecipeLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the parent only supplies layout params, and addView
    // below does the attach, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recipe_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calorie;
      // The generic result is cast to the variable's type, so a view with this ID but an unrelated
      // class fails with ClassCastException rather than coming back null.
      TextView calorie = ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }

      // The cast runs after the calorie lookup, so a missing calorie is reported before a
      // non-LinearLayout root would raise ClassCastException.
      LinearLayout cardview = (LinearLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pro_button;
      Button proButton = ViewBindings.findChildViewById(rootView, id);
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

      return new RecipeLayoutItemBinding((LinearLayout) rootView, calorie, cardview, imageView,
          proButton, recipeName, recipePublisher);
    }
    // Reached only by a break; id holds the constant of the first lookup that came back null, for
    // example R.id.pro_button when calorie and imageView were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
