/*
 * Binds the measurement_timeline_fragment layout, exposing a no-data LinearLayout, a label and a
 * RecyclerView under a LinearLayout root. inflate creates the view and passes it to bind, which
 * resolves the three ids in order and returns a binding only when all three are found. A missing
 * child ends the lookups and raises an exception naming its id.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class MeasurementTimelineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id beneath the root, not the root itself.
   */
  @NonNull
  public final LinearLayout noDataFoundLayoutWaterTimeLine;

  @NonNull
  public final TextView timelineLabel;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so callers
   * must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView waterGoalRecyclerview;

  /**
   * Reached only from bind, after all three lookups succeeded.
   */
  private MeasurementTimelineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataFoundLayoutWaterTimeLine, @NonNull TextView timelineLabel,
      @NonNull RecyclerView waterGoalRecyclerview) {
    this.rootView = rootView;
    this.noDataFoundLayoutWaterTimeLine = noDataFoundLayoutWaterTimeLine;
    this.timelineLabel = timelineLabel;
    this.waterGoalRecyclerview = waterGoalRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added by addView after inflation, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.measurement_timeline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementTimelineFragmentBinding bind(@NonNull View rootView) {
    // Records the id being searched so a break leaves the failing one in place for the message.
    int id;
    missingId: {
      // The first two ids come from com.jalrorex.fastiapp.R and the RecyclerView's from
      // com.jalrorex.fasting.R. Each must match the integer in the inflated layout.
      id = com.jalrorex.fastiapp.R.id.no_data_found_layout_water_time_line;
      LinearLayout noDataFoundLayoutWaterTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayoutWaterTimeLine == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.timeline_label;
      TextView timelineLabel = ViewBindings.findChildViewById(rootView, id);
      if (timelineLabel == null) {
        break missingId;
      }

      id = R.id.water_goal_recyclerview;
      RecyclerView waterGoalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalRecyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top-level element type fails here.
      return new MeasurementTimelineFragmentBinding((LinearLayout) rootView,
          noDataFoundLayoutWaterTimeLine, timelineLabel, waterGoalRecyclerview);
    }
    // The resource name, not the number, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
