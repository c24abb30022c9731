/*
 * Binds the steps_timeline_goal_item layout, whose root is a LinearLayout, to seven typed child
 * views: two day labels, a no-data container, a progress bar and its layout, and two text views
 * for consumed and goal values. inflate produces the tree and hands it to bind. bind resolves the
 * seven ids in a fixed order and throws NullPointerException naming the first one that is missing.
 * Callers then read the public fields directly.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/** View binding for R.layout.steps_timeline_goal_item. */
public final class StepsTimelineGoalItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView dayName;

  @NonNull public final TextView dayNameNoData;

  @NonNull public final LinearLayout noDataFound;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RelativeLayout progressLayout;

  @NonNull public final TextView waterConsumed;

  @NonNull public final TextView waterGoal;

  private StepsTimelineGoalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName,
      @NonNull TextView dayNameNoData, @NonNull LinearLayout noDataFound,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout,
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
  public static StepsTimelineGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsTimelineGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the item root, which bind needs.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.steps_timeline_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsTimelineGoalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which missing id is reported. If both day_name and water_goal were
      // absent, the message names day_name because the block exits on the first null.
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
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast, not looked up. A root of another type throws ClassCastException here
      // instead of the missing-id exception.
      return new StepsTimelineGoalItemBinding((LinearLayout) rootView, dayName, dayNameNoData,
          noDataFound, progressBar, progressLayout, waterConsumed, waterGoal);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
