/*
 * Binds the tips_recipe_activity layout to its RelativeLayout root, a button and three
 * RecyclerViews named basic, eat and weight loss. inflate builds the tree and calls bind. bind
 * resolves the four ids in order and only builds the binding when all are present; otherwise it
 * throws NullPointerException naming the first missing id. The binding only holds references: it
 * sets no adapter, listener or text on any view.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/** View binding for R.layout.tips_recipe_activity. */
public final class TipsRecipeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it receives, so the layout root must
   * be a RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button recipes;

  /**
   * Each of the three RecyclerView fields is a separate view. This class sets no adapter on any of
   * them.
   */
  @NonNull public final RecyclerView recyclerViewInfoBasic;

  @NonNull public final RecyclerView recyclerViewInfoEat;

  @NonNull public final RecyclerView recyclerViewInfoWeightLoss;

  private TipsRecipeActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button recipes,
      @NonNull RecyclerView recyclerViewInfoBasic, @NonNull RecyclerView recyclerViewInfoEat,
      @NonNull RecyclerView recyclerViewInfoWeightLoss) {
    this.rootView = rootView;
    this.recipes = recipes;
    this.recyclerViewInfoBasic = recyclerViewInfoBasic;
    this.recyclerViewInfoEat = recyclerViewInfoEat;
    this.recyclerViewInfoWeightLoss = recyclerViewInfoWeightLoss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsRecipeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not resolved into layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsRecipeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the inflater returns the layout root and not the parent. The root
    // is added to the parent separately when requested.
    View root = inflater.inflate(R.layout.tips_recipe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsRecipeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the lists. If recipes and recycler_view_info_eat were both
      // absent, the message would name recipes.
      id = com.jalrorex.fastiapp.R.id.recipes;
      Button recipes = ViewBindings.findChildViewById(rootView, id);
      if (recipes == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_info_basic;
      RecyclerView recyclerViewInfoBasic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfoBasic == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_info_eat;
      RecyclerView recyclerViewInfoEat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfoEat == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_info_weight_loss;
      RecyclerView recyclerViewInfoWeightLoss = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfoWeightLoss == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The cast then requires a
      // RelativeLayout root.
      return new TipsRecipeActivityBinding((RelativeLayout) rootView, recipes, recyclerViewInfoBasic,
          recyclerViewInfoEat, recyclerViewInfoWeightLoss);
    }
    // id holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
