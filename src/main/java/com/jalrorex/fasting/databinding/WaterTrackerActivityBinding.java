/*
 * Wraps the inflated water_tracker_activity layout and keeps a typed reference to each of its
 * views, so callers reach the plus and minus areas, the two RecyclerViews, the labels and the wave
 * view without doing their own lookups. Callers either call inflate, which builds the view tree
 * and hands it to bind, or call bind directly on a tree that is already inflated. bind resolves
 * every required view once and throws as soon as one is absent. Only then does it pass them all to
 * the private constructor, so a returned binding has no null view field. The layout's root must be
 * a LinearLayout, because bind casts it to one.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;
import com.yangp.ypwaveview.YPWaveView;

public final class WaterTrackerActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as waterTrackerParentLayout, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView backDateArrow;

  @NonNull
  public final RelativeLayout minus;

  @NonNull
  public final ImageView nextDateArrow;

  @NonNull
  public final RelativeLayout plus;

  @NonNull
  public final TextView recentFastDateLabel;

  @NonNull
  public final RecyclerView selectMeasureRecyclerview;

  @NonNull
  public final Button selectedMeasureBtn;

  @NonNull
  public final TextView waterGoalLabel;

  @NonNull
  public final ImageView waterNotifications;

  @NonNull
  public final ImageView waterSettings;

  @NonNull
  public final TextView waterTaken;

  @NonNull
  public final LinearLayout waterTimelineLayout;

  @NonNull
  public final RecyclerView waterTimelineRecyclerviewTracker;

  @NonNull
  public final FrameLayout waterTrackerGraphContianer;

  /**
   * Not found by id: bind casts the root view into this field, so it and getRoot() are one view.
   */
  @NonNull
  public final LinearLayout waterTrackerParentLayout;

  @NonNull
  public final YPWaveView waveview;

  /**
   * Private, so bind is the only way to create a binding, and it does so only after every lookup
   * has succeeded.
   */
  private WaterTrackerActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView backDateArrow, @NonNull RelativeLayout minus,
      @NonNull ImageView nextDateArrow, @NonNull RelativeLayout plus,
      @NonNull TextView recentFastDateLabel, @NonNull RecyclerView selectMeasureRecyclerview,
      @NonNull Button selectedMeasureBtn, @NonNull TextView waterGoalLabel,
      @NonNull ImageView waterNotifications, @NonNull ImageView waterSettings,
      @NonNull TextView waterTaken, @NonNull LinearLayout waterTimelineLayout,
      @NonNull RecyclerView waterTimelineRecyclerviewTracker,
      @NonNull FrameLayout waterTrackerGraphContianer, @NonNull LinearLayout waterTrackerParentLayout,
      @NonNull YPWaveView waveview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backDateArrow = backDateArrow;
    this.minus = minus;
    this.nextDateArrow = nextDateArrow;
    this.plus = plus;
    this.recentFastDateLabel = recentFastDateLabel;
    this.selectMeasureRecyclerview = selectMeasureRecyclerview;
    this.selectedMeasureBtn = selectedMeasureBtn;
    this.waterGoalLabel = waterGoalLabel;
    this.waterNotifications = waterNotifications;
    this.waterSettings = waterSettings;
    this.waterTaken = waterTaken;
    this.waterTimelineLayout = waterTimelineLayout;
    this.waterTimelineRecyclerviewTracker = waterTimelineRecyclerviewTracker;
    this.waterTrackerGraphContianer = waterTrackerGraphContianer;
    this.waterTrackerParentLayout = waterTrackerParentLayout;
    this.waveview = waveview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a window or a container itself.
   */
  @NonNull
  public static WaterTrackerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, parent
   * must be non-null, since addView is then called on it.
   */
  @NonNull
  public static WaterTrackerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.water_tracker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order, and the first one that is missing is the one
   * reported.
   */
  @NonNull
  public static WaterTrackerActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return straight to the throw. Because id is assigned before each
    // lookup, it still holds the id that failed. For example, if back_btn is found but
    // back_date_arrow is not, the throw reports back_date_arrow.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.back_btn;
      // findChildViewById searches the views below rootView and returns null when no view carries
      // the id.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.back_date_arrow;
      ImageView backDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (backDateArrow == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.minus;
      RelativeLayout minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.next_date_arrow;
      ImageView nextDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextDateArrow == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.plus;
      RelativeLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recent_fast_date_label;
      TextView recentFastDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (recentFastDateLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.select_measure_recyclerview;
      RecyclerView selectMeasureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectMeasureRecyclerview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.selected_measure_btn;
      Button selectedMeasureBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectedMeasureBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_goal_label;
      TextView waterGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_notifications;
      ImageView waterNotifications = ViewBindings.findChildViewById(rootView, id);
      if (waterNotifications == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_settings;
      ImageView waterSettings = ViewBindings.findChildViewById(rootView, id);
      if (waterSettings == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_taken;
      TextView waterTaken = ViewBindings.findChildViewById(rootView, id);
      if (waterTaken == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_timeline_layout;
      LinearLayout waterTimelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterTimelineLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.water_timeline_recyclerview_tracker;
      RecyclerView waterTimelineRecyclerviewTracker = ViewBindings.findChildViewById(rootView, id);
      if (waterTimelineRecyclerviewTracker == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from com.jalrorex.fasting.R, so the layout must
      // carry it under that resource.
      id = R.id.water_tracker_graph_contianer;
      FrameLayout waterTrackerGraphContianer = ViewBindings.findChildViewById(rootView, id);
      if (waterTrackerGraphContianer == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so no missing-id check applies to it. A root
      // that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout waterTrackerParentLayout = (LinearLayout) rootView;

      id = com.jalrorex.fastiapp.R.id.waveview;
      YPWaveView waveview = ViewBindings.findChildViewById(rootView, id);
      if (waveview == null) {
        break missingId;
      }

      return new WaterTrackerActivityBinding((LinearLayout) rootView, backBtn, backDateArrow,
          minus, nextDateArrow, plus, recentFastDateLabel, selectMeasureRecyclerview,
          selectedMeasureBtn, waterGoalLabel, waterNotifications, waterSettings, waterTaken,
          waterTimelineLayout, waterTimelineRecyclerviewTracker, waterTrackerGraphContianer,
          waterTrackerParentLayout, waveview);
    }
    // getResourceName turns the numeric id into its full resource name, which takes the form
    // package:id/entry, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and its message ends with that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
