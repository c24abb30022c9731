/*
 * Wraps one inflated plan_setup_activity layout and exposes its root RelativeLayout plus eight
 * child views (seven TextViews and one Button) as final public fields, so callers reach them
 * without repeated lookups. Both inflate overloads route through bind. bind resolves each id in
 * turn and either builds the holder or throws an exception naming the first id it could not find.
 * The fields are set once in the private constructor and never reassigned, so a binding stays tied
 * to the view tree it was bound to.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class PlanSetupActivityBinding implements ViewBinding {
  /**
   * getRoot returns rootView, which is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fastingEndAmPm;

  @NonNull
  public final TextView fastingEndTime;

  @NonNull
  public final TextView fastingPlanType;

  @NonNull
  public final TextView fastingStartAmPm;

  @NonNull
  public final TextView fastingStartTime;

  @NonNull
  public final TextView fatBurningAmPm;

  @NonNull
  public final TextView fatBurningModeTime;

  @NonNull
  public final Button goToGoal;

  /**
   * The constructor is private, so instances come only from bind, which checks that every argument
   * was found before calling it.
   */
  private PlanSetupActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fastingEndAmPm, @NonNull TextView fastingEndTime,
      @NonNull TextView fastingPlanType, @NonNull TextView fastingStartAmPm,
      @NonNull TextView fastingStartTime, @NonNull TextView fatBurningAmPm,
      @NonNull TextView fatBurningModeTime, @NonNull Button goToGoal) {
    this.rootView = rootView;
    this.fastingEndAmPm = fastingEndAmPm;
    this.fastingEndTime = fastingEndTime;
    this.fastingPlanType = fastingPlanType;
    this.fastingStartAmPm = fastingStartAmPm;
    this.fastingStartTime = fastingStartTime;
    this.fatBurningAmPm = fatBurningAmPm;
    this.fatBurningModeTime = fatBurningModeTime;
    this.goToGoal = goToGoal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanSetupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies the root's layout params. Attaching is done by hand below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.plan_setup_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanSetupActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before it searches. A null result breaks out of the labeled block and
    // skips the constructor, so only the first missing id in this order is reported.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.fasting_end_am_pm;
      TextView fastingEndAmPm = ViewBindings.findChildViewById(rootView, id);
      if (fastingEndAmPm == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_end_time;
      TextView fastingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (fastingEndTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_plan_type;
      TextView fastingPlanType = ViewBindings.findChildViewById(rootView, id);
      if (fastingPlanType == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_start_am_pm;
      TextView fastingStartAmPm = ViewBindings.findChildViewById(rootView, id);
      if (fastingStartAmPm == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_start_time;
      TextView fastingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (fastingStartTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fat_burning_am_pm;
      TextView fatBurningAmPm = ViewBindings.findChildViewById(rootView, id);
      if (fatBurningAmPm == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fat_burning_mode_time;
      TextView fatBurningModeTime = ViewBindings.findChildViewById(rootView, id);
      if (fatBurningModeTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.go_to_goal;
      Button goToGoal = ViewBindings.findChildViewById(rootView, id);
      if (goToGoal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new PlanSetupActivityBinding((RelativeLayout) rootView, fastingEndAmPm,
          fastingEndTime, fastingPlanType, fastingStartAmPm, fastingStartTime, fatBurningAmPm,
          fatBurningModeTime, goToGoal);
    }
    // This line is reached only after a break. id still holds the id that was not found, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
