/*
 * Wraps the steps_timeline layout so callers get its RelativeLayout root and three required child
 * views as typed final fields. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id and throws if any is absent. bind can also be called directly on
 * a tree that is already inflated. An instance is only built once every lookup has succeeded, so
 * none of its fields is null.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/** View binding for R.layout.steps_timeline. */
public final class StepsTimelineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a tree whose root
   * has another type fails with ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout noDataFoundLayoutWaterTimeLine;

  @NonNull public final Button statsBtnTimeline;

  @NonNull public final RecyclerView stepsGoalRecyclerview;

  private StepsTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataFoundLayoutWaterTimeLine, @NonNull Button statsBtnTimeline,
      @NonNull RecyclerView stepsGoalRecyclerview) {
    this.rootView = rootView;
    this.noDataFoundLayoutWaterTimeLine = noDataFoundLayoutWaterTimeLine;
    this.statsBtnTimeline = statsBtnTimeline;
    this.stepsGoalRecyclerview = stepsGoalRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params; they are applied only when the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so the parent only supplies layout
    // params. The view is added separately below, which keeps the inflater's return value the
    // layout's own root rather than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.steps_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. Breaking out of the labelled block therefore
    // leaves id naming the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.no_data_found_layout_water_time_line;
      LinearLayout noDataFoundLayoutWaterTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayoutWaterTimeLine == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.stats_btn_timeline;
      Button statsBtnTimeline = ViewBindings.findChildViewById(rootView, id);
      if (statsBtnTimeline == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.steps_goal_recyclerview;
      RecyclerView stepsGoalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (stepsGoalRecyclerview == null) {
        break missingId;
      }

      return new StepsTimelineBinding((RelativeLayout) rootView, noDataFoundLayoutWaterTimeLine,
          statsBtnTimeline, stepsGoalRecyclerview);
    }
    // Reached only after a break. getResourceName turns the int id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
