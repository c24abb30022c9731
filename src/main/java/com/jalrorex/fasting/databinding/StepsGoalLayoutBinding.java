/*
 * Gives typed access to a small steps-goal layout: a LinearLayout root holding a save Button and
 * an EditText for the value. inflate creates the layout and delegates to bind. bind finds both
 * children and throws with the resource name of the first one missing.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class StepsGoalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button saveStepsGoal;

  @NonNull
  public final EditText stepsGoalValue;

  private StepsGoalLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button saveStepsGoal,
      @NonNull EditText stepsGoalValue) {
    this.rootView = rootView;
    this.saveStepsGoal = saveStepsGoal;
    this.stepsGoalValue = stepsGoalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only shapes the layout params;
    // attaching depends on attachToParent below.
    View root = inflater.inflate(R.layout.steps_goal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsGoalLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If save_steps_goal is absent, the block is left at once with id still set to it, so
    // steps_goal_value is never checked.
    missingId: {
      id = R.id.save_steps_goal;
      Button saveStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (saveStepsGoal == null) {
        break missingId;
      }

      id = R.id.steps_goal_value;
      // The EditText is only located; reading and parsing its text is left to the caller.
      EditText stepsGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (stepsGoalValue == null) {
        break missingId;
      }

      // Both lookups have passed at this point, so the holder is built with two non-null views.
      return new StepsGoalLayoutBinding((LinearLayout) rootView, saveStepsGoal, stepsGoalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
