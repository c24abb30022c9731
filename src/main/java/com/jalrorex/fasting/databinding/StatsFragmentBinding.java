/*
 * Gives typed access to the views of the stats screen layout, whose root is a ScrollView. The
 * layout holds labels, navigation, edit and share icons, a RecyclerView and two LinearLayout
 * sections. inflate creates the layout and hands the root to bind. bind finds the ten children one
 * by one and stops at the first that is absent by throwing with its resource name. Only when every
 * child is present does it build the holder, whose fields then stay fixed.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * Every field is final and non-null, and the constructor is private, so an instance is only ever
 * built by bind after all lookups succeed.
 */
public final class StatsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView avgRecentFast;

  @NonNull
  public final ImageView editRecentFasts;

  @NonNull
  public final ImageView nextDateStatsFasts;

  @NonNull
  public final ImageView prevDateStatsFasts;

  @NonNull
  public final TextView recentFastDate;

  @NonNull
  public final RecyclerView recentFastRecyclerview;

  @NonNull
  public final LinearLayout recentFastView;

  @NonNull
  public final ImageView shareRecentFasts;

  @NonNull
  public final LinearLayout stepsFragmentLayout;

  @NonNull
  public final TextView viewAllTimelines;

  private StatsFragmentBinding(
      @NonNull ScrollView rootView,
      @NonNull TextView avgRecentFast,
      @NonNull ImageView editRecentFasts,
      @NonNull ImageView nextDateStatsFasts,
      @NonNull ImageView prevDateStatsFasts,
      @NonNull TextView recentFastDate,
      @NonNull RecyclerView recentFastRecyclerview,
      @NonNull LinearLayout recentFastView,
      @NonNull ImageView shareRecentFasts,
      @NonNull LinearLayout stepsFragmentLayout,
      @NonNull TextView viewAllTimelines) {
    this.rootView = rootView;
    this.avgRecentFast = avgRecentFast;
    this.editRecentFasts = editRecentFasts;
    this.nextDateStatsFasts = nextDateStatsFasts;
    this.prevDateStatsFasts = prevDateStatsFasts;
    this.recentFastDate = recentFastDate;
    this.recentFastRecyclerview = recentFastRecyclerview;
    this.recentFastView = recentFastView;
    this.shareRecentFasts = shareRecentFasts;
    this.stepsFragmentLayout = stepsFragmentLayout;
    this.viewAllTimelines = viewAllTimelines;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately: the parent only shapes the root's layout params here, and
    // adding to it is left to the check below.
    View root = inflater.inflate(R.layout.stats_fragment, parent, false);
    // A null parent combined with attachToParent true fails in addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labelled block lets each failed lookup leave with a single break while id still holds
    // the failing resource; the success path returns from inside the block.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.avg_recent_fast;
      TextView avgRecentFast = ViewBindings.findChildViewById(rootView, id);
      if (avgRecentFast == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_recent_fasts;
      ImageView editRecentFasts = ViewBindings.findChildViewById(rootView, id);
      if (editRecentFasts == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.next_date_stats_fasts;
      ImageView nextDateStatsFasts = ViewBindings.findChildViewById(rootView, id);
      if (nextDateStatsFasts == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.prev_date_stats_fasts;
      ImageView prevDateStatsFasts = ViewBindings.findChildViewById(rootView, id);
      if (prevDateStatsFasts == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recent_fast_date;
      TextView recentFastDate = ViewBindings.findChildViewById(rootView, id);
      if (recentFastDate == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recent_fast_recyclerview;
      // bind only locates the RecyclerView; no adapter or layout manager is set on it here.
      RecyclerView recentFastRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recentFastRecyclerview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recent_fast_view;
      LinearLayout recentFastView = ViewBindings.findChildViewById(rootView, id);
      if (recentFastView == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.share_recent_fasts;
      ImageView shareRecentFasts = ViewBindings.findChildViewById(rootView, id);
      if (shareRecentFasts == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.steps_fragment_layout;
      LinearLayout stepsFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsFragmentLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.view_all_timelines;
      TextView viewAllTimelines = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTimelines == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new StatsFragmentBinding((ScrollView) rootView, avgRecentFast, editRecentFasts,
          nextDateStatsFasts, prevDateStatsFasts, recentFastDate, recentFastRecyclerview,
          recentFastView, shareRecentFasts, stepsFragmentLayout, viewAllTimelines);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
