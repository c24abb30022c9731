/*
 * Binds the weight_and_measurement_fragment layout, whose root is a LinearLayout, to two labels,
 * an MPAndroidChart LineChart, a LinearLayout, an ImageView and one more TextView. inflate builds
 * the view tree and passes it to bind. bind looks up the views in a fixed order, and at the first
 * missing one throws a NullPointerException carrying that id's resource name. Only a fully
 * resolved set of views reaches the private constructor.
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

import com.github.mikephil.charting.charts.LineChart;
import com.jalrorex.fasting.R;

public final class WeightAndMeasurementFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView headingLabel;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout lineChartPlaceHolder;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView weightGoalTimeline;

  private WeightAndMeasurementFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentValue, @NonNull TextView headingLabel, @NonNull LineChart lineChart,
      @NonNull LinearLayout lineChartPlaceHolder, @NonNull ImageView refresh,
      @NonNull TextView weightGoalTimeline) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.headingLabel = headingLabel;
    this.lineChart = lineChart;
    this.lineChartPlaceHolder = lineChartPlaceHolder;
    this.refresh = refresh;
    this.weightGoalTimeline = weightGoalTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightAndMeasurementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static WeightAndMeasurementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // and bind receives that root.
    View root = inflater.inflate(R.layout.weight_and_measurement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightAndMeasurementFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id holding the view that failed. For example,
    // if refresh is missing, refresh's id is the one reported, even when weight_goal_timeline is
    // missing too.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.current_value;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.heading_label;
      TextView headingLabel = ViewBindings.findChildViewById(rootView, id);
      if (headingLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.line_chart;
      // findChildViewById's result is cast to the variable's type at this assignment. If the view
      // under line_chart is not a LineChart, the result is a ClassCastException rather than the
      // missing-view error.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.line_chart_place_holder;
      LinearLayout lineChartPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (lineChartPlaceHolder == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Unlike the other ids here, weight_goal_timeline is taken from com.jalrorex.fasting.R.
      id = R.id.weight_goal_timeline;
      TextView weightGoalTimeline = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalTimeline == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. If the root is not a LinearLayout, this cast
      // throws a ClassCastException.
      return new WeightAndMeasurementFragmentBinding((LinearLayout) rootView, currentValue,
          headingLabel, lineChart, lineChartPlaceHolder, refresh, weightGoalTimeline);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
