/*
 * Holds the inflated plans_activity layout: its root LinearLayout, two Buttons, and a
 * WrapContentViewPager from the app's plans UI package. inflate builds the view tree and hands it
 * to bind. bind looks up the three children in order and throws with the missing id's resource
 * name if any is absent.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.plans.WrapContentViewPager;

public final class PlansActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dailyStats;

  /**
   * The field is typed as the app's own pager class, so the view under this id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WrapContentViewPager pager;

  @NonNull
  public final Button weeklyState;

  private PlansActivityBinding(@NonNull LinearLayout rootView, @NonNull Button dailyStats,
      @NonNull WrapContentViewPager pager, @NonNull Button weeklyState) {
    this.rootView = rootView;
    this.dailyStats = dailyStats;
    this.pager = pager;
    this.weeklyState = weeklyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlansActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlansActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plans_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlansActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run daily_stats, pager, then weekly_state, and the first one that returns null
    // decides the id named in the exception.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.daily_stats;
      Button dailyStats = ViewBindings.findChildViewById(rootView, id);
      if (dailyStats == null) {
        break missingId;
      }

      id = R.id.pager;
      WrapContentViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weekly_state;
      Button weeklyState = ViewBindings.findChildViewById(rootView, id);
      if (weeklyState == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new PlansActivityBinding((LinearLayout) rootView, dailyStats, pager, weeklyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
