/*
 * Binds the body-measurement screen: a tab layout, a FrameLayout for a graph, a share image and an
 * update button, all below a LinearLayout root. The root is also exposed as
 * bodyMeasurementParentLayout, so two fields point at one view. inflate creates the tree and
 * passes it to bind, which casts the root first and then checks the four child IDs in order,
 * throwing on the first one that is absent.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalrorex.fasting.R;

public final class BodyMeasurementFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView. It is taken from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout bodyMeasurementParentLayout;

  @NonNull
  public final TabLayout mealBreakupTabLayout;

  @NonNull
  public final FrameLayout measurementContainerGraph;

  @NonNull
  public final ImageView shareBodyStats;

  @NonNull
  public final Button updateMeasurements;

  private BodyMeasurementFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyMeasurementParentLayout, @NonNull TabLayout mealBreakupTabLayout,
      @NonNull FrameLayout measurementContainerGraph, @NonNull ImageView shareBodyStats,
      @NonNull Button updateMeasurements) {
    this.rootView = rootView;
    this.bodyMeasurementParentLayout = bodyMeasurementParentLayout;
    this.mealBreakupTabLayout = mealBreakupTabLayout;
    this.measurementContainerGraph = measurementContainerGraph;
    this.shareBodyStats = shareBodyStats;
    this.updateMeasurements = updateMeasurements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyMeasurementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyMeasurementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to the parent only when attachToParent is true; a
    // null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.body_measurement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyMeasurementFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when children are also missing. findChildViewById searches only
      // below the root, which is why the root is taken this way.
      LinearLayout bodyMeasurementParentLayout = (LinearLayout) rootView;

      // The order is tab layout, graph container, share image, update button. If the graph
      // container and the button are both missing, the message names the graph container.
      id = com.jalrorex.fastiapp.R.id.meal_breakup_tab_layout;
      TabLayout mealBreakupTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealBreakupTabLayout == null) {
        break missingId;
      }

      id = R.id.measurement_container_graph;
      FrameLayout measurementContainerGraph = ViewBindings.findChildViewById(rootView, id);
      if (measurementContainerGraph == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.share_body_stats;
      ImageView shareBodyStats = ViewBindings.findChildViewById(rootView, id);
      if (shareBodyStats == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.update_measurements;
      Button updateMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (updateMeasurements == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for bodyMeasurementParentLayout, so
      // getRoot and that field return the same view.
      return new BodyMeasurementFragmentBinding(bodyMeasurementParentLayout,
          bodyMeasurementParentLayout, mealBreakupTabLayout, measurementContainerGraph,
          shareBodyStats, updateMeasurements);
    }
    // id holds the failing lookup's ID, and it is turned into a resource name for the message; an
    // unknown ID throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
