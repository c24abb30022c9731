/*
 * Binds recipe_detail_view_stub, a LinearLayout root holding two RecyclerViews, one nested
 * LinearLayout and ten TextViews, among them minusBtn and plusBtn. inflate builds the tree and
 * hands it to bind. bind resolves thirteen children in field order and, before any holder exists,
 * throws naming the first absent ID. The holder's final fields all point into the one tree passed
 * to bind.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class RecipeDetailViewStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefitOfDiet;

  @NonNull
  public final TextView carbs;

  /**
   * Typed as LinearLayout, so the view under R.id.cardview must be a LinearLayout or subclass, or
   * the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cardview;

  @NonNull
  public final TextView ingredLabel;

  @NonNull
  public final RecyclerView ingredRecyclerview;

  @NonNull
  public final RecyclerView instructionRecyclerview;

  @NonNull
  public final TextView macrosPerServing;

  /**
   * minusBtn and plusBtn are typed as TextView, so the layout may put any TextView subclass, such
   * as Button, under these IDs.
   */
  @NonNull
  public final TextView minusBtn;

  @NonNull
  public final TextView plusBtn;

  @NonNull
  public final TextView protein;

  @NonNull
  public final TextView totalFat;

  @NonNull
  public final TextView weightAmount;

  @NonNull
  public final TextView yeildValue;

  /**
   * Ten of the thirteen child parameters are TextViews, so the order is checked only by position.
   * Swapping carbs and protein in the call from bind would compile and silently cross the two
   * fields.
   */
  private RecipeDetailViewStubBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefitOfDiet, @NonNull TextView carbs, @NonNull LinearLayout cardview,
      @NonNull TextView ingredLabel, @NonNull RecyclerView ingredRecyclerview,
      @NonNull RecyclerView instructionRecyclerview, @NonNull TextView macrosPerServing,
      @NonNull TextView minusBtn, @NonNull TextView plusBtn, @NonNull TextView protein,
      @NonNull TextView totalFat, @NonNull TextView weightAmount, @NonNull TextView yeildValue) {
    this.rootView = rootView;
    this.benefitOfDiet = benefitOfDiet;
    this.carbs = carbs;
    this.cardview = cardview;
    this.ingredLabel = ingredLabel;
    this.ingredRecyclerview = ingredRecyclerview;
    this.instructionRecyclerview = instructionRecyclerview;
    this.macrosPerServing = macrosPerServing;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.protein = protein;
    this.totalFat = totalFat;
    this.weightAmount = weightAmount;
    this.yeildValue = yeildValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeDetailViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root in XML are not applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeDetailViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.recipe_detail_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeDetailViewStubBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // Every ID in this bind and the layout used by inflate come from the same imported R.
      id = R.id.benefit_of_diet;
      TextView benefitOfDiet = ViewBindings.findChildViewById(rootView, id);
      if (benefitOfDiet == null) {
        break missingId;
      }

      id = R.id.carbs;
      TextView carbs = ViewBindings.findChildViewById(rootView, id);
      if (carbs == null) {
        break missingId;
      }

      id = R.id.cardview;
      LinearLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ingred_label;
      TextView ingredLabel = ViewBindings.findChildViewById(rootView, id);
      if (ingredLabel == null) {
        break missingId;
      }

      id = R.id.ingred_recyclerview;
      // The two RecyclerViews are found like any other child. Only a RecyclerView or subclass
      // under these IDs passes the assignment cast.
      RecyclerView ingredRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ingredRecyclerview == null) {
        break missingId;
      }

      id = R.id.instruction_recyclerview;
      RecyclerView instructionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (instructionRecyclerview == null) {
        break missingId;
      }

      id = R.id.macros_per_serving;
      TextView macrosPerServing = ViewBindings.findChildViewById(rootView, id);
      if (macrosPerServing == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      TextView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      TextView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.protein;
      TextView protein = ViewBindings.findChildViewById(rootView, id);
      if (protein == null) {
        break missingId;
      }

      id = R.id.total_fat;
      TextView totalFat = ViewBindings.findChildViewById(rootView, id);
      if (totalFat == null) {
        break missingId;
      }

      id = R.id.weight_amount;
      TextView weightAmount = ViewBindings.findChildViewById(rootView, id);
      if (weightAmount == null) {
        break missingId;
      }

      // Checked last, so a missing yeild_value only surfaces after the twelve earlier lookups
      // pass.
      id = R.id.yeild_value;
      TextView yeildValue = ViewBindings.findChildViewById(rootView, id);
      if (yeildValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new RecipeDetailViewStubBinding((LinearLayout) rootView, benefitOfDiet, carbs,
          cardview, ingredLabel, ingredRecyclerview, instructionRecyclerview, macrosPerServing,
          minusBtn, plusBtn, protein, totalFat, weightAmount, yeildValue);
    }
    // getResourceName yields a package:id/name string for the failing ID, and throws
    // Resources.NotFoundException instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
