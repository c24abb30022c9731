/*
 * Binds the weekly_plan_fragment layout, whose root is a NestedScrollView, to three RecyclerViews
 * and two TextViews. inflate builds the view tree from the layout and passes it to bind. bind
 * looks up each view in order using com.jalrorex.fastiapp.R ids. At the first view it cannot find,
 * it throws a NullPointerException naming that resource. The root must be a NestedScrollView,
 * because bind casts it to one.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WeeklyPlanFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so callers can use getRoot() for scrolling without casting it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewBeginner;

  @NonNull
  public final RecyclerView recyclerViewFlexible;

  @NonNull
  public final RecyclerView recyclerViewIntermitaite;

  @NonNull
  public final TextView selectThisPlanWeekly;

  @NonNull
  public final TextView titleTextView;

  private WeeklyPlanFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewBeginner, @NonNull RecyclerView recyclerViewFlexible,
      @NonNull RecyclerView recyclerViewIntermitaite, @NonNull TextView selectThisPlanWeekly,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.recyclerViewBeginner = recyclerViewBeginner;
    this.recyclerViewFlexible = recyclerViewFlexible;
    this.recyclerViewIntermitaite = recyclerViewIntermitaite;
    this.selectThisPlanWeekly = selectThisPlanWeekly;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static WeeklyPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekly_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyPlanFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so a break leaves id naming the view that is missing.
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.recycler_view_beginner;
      RecyclerView recyclerViewBeginner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBeginner == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_flexible;
      RecyclerView recyclerViewFlexible = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlexible == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_intermitaite;
      RecyclerView recyclerViewIntermitaite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIntermitaite == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.select_this_plan_weekly;
      TextView selectThisPlanWeekly = ViewBindings.findChildViewById(rootView, id);
      if (selectThisPlanWeekly == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The cast throws a ClassCastException if the root
      // is not a NestedScrollView.
      return new WeeklyPlanFragmentBinding((NestedScrollView) rootView, recyclerViewBeginner,
          recyclerViewFlexible, recyclerViewIntermitaite, selectThisPlanWeekly, titleTextView);
    }
    // Builds the exception message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
