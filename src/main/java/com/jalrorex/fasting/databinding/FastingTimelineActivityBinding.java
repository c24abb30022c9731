/*
 * Gives typed access to the timeline screen: two ImageViews and a RecyclerView under a
 * LinearLayout root. Both inflate overloads hand the inflated root to bind. bind resolves
 * add_manual_fasting, fasting_timeline_back and time_line_recyclerview in that order and builds
 * the binding only when all three exist; otherwise it throws, naming the first id that was not
 * found.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class FastingTimelineActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addManualFasting;

  @NonNull
  public final ImageView fastingTimelineBack;

  @NonNull
  public final RecyclerView timeLineRecyclerview;

  private FastingTimelineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addManualFasting, @NonNull ImageView fastingTimelineBack,
      @NonNull RecyclerView timeLineRecyclerview) {
    this.rootView = rootView;
    this.addManualFasting = addManualFasting;
    this.fastingTimelineBack = fastingTimelineBack;
    this.timeLineRecyclerview = timeLineRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastingTimelineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastingTimelineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent. A
    // non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fasting_timeline_activity, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastingTimelineActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = com.jalrorex.fastiapp.R.id.add_manual_fasting;
      ImageView addManualFasting = ViewBindings.findChildViewById(rootView, id);
      if (addManualFasting == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_timeline_back;
      ImageView fastingTimelineBack = ViewBindings.findChildViewById(rootView, id);
      if (fastingTimelineBack == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.time_line_recyclerview;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id that is not a RecyclerView throws ClassCastException instead of being reported as
      // missing.
      RecyclerView timeLineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timeLineRecyclerview == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out. The root must be a LinearLayout for
      // the cast to succeed.
      return new FastingTimelineActivityBinding((LinearLayout) rootView, addManualFasting,
          fastingTimelineBack, timeLineRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
