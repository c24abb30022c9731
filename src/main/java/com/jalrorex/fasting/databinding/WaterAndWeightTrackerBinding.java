/*
 * Holds typed references to the twenty-two required views of the water_and_weight_tracker layout
 * under its LinearLayout root. Callers inflate through either inflate overload, or call bind on an
 * existing tree; both paths end in bind. bind looks up every child in a fixed order and builds the
 * binding only when all are found. The first absent ID aborts the whole binding with an exception.
 * Fields are public and final, so callers reach views directly, and no field of a constructed
 * binding is ever null.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.jalrorex.fasting.R;

public final class WaterAndWeightTrackerBinding implements ViewBinding {
  /**
   * Root of the inflated layout and what getRoot returns; it is private, and callers get it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout arcLayout;

  /**
   * ArcProgress comes from the lzyzsd circleprogress library rather than the platform; three
   * fields in this binding use that type.
   */
  @NonNull
  public final ArcProgress arcProgressWaterGoal;

  @NonNull
  public final Button connectDisconnect;

  @NonNull
  public final LinearLayout connectDisconnectLayout;

  @NonNull
  public final TextView goalWeight;

  @NonNull
  public final TextView percentageSteps;

  @NonNull
  public final TextView percentageWater;

  @NonNull
  public final ArcProgress stepsArcDashboard;

  @NonNull
  public final ArcProgress stepsArcDashboardWeight;

  /**
   * Typed LinearLayout, as its lookup below requires, even though weightCardview and
   * waterTrackerLayout are CardViews.
   */
  @NonNull
  public final LinearLayout stepsCardview;

  @NonNull
  public final TextView stepsGoalDashboard;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final TextView stepsValue;

  @NonNull
  public final TextView timelineSteps;

  @NonNull
  public final Button trackWater;

  @NonNull
  public final Button updateBtnWeight;

  @NonNull
  public final TextView waterGoalDashboard;

  @NonNull
  public final TextView waterTakenDashboard;

  /**
   * CardView here is the androidx widget, so the layout must use that class for the lookup to
   * return a matching view.
   */
  @NonNull
  public final CardView waterTrackerLayout;

  @NonNull
  public final CardView weightCardview;

  @NonNull
  public final TextView weightLost;

  @NonNull
  public final TextView weightValue;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded; the parameter
   * order matches the call at the end of bind.
   */
  private WaterAndWeightTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout arcLayout, @NonNull ArcProgress arcProgressWaterGoal,
      @NonNull Button connectDisconnect, @NonNull LinearLayout connectDisconnectLayout,
      @NonNull TextView goalWeight, @NonNull TextView percentageSteps,
      @NonNull TextView percentageWater, @NonNull ArcProgress stepsArcDashboard,
      @NonNull ArcProgress stepsArcDashboardWeight, @NonNull LinearLayout stepsCardview,
      @NonNull TextView stepsGoalDashboard, @NonNull TextView stepsTitle,
      @NonNull TextView stepsValue, @NonNull TextView timelineSteps, @NonNull Button trackWater,
      @NonNull Button updateBtnWeight, @NonNull TextView waterGoalDashboard,
      @NonNull TextView waterTakenDashboard, @NonNull CardView waterTrackerLayout,
      @NonNull CardView weightCardview, @NonNull TextView weightLost,
      @NonNull TextView weightValue) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.arcProgressWaterGoal = arcProgressWaterGoal;
    this.connectDisconnect = connectDisconnect;
    this.connectDisconnectLayout = connectDisconnectLayout;
    this.goalWeight = goalWeight;
    this.percentageSteps = percentageSteps;
    this.percentageWater = percentageWater;
    this.stepsArcDashboard = stepsArcDashboard;
    this.stepsArcDashboardWeight = stepsArcDashboardWeight;
    this.stepsCardview = stepsCardview;
    this.stepsGoalDashboard = stepsGoalDashboard;
    this.stepsTitle = stepsTitle;
    this.stepsValue = stepsValue;
    this.timelineSteps = timelineSteps;
    this.trackWater = trackWater;
    this.updateBtnWeight = updateBtnWeight;
    this.waterGoalDashboard = waterGoalDashboard;
    this.waterTakenDashboard = waterTakenDashboard;
    this.waterTrackerLayout = waterTrackerLayout;
    this.weightCardview = weightCardview;
    this.weightLost = weightLost;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterAndWeightTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout parameters, so the root keeps
    // defaults until a container sets its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterAndWeightTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout's own LinearLayout root; attachToParent
    // true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.water_and_weight_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, such as one inflated elsewhere, as long as its root
   * is a LinearLayout holding every required ID below it.
   */
  @NonNull
  public static WaterAndWeightTrackerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup searches below rootView; a miss breaks out with id set. For example, if only
    // steps_title is absent, the eleven earlier lookups pass, id holds R.id.steps_title, and the
    // exception names steps_title.
    missingId: {
      id = R.id.arc_layout;
      // ViewBindings.findChildViewById returns null when nothing matches, so the null checks below
      // are the only signal that a view is missing.
      RelativeLayout arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.arc_progress_water_goal;
      ArcProgress arcProgressWaterGoal = ViewBindings.findChildViewById(rootView, id);
      if (arcProgressWaterGoal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.connect_disconnect;
      Button connectDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (connectDisconnect == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.connect_disconnect_layout;
      LinearLayout connectDisconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectDisconnectLayout == null) {
        break missingId;
      }

      id = R.id.goal_weight;
      TextView goalWeight = ViewBindings.findChildViewById(rootView, id);
      if (goalWeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.percentage_steps;
      TextView percentageSteps = ViewBindings.findChildViewById(rootView, id);
      if (percentageSteps == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.percentage_water;
      TextView percentageWater = ViewBindings.findChildViewById(rootView, id);
      if (percentageWater == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.steps_arc_dashboard;
      ArcProgress stepsArcDashboard = ViewBindings.findChildViewById(rootView, id);
      if (stepsArcDashboard == null) {
        break missingId;
      }

      // Checked after steps_arc_dashboard; both are required, so a layout that has only one of
      // them still fails.
      id = com.jalrorex.fastiapp.R.id.steps_arc_dashboard_weight;
      ArcProgress stepsArcDashboardWeight = ViewBindings.findChildViewById(rootView, id);
      if (stepsArcDashboardWeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.steps_cardview;
      LinearLayout stepsCardview = ViewBindings.findChildViewById(rootView, id);
      if (stepsCardview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.steps_goal_dashboard;
      TextView stepsGoalDashboard = ViewBindings.findChildViewById(rootView, id);
      if (stepsGoalDashboard == null) {
        break missingId;
      }

      id = R.id.steps_title;
      TextView stepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.steps_value;
      TextView stepsValue = ViewBindings.findChildViewById(rootView, id);
      if (stepsValue == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.timeline_steps;
      TextView timelineSteps = ViewBindings.findChildViewById(rootView, id);
      if (timelineSteps == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.track_water;
      Button trackWater = ViewBindings.findChildViewById(rootView, id);
      if (trackWater == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.update_btn_weight;
      Button updateBtnWeight = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnWeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_goal_dashboard;
      TextView waterGoalDashboard = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalDashboard == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_taken_dashboard;
      TextView waterTakenDashboard = ViewBindings.findChildViewById(rootView, id);
      if (waterTakenDashboard == null) {
        break missingId;
      }

      // The result is assigned straight to a CardView variable, so a view of another class with
      // this ID throws ClassCastException here instead of reaching the null check.
      id = com.jalrorex.fastiapp.R.id.water_tracker_layout;
      CardView waterTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterTrackerLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight_cardview;
      CardView weightCardview = ViewBindings.findChildViewById(rootView, id);
      if (weightCardview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight_lost;
      TextView weightLost = ViewBindings.findChildViewById(rootView, id);
      if (weightLost == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight_value;
      TextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast requires the root element to be
      // a LinearLayout.
      return new WaterAndWeightTrackerBinding((LinearLayout) rootView, arcLayout,
          arcProgressWaterGoal, connectDisconnect, connectDisconnectLayout, goalWeight,
          percentageSteps, percentageWater, stepsArcDashboard, stepsArcDashboardWeight,
          stepsCardview, stepsGoalDashboard, stepsTitle, stepsValue, timelineSteps, trackWater,
          updateBtnWeight, waterGoalDashboard, waterTakenDashboard, waterTrackerLayout,
          weightCardview, weightLost, weightValue);
    }
    // id holds the failing ID at this point, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
