/*
 * Turns a layout with a progress section and a no-data section into a typed binding. `inflate`
 * builds the view tree and passes its root to `bind`. `bind` looks up seven children by id: three
 * text fields, two nested LinearLayouts, a ProgressBar and a day label. It either returns a
 * binding that holds all of them or throws for the first one that is missing. Both sections are
 * always present as fields, so the caller decides which one to show.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WeightGoalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView dayNameNoData;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView waterConsumed;

  @NonNull
  public final TextView waterGoal;

  /**
   * Private, so a binding exists only once `bind` has found all seven views.
   */
  private WeightGoalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName,
      @NonNull TextView dayNameNoData, @NonNull LinearLayout noDataFound,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLayout,
      @NonNull TextView waterConsumed, @NonNull TextView waterGoal) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.dayNameNoData = dayNameNoData;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.waterConsumed = waterConsumed;
    this.waterGoal = waterGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller sets layout params and attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of the parent.
    // Attaching happens separately below, which keeps the value passed to `bind` the same either
    // way.
    View root = inflater.inflate(R.layout.weight_goal_item, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightGoalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in sequence, and each one first stores its id in `id`. Breaking out of the
    // block skips the constructor and goes to the throw with that id. For example, if
    // `progress_bar` is absent, the three earlier lookups succeed, the loop breaks there, and
    // `progress_layout` and the rest are never searched.
    missingId: {
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.day_name_no_data;
      TextView dayNameNoData = ViewBindings.findChildViewById(rootView, id);
      if (dayNameNoData == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      LinearLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.water_consumed;
      TextView waterConsumed = ViewBindings.findChildViewById(rootView, id);
      if (waterConsumed == null) {
        break missingId;
      }

      id = R.id.water_goal;
      TextView waterGoal = ViewBindings.findChildViewById(rootView, id);
      if (waterGoal == null) {
        break missingId;
      }

      // Casting `rootView` to LinearLayout fails with ClassCastException if `bind` is given a root
      // of another type.
      return new WeightGoalItemBinding((LinearLayout) rootView, dayName, dayNameNoData, noDataFound,
          progressBar, progressLayout, waterConsumed, waterGoal);
    }
    // Reached only through a break, so `id` is always the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
