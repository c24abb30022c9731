/*
 * Gives typed access to the views of the steps timeline screen, whose root is a LinearLayout. The
 * views include an average label, a SegmentedButtonGroup, a connect Button, an edit icon, a chart
 * placeholder layout, two RecyclerViews and two labels. inflate creates the layout and hands the
 * root to bind. bind looks up the nine children in a fixed order and builds the holder only when
 * all of them are present. Otherwise it throws with the resource name of the first one missing.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.jalrorex.fasting.R;

/**
 * Each field is final and non-null and is set once by the private constructor, which bind alone
 * calls.
 */
public final class StepsTimeLineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgStepsTaken;

  @NonNull
  public final SegmentedButtonGroup buttonGroupRoundSelectedButtonSteps;

  @NonNull
  public final Button connectToGoogleFit;

  @NonNull
  public final ImageView editStepsGoal;

  @NonNull
  public final LinearLayout stepsChartPlaceHolder;

  @NonNull
  public final RecyclerView stepsGoalRecyclerview;

  @NonNull
  public final TextView stepsGoalTimeline;

  @NonNull
  public final RecyclerView stepsGoalsRecyclerview;

  @NonNull
  public final TextView stepsHistoryLabel;

  /**
   * The constructor only stores the references and checks nothing; all validation happens in bind
   * before it is called.
   */
  private StepsTimeLineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgStepsTaken,
      @NonNull SegmentedButtonGroup buttonGroupRoundSelectedButtonSteps,
      @NonNull Button connectToGoogleFit, @NonNull ImageView editStepsGoal,
      @NonNull LinearLayout stepsChartPlaceHolder, @NonNull RecyclerView stepsGoalRecyclerview,
      @NonNull TextView stepsGoalTimeline, @NonNull RecyclerView stepsGoalsRecyclerview,
      @NonNull TextView stepsHistoryLabel) {
    this.rootView = rootView;
    this.avgStepsTaken = avgStepsTaken;
    this.buttonGroupRoundSelectedButtonSteps = buttonGroupRoundSelectedButtonSteps;
    this.connectToGoogleFit = connectToGoogleFit;
    this.editStepsGoal = editStepsGoal;
    this.stepsChartPlaceHolder = stepsChartPlaceHolder;
    this.stepsGoalRecyclerview = stepsGoalRecyclerview;
    this.stepsGoalTimeline = stepsGoalTimeline;
    this.stepsGoalsRecyclerview = stepsGoalsRecyclerview;
    this.stepsHistoryLabel = stepsHistoryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsTimeLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsTimeLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params; attachToRoot false keeps the
    // inflater from adding it.
    View root = inflater.inflate(R.layout.steps_time_line_fragment, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsTimeLineFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the lookup in progress; a break leaves it at the first absent view, for example at
    // connect_to_google_fit when the first two children are found but that one is not.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.avg_steps_taken;
      TextView avgStepsTaken = ViewBindings.findChildViewById(rootView, id);
      if (avgStepsTaken == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.buttonGroup_roundSelectedButton_steps;
      SegmentedButtonGroup buttonGroupRoundSelectedButtonSteps = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupRoundSelectedButtonSteps == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.connect_to_google_fit;
      Button connectToGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (connectToGoogleFit == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_steps_goal;
      ImageView editStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (editStepsGoal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.steps_chart_place_holder;
      LinearLayout stepsChartPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (stepsChartPlaceHolder == null) {
        break missingId;
      }

      // This RecyclerView and the one at steps_goals_recyclerview have separate ids and separate
      // fields, and each must be present.
      id = com.jalrorex.fastiapp.R.id.steps_goal_recyclerview;
      RecyclerView stepsGoalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (stepsGoalRecyclerview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.steps_goal_timeline;
      TextView stepsGoalTimeline = ViewBindings.findChildViewById(rootView, id);
      if (stepsGoalTimeline == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.steps_goals_recyclerview;
      RecyclerView stepsGoalsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (stepsGoalsRecyclerview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.steps_history_label;
      TextView stepsHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepsHistoryLabel == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since the two
      // RecyclerView and three TextView parameters could be swapped without a compile error.
      return new StepsTimeLineFragmentBinding((LinearLayout) rootView, avgStepsTaken,
          buttonGroupRoundSelectedButtonSteps, connectToGoogleFit, editStepsGoal,
          stepsChartPlaceHolder, stepsGoalRecyclerview, stepsGoalTimeline, stepsGoalsRecyclerview,
          stepsHistoryLabel);
    }
    // The exception is reached only through a break, and its message gives the resource name
    // rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
