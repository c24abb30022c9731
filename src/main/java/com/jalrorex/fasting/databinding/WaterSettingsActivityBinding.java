/*
 * Binds the water_settings_activity layout: a LinearLayout root with two Buttons, a LinearLayout
 * and a TextView found by id. waterGoalEdit here is a LinearLayout, unlike the EditText field of
 * the same name in WaterGoalLayoutBinding. Both inflate overloads pass the new root to bind. bind
 * looks up the four views in order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WaterSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dailyStats;

  /**
   * A LinearLayout container, so code using it must not treat it as editable text the way
   * WaterGoalLayoutBinding.waterGoalEdit is.
   */
  @NonNull
  public final LinearLayout waterGoalEdit;

  @NonNull
  public final TextView waterGoalValue;

  @NonNull
  public final Button weeklyState;

  private WaterSettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull Button dailyStats,
      @NonNull LinearLayout waterGoalEdit, @NonNull TextView waterGoalValue,
      @NonNull Button weeklyState) {
    this.rootView = rootView;
    this.dailyStats = dailyStats;
    this.waterGoalEdit = waterGoalEdit;
    this.waterGoalValue = waterGoalValue;
    this.weeklyState = weeklyState;
  }

  /**
   * Returns the root LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root rather than the parent because attachToRoot is false; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.water_settings_activity, parent, false);
    // A true flag with a null parent fails when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterSettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block; the throw after it then reports id.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.daily_stats;
      Button dailyStats = ViewBindings.findChildViewById(rootView, id);
      if (dailyStats == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_goal_edit;
      // If the view with this id is not a LinearLayout, the assignment throws ClassCastException
      // rather than taking the missing-view path.
      LinearLayout waterGoalEdit = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalEdit == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_goal_value;
      TextView waterGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalValue == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weekly_state;
      Button weeklyState = ViewBindings.findChildViewById(rootView, id);
      if (weeklyState == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new WaterSettingsActivityBinding((LinearLayout) rootView, dailyStats, waterGoalEdit,
          waterGoalValue, weeklyState);
    }
    // Reports the first missing view in lookup order, so with both buttons absent it names
    // daily_stats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
