/*
 * Holds typed references to the views of the activity_detail layout, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree to bind directly. bind
 * resolves each child ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when all are present does it call the private
 * constructor, which just stores each view. The root must be a CoordinatorLayout, because bind
 * casts it to that type.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrorex.fasting.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object that bind also
   * stores in mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout addToFavoriteDetailNew;

  @NonNull
  public final ImageView addToFavoriteDetailNewIcon;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final RecyclerView benefitRecyclerView;

  @NonNull
  public final TextView calorieAmount;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView energyPerServing;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot() give
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView prepTime;

  @NonNull
  public final RelativeLayout prepTimeLayout;

  @NonNull
  public final LinearLayout recipeDetailView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView unlockLabel;

  @NonNull
  public final Button viewFullRecipe;

  @NonNull
  public final Button viewFullRecipeTop;

  /**
   * Holds the stub as bind found it; ViewStub.inflate swaps the stub out of the tree for its
   * layout, so this field keeps pointing at the stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub viewStubRecipeDetail;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor does no checks of its own.
   */
  private ActivityDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout addToFavoriteDetailNew,
      @NonNull ImageView addToFavoriteDetailNewIcon, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull RecyclerView benefitRecyclerView,
      @NonNull TextView calorieAmount, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView energyPerServing, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView prepTime, @NonNull RelativeLayout prepTimeLayout,
      @NonNull LinearLayout recipeDetailView, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView unlockLabel, @NonNull Button viewFullRecipe,
      @NonNull Button viewFullRecipeTop, @NonNull ViewStub viewStubRecipeDetail) {
    this.rootView = rootView;
    this.addToFavoriteDetailNew = addToFavoriteDetailNew;
    this.addToFavoriteDetailNewIcon = addToFavoriteDetailNewIcon;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.benefitRecyclerView = benefitRecyclerView;
    this.calorieAmount = calorieAmount;
    this.collapsingToolbar = collapsingToolbar;
    this.energyPerServing = energyPerServing;
    this.mainContent = mainContent;
    this.prepTime = prepTime;
    this.prepTimeLayout = prepTimeLayout;
    this.recipeDetailView = recipeDetailView;
    this.title = title;
    this.toolbar = toolbar;
    this.unlockLabel = unlockLabel;
    this.viewFullRecipe = viewFullRecipe;
    this.viewFullRecipeTop = viewFullRecipeTop;
    this.viewStubRecipeDetail = viewStubRecipeDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so the root's layout_ attributes become
   * LayoutParams only once the caller adds the view to a container.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root gets LayoutParams that suit it.
   * Attaching is always false at that call, because LayoutInflater would otherwise return the
   * parent instead of the layout root, and bind needs the root. When attachToParent is true,
   * parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, and the checks run in the order written; if both appbar
   * and title were absent, the exception would name appbar.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its ID.
    int id;
    // A break from this block skips the constructor call and falls through to the throw below,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.add_to_favorite_detail_new;
      RelativeLayout addToFavoriteDetailNew = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteDetailNew == null) {
        break missingId;
      }

      id = R.id.add_to_favorite_detail_new_icon;
      ImageView addToFavoriteDetailNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteDetailNewIcon == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.benefit_recycler_view;
      RecyclerView benefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.calorie_amount;
      TextView calorieAmount = ViewBindings.findChildViewById(rootView, id);
      if (calorieAmount == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.energy_per_serving;
      TextView energyPerServing = ViewBindings.findChildViewById(rootView, id);
      if (energyPerServing == null) {
        break missingId;
      }

      // The root itself fills mainContent, so this step needs no lookup and no missing-ID check;
      // the cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.prep_time;
      TextView prepTime = ViewBindings.findChildViewById(rootView, id);
      if (prepTime == null) {
        break missingId;
      }

      id = R.id.prep_time_layout;
      RelativeLayout prepTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepTimeLayout == null) {
        break missingId;
      }

      id = R.id.recipe_detail_view;
      LinearLayout recipeDetailView = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unlock_label;
      TextView unlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (unlockLabel == null) {
        break missingId;
      }

      id = R.id.view_full_recipe;
      Button viewFullRecipe = ViewBindings.findChildViewById(rootView, id);
      if (viewFullRecipe == null) {
        break missingId;
      }

      id = R.id.view_full_recipe_top;
      Button viewFullRecipeTop = ViewBindings.findChildViewById(rootView, id);
      if (viewFullRecipeTop == null) {
        break missingId;
      }

      id = R.id.view_stub_recipe_detail;
      ViewStub viewStubRecipeDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRecipeDetail == null) {
        break missingId;
      }

      return new ActivityDetailBinding((CoordinatorLayout) rootView, addToFavoriteDetailNew,
          addToFavoriteDetailNewIcon, appbar, backdrop, benefitRecyclerView, calorieAmount,
          collapsingToolbar, energyPerServing, mainContent, prepTime, prepTimeLayout,
          recipeDetailView, title, toolbar, unlockLabel, viewFullRecipe, viewFullRecipeTop,
          viewStubRecipeDetail);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; for
    // an ID unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
