/*
 * Turns the weight tracker screen layout into a typed binding. `inflate` builds the tree and
 * passes its root to `bind`. `bind` looks up ten children by id, including a RulerView from an
 * external library, and stops at the first one that is missing. An eleventh field,
 * `weightTrackerParentView`, is not a lookup at all; it is the root itself. `getRoot` and that
 * field therefore return the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;
import com.library.rullerview.RulerView;

public final class WeightTrackerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backDateArrow;

  @NonNull
  public final ImageView bckBtn;

  @NonNull
  public final ImageView editWeightGoal;

  @NonNull
  public final TextView measureUnitWeight;

  @NonNull
  public final ImageView nextDateArrow;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView saveWeightBtn;

  @NonNull
  public final TextView weightDateLabel;

  @NonNull
  public final TextView weightGoal;

  @NonNull
  public final TextView weightLabel;

  /**
   * Same object as `rootView`. `bind` fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout weightTrackerParentView;

  /**
   * Private, so instances come only from `bind`, and only after all ten lookups succeed.
   */
  private WeightTrackerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backDateArrow, @NonNull ImageView bckBtn, @NonNull ImageView editWeightGoal,
      @NonNull TextView measureUnitWeight, @NonNull ImageView nextDateArrow,
      @NonNull RulerView rulerView, @NonNull TextView saveWeightBtn,
      @NonNull TextView weightDateLabel, @NonNull TextView weightGoal, @NonNull TextView weightLabel,
      @NonNull LinearLayout weightTrackerParentView) {
    this.rootView = rootView;
    this.backDateArrow = backDateArrow;
    this.bckBtn = bckBtn;
    this.editWeightGoal = editWeightGoal;
    this.measureUnitWeight = measureUnitWeight;
    this.nextDateArrow = nextDateArrow;
    this.rulerView = rulerView;
    this.saveWeightBtn = saveWeightBtn;
    this.weightDateLabel = weightDateLabel;
    this.weightGoal = weightGoal;
    this.weightLabel = weightLabel;
    this.weightTrackerParentView = weightTrackerParentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightTrackerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTrackerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the new root rather than the
    // parent. A non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.weight_tracker_activity, parent, false);
    // `parent` must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTrackerActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block collects every lookup failure into one exit. The lookups run top to
    // bottom, so only the first missing id reaches the message.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.back_date_arrow;
      ImageView backDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (backDateArrow == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.bck_btn;
      ImageView bckBtn = ViewBindings.findChildViewById(rootView, id);
      if (bckBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_weight_goal;
      ImageView editWeightGoal = ViewBindings.findChildViewById(rootView, id);
      if (editWeightGoal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.measure_unit_weight;
      TextView measureUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (measureUnitWeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.next_date_arrow;
      ImageView nextDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextDateArrow == null) {
        break missingId;
      }

      id = R.id.rulerView;
      // `findChildViewById` is generic, so the type comes from this assignment. A view of another
      // class under this id would throw ClassCastException here rather than returning null.
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save_weight_btn;
      TextView saveWeightBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveWeightBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight_date_label;
      TextView weightDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightDateLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight_goal;
      TextView weightGoal = ViewBindings.findChildViewById(rootView, id);
      if (weightGoal == null) {
        break missingId;
      }

      id = R.id.weight_label;
      TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightLabel == null) {
        break missingId;
      }

      // The root itself serves as the parent view field, so the cast must succeed for this binding
      // to exist.
      LinearLayout weightTrackerParentView = (LinearLayout) rootView;

      // The root is passed twice, once as `rootView` and once as `weightTrackerParentView`.
      return new WeightTrackerActivityBinding((LinearLayout) rootView, backDateArrow, bckBtn,
          editWeightGoal, measureUnitWeight, nextDateArrow, rulerView, saveWeightBtn,
          weightDateLabel, weightGoal, weightLabel, weightTrackerParentView);
    }
    // `id` holds the last id assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
