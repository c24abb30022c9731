/*
 * Gives typed access to the twelve required views of the fragment_notifications layout, whose root
 * is a RelativeLayout. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id in field order and builds the binding only when every lookup succeeds; otherwise it
 * names the first missing id in a NullPointerException. The final fields all point into the tree
 * returned by getRoot.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * Each public field is final and assigned once by the private constructor, so the references do
 * not change after bind returns.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acheivementTimeline;

  @NonNull
  public final TextView avgHours;

  @NonNull
  public final FrameLayout challengesContainer;

  @NonNull
  public final TextView currentWeightLabel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView longestHours;

  /**
   * settings and stats are ImageViews, while statsBtn is a Button. bind infers each lookup's class
   * from these declarations, so the layout must use matching classes.
   */
  @NonNull
  public final ImageView settings;

  @NonNull
  public final RelativeLayout statParentLayout;

  @NonNull
  public final ImageView stats;

  @NonNull
  public final Button statsBtn;

  @NonNull
  public final TextView totalHours;

  /**
   * Parameter order must match bind's argument list. Several neighbours share a type (TextView,
   * RelativeLayout, ImageView), so a swap compiles but binds the wrong view.
   */
  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acheivementTimeline, @NonNull TextView avgHours,
      @NonNull FrameLayout challengesContainer, @NonNull TextView currentWeightLabel,
      @NonNull TextView desc, @NonNull RelativeLayout layoutFirst, @NonNull TextView longestHours,
      @NonNull ImageView settings, @NonNull RelativeLayout statParentLayout,
      @NonNull ImageView stats, @NonNull Button statsBtn, @NonNull TextView totalHours) {
    this.rootView = rootView;
    this.acheivementTimeline = acheivementTimeline;
    this.avgHours = avgHours;
    this.challengesContainer = challengesContainer;
    this.currentWeightLabel = currentWeightLabel;
    this.desc = desc;
    this.layoutFirst = layoutFirst;
    this.longestHours = longestHours;
    this.settings = settings;
    this.statParentLayout = statParentLayout;
    this.stats = stats;
    this.statsBtn = statsBtn;
    this.totalHours = totalHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable LayoutParams, and passing false keeps root as the
    // returned view. Attaching happens just below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose descendants carry these ids. It either returns a
   * complete binding or throws; it never returns one with missing fields.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; a missing view breaks out so the id can be reported.
    int id;
    // A break leaves id at the failing lookup and skips all later ones. For example, if avg_hours
    // is missing, no check runs for challenges_container onward, and the message names avg_hours.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.acheivement_timeline;
      RelativeLayout acheivementTimeline = ViewBindings.findChildViewById(rootView, id);
      if (acheivementTimeline == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.avg_hours;
      TextView avgHours = ViewBindings.findChildViewById(rootView, id);
      if (avgHours == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.challenges_container;
      FrameLayout challengesContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengesContainer == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.current_weight_label;
      TextView currentWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentWeightLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.longest_hours;
      TextView longestHours = ViewBindings.findChildViewById(rootView, id);
      if (longestHours == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.stat_parent_layout;
      RelativeLayout statParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (statParentLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.stats;
      ImageView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.stats_btn;
      Button statsBtn = ViewBindings.findChildViewById(rootView, id);
      if (statsBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.total_hours;
      TextView totalHours = ViewBindings.findChildViewById(rootView, id);
      if (totalHours == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, acheivementTimeline,
          avgHours, challengesContainer, currentWeightLabel, desc, layoutFirst, longestHours,
          settings, statParentLayout, stats, statsBtn, totalHours);
    }
    // id here is always the first id that was not found. getResourceName gives its full
    // package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
