/*
 * Binds recipe_activity, a LinearLayout root holding four RecyclerViews, a SegmentedButtonGroup,
 * two Buttons, an ImageView, two LinearLayouts and four see-all TextViews, and exposes each as a
 * final field. inflate creates the tree from the imported R layout and passes it to bind. bind
 * resolves fourteen children one by one in field order and stops at the first absent one, throwing
 * with its resource name. The holder is built only when all fourteen are found and the root is a
 * LinearLayout, so every field is non-null once construction returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.jalrorex.fasting.R;

public final class RecipeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four RecyclerView fields sharing one type; the others hold the dinner, lunch and
   * snacks lists.
   */
  @NonNull
  public final RecyclerView breakfastRecyclerview;

  /**
   * The view under this ID must be a SegmentedButtonGroup from the segmentedbutton library, or a
   * subclass of it.
   */
  @NonNull
  public final SegmentedButtonGroup buttonGroupRoundSelectedButtonRecipes;

  @NonNull
  public final RecyclerView dinnerRecyclerview;

  @NonNull
  public final ImageView favRecipes;

  @NonNull
  public final Button insightsBtn;

  @NonNull
  public final RecyclerView lunchRecyclerview;

  @NonNull
  public final LinearLayout recipeLayout;

  @NonNull
  public final LinearLayout recipePlaceHolder;

  @NonNull
  public final Button recipesBtn;

  @NonNull
  public final TextView seeAllBreakfast;

  @NonNull
  public final TextView seeAllDinner;

  @NonNull
  public final TextView seeAllLunch;

  @NonNull
  public final TextView seeAllSnack;

  @NonNull
  public final RecyclerView snacksRecyclerview;

  /**
   * Parameters are positional and many share a type, so the order here must match the call in
   * bind. Swapping two RecyclerViews or two TextViews still compiles but crosses the fields.
   */
  private RecipeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView breakfastRecyclerview,
      @NonNull SegmentedButtonGroup buttonGroupRoundSelectedButtonRecipes,
      @NonNull RecyclerView dinnerRecyclerview, @NonNull ImageView favRecipes,
      @NonNull Button insightsBtn, @NonNull RecyclerView lunchRecyclerview,
      @NonNull LinearLayout recipeLayout, @NonNull LinearLayout recipePlaceHolder,
      @NonNull Button recipesBtn, @NonNull TextView seeAllBreakfast, @NonNull TextView seeAllDinner,
      @NonNull TextView seeAllLunch, @NonNull TextView seeAllSnack,
      @NonNull RecyclerView snacksRecyclerview) {
    this.rootView = rootView;
    this.breakfastRecyclerview = breakfastRecyclerview;
    this.buttonGroupRoundSelectedButtonRecipes = buttonGroupRoundSelectedButtonRecipes;
    this.dinnerRecyclerview = dinnerRecyclerview;
    this.favRecipes = favRecipes;
    this.insightsBtn = insightsBtn;
    this.lunchRecyclerview = lunchRecyclerview;
    this.recipeLayout = recipeLayout;
    this.recipePlaceHolder = recipePlaceHolder;
    this.recipesBtn = recipesBtn;
    this.seeAllBreakfast = seeAllBreakfast;
    this.seeAllDinner = seeAllDinner;
    this.seeAllLunch = seeAllLunch;
    this.seeAllSnack = seeAllSnack;
    this.snacksRecyclerview = snacksRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the root in XML are not applied and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while false defers attachment to the addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.recipe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeActivityBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // Every ID in this bind comes from com.jalrorex.fastiapp.R, while the layout comes from the
      // imported R. Each view must carry the fastiapp value, or it is reported missing.
      id = com.jalrorex.fastiapp.R.id.breakfast_recyclerview;
      RecyclerView breakfastRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (breakfastRecyclerview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.buttonGroup_roundSelectedButton_recipes;
      // The generic lookup infers SegmentedButtonGroup from this assignment. A different widget
      // under the ID therefore throws ClassCastException here, not the missing-view error.
      SegmentedButtonGroup buttonGroupRoundSelectedButtonRecipes = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupRoundSelectedButtonRecipes == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.dinner_recyclerview;
      RecyclerView dinnerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dinnerRecyclerview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fav_recipes;
      ImageView favRecipes = ViewBindings.findChildViewById(rootView, id);
      if (favRecipes == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.insights_btn;
      Button insightsBtn = ViewBindings.findChildViewById(rootView, id);
      if (insightsBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.lunch_recyclerview;
      RecyclerView lunchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (lunchRecyclerview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recipe_layout;
      // Typed as LinearLayout, so the view found under this ID must be a LinearLayout or subclass;
      // recipePlaceHolder below has the same requirement.
      LinearLayout recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recipe_place_holder;
      LinearLayout recipePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (recipePlaceHolder == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recipes_btn;
      Button recipesBtn = ViewBindings.findChildViewById(rootView, id);
      if (recipesBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.see_all_breakfast;
      // Each of the four see-all views is a TextView. A Button under one of these IDs would also
      // pass, since Button extends TextView.
      TextView seeAllBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBreakfast == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.see_all_dinner;
      TextView seeAllDinner = ViewBindings.findChildViewById(rootView, id);
      if (seeAllDinner == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.see_all_lunch;
      TextView seeAllLunch = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLunch == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.see_all_snack;
      TextView seeAllSnack = ViewBindings.findChildViewById(rootView, id);
      if (seeAllSnack == null) {
        break missingId;
      }

      // Checked last, so an absent snacks_recyclerview is reported only after all thirteen earlier
      // lookups have passed.
      id = com.jalrorex.fastiapp.R.id.snacks_recyclerview;
      RecyclerView snacksRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (snacksRecyclerview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list one for one. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new RecipeActivityBinding((LinearLayout) rootView, breakfastRecyclerview,
          buttonGroupRoundSelectedButtonRecipes, dinnerRecyclerview, favRecipes, insightsBtn,
          lunchRecyclerview, recipeLayout, recipePlaceHolder, recipesBtn, seeAllBreakfast,
          seeAllDinner, seeAllLunch, seeAllSnack, snacksRecyclerview);
    }
    // getResourceName turns the failing ID into a package:id/name string for the message, and
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
