/*
 * Binds the water_graph_fragment layout: a LinearLayout root with five child views found by id,
 * among them a SegmentedButtonGroup and a RecyclerView. waterStatsLayout is not a child at all but
 * the root itself. Both inflate overloads end in bind. bind checks the five children in order and
 * throws a NullPointerException naming the first one missing. Only after all five are found does
 * it cast the root, for both the root field and waterStatsLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.jalrorex.fasting.R;

public final class WaterGraphFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgWaterConsumed;

  @NonNull
  public final SegmentedButtonGroup buttonGroupRoundSelectedButton;

  @NonNull
  public final ImageView shareWaterStats;

  @NonNull
  public final RecyclerView waterGoalRecyclerviewTrackerGraph;

  @NonNull
  public final TextView waterGoalTracker;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout waterStatsLayout;

  private WaterGraphFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgWaterConsumed,
      @NonNull SegmentedButtonGroup buttonGroupRoundSelectedButton,
      @NonNull ImageView shareWaterStats,
      @NonNull RecyclerView waterGoalRecyclerviewTrackerGraph,
      @NonNull TextView waterGoalTracker, @NonNull LinearLayout waterStatsLayout) {
    this.rootView = rootView;
    this.avgWaterConsumed = avgWaterConsumed;
    this.buttonGroupRoundSelectedButton = buttonGroupRoundSelectedButton;
    this.shareWaterStats = shareWaterStats;
    this.waterGoalRecyclerviewTrackerGraph = waterGoalRecyclerviewTrackerGraph;
    this.waterGoalTracker = waterGoalTracker;
    this.waterStatsLayout = waterStatsLayout;
  }

  /**
   * Returns the root LinearLayout, the same object as waterStatsLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterGraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterGraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false here; the parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.water_graph_fragment, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterGraphFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw, so the return is reached only with
    // all five children present.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.avg_water_consumed;
      TextView avgWaterConsumed = ViewBindings.findChildViewById(rootView, id);
      if (avgWaterConsumed == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.buttonGroup_roundSelectedButton;
      // The view class comes from an outside library. If a view with this id has another class,
      // the assignment throws ClassCastException rather than taking the missing-view path.
      SegmentedButtonGroup buttonGroupRoundSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupRoundSelectedButton == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.share_water_stats;
      ImageView shareWaterStats = ViewBindings.findChildViewById(rootView, id);
      if (shareWaterStats == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_goal_recyclerview_tracker_graph;
      RecyclerView waterGoalRecyclerviewTrackerGraph = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalRecyclerviewTrackerGraph == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_goal_tracker;
      TextView waterGoalTracker = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalTracker == null) {
        break missingId;
      }

      // Taken from the root itself by a cast, not by id lookup. It can never trigger the
      // missing-view path, but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout waterStatsLayout = (LinearLayout) rootView;

      // The same root object is passed twice, as rootView and as waterStatsLayout.
      return new WaterGraphFragmentBinding((LinearLayout) rootView, avgWaterConsumed,
          buttonGroupRoundSelectedButton, shareWaterStats, waterGoalRecyclerviewTrackerGraph,
          waterGoalTracker, waterStatsLayout);
    }
    // The message names the resource of the first child that was missing, in the order the lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
