/*
 * Binds one recipe list item whose root is a CardView, exposing two text fields for calorie and
 * recipe name, a publisher text, three buttons and an image. Callers either inflate the item
 * layout or pass an existing root to bind. bind checks the seven child IDs in a fixed order and
 * throws on the first one that is absent. The root itself is never looked up by ID: it is cast and
 * stored twice, once as rootView and once as cardview.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class AllRecipeRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView calorie;

  /**
   * Same object as rootView, assigned from the cast in bind rather than from an ID lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final Button dietType;

  @NonNull
  public final Button fewIngred;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button proButton;

  @NonNull
  public final TextView recipeName;

  @NonNull
  public final TextView recipePublisher;

  private AllRecipeRecyclerviewItemBinding(@NonNull CardView rootView, @NonNull TextView calorie,
      @NonNull CardView cardview, @NonNull Button dietType, @NonNull Button fewIngred,
      @NonNull ImageView imageView, @NonNull Button proButton, @NonNull TextView recipeName,
      @NonNull TextView recipePublisher) {
    this.rootView = rootView;
    this.calorie = calorie;
    this.cardview = cardview;
    this.dietType = dietType;
    this.fewIngred = fewIngred;
    this.imageView = imageView;
    this.proButton = proButton;
    this.recipeName = recipeName;
    this.recipePublisher = recipePublisher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllRecipeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllRecipeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so a RecyclerView parent only supplies
    // layout params here; passing true adds the root with addView, and a null parent then throws.
    View root = inflater.inflate(R.layout.all_recipe_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllRecipeRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the checks decides which ID is reported: if both calorie and recipe_name are
      // absent, the message names calorie only.
      id = R.id.calorie;
      TextView calorie = ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the card that is the root is taken
      // by casting instead. A root of another type throws ClassCastException here, but only after
      // calorie was found.
      CardView cardview = (CardView) rootView;

      id = R.id.diet_type;
      Button dietType = ViewBindings.findChildViewById(rootView, id);
      if (dietType == null) {
        break missingId;
      }

      id = R.id.few_ingred;
      Button fewIngred = ViewBindings.findChildViewById(rootView, id);
      if (fewIngred == null) {
        break missingId;
      }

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

      // rootView and cardview receive the same CardView instance.
      return new AllRecipeRecyclerviewItemBinding((CardView) rootView, calorie, cardview, dietType,
          fewIngred, imageView, proButton, recipeName, recipePublisher);
    }
    // Reached only through a break. id then holds the failing lookup's ID, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
