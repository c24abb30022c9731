/*
 * Binds the water_goal_progress layout, whose LinearLayout root holds a LinearLayout and a
 * RecyclerView. Both inflate overloads hand the new root to bind. bind looks up the two views in
 * order and builds the binding only if both exist; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WaterGoalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataFoundLayoutWaterTimeLine;

  @NonNull
  public final RecyclerView waterGoalRecyclerview;

  private WaterGoalProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataFoundLayoutWaterTimeLine,
      @NonNull RecyclerView waterGoalRecyclerview) {
    this.rootView = rootView;
    this.noDataFoundLayoutWaterTimeLine = noDataFoundLayoutWaterTimeLine;
    this.waterGoalRecyclerview = waterGoalRecyclerview;
  }

  /**
   * Gives back the root that bind was given, as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterGoalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterGoalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root, not the parent; the parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.water_goal_progress, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterGoalProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here jumps past the return to the throw, keeping in id whichever lookup failed.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.no_data_found_layout_water_time_line;
      LinearLayout noDataFoundLayoutWaterTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayoutWaterTimeLine == null) {
        break missingId;
      }

      // Reached only after the LinearLayout was found, so a failure here names this id.
      id = R.id.water_goal_recyclerview;
      RecyclerView waterGoalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new WaterGoalProgressBinding((LinearLayout) rootView, noDataFoundLayoutWaterTimeLine,
          waterGoalRecyclerview);
    }
    // Reports the missing view by full resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
