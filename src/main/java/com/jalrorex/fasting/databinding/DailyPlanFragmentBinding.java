/*
 * Binds the daily_plan_fragment layout: a NestedScrollView root holding three RecyclerViews, for
 * the advanced, beginner and intermitaite lists, plus two TextViews for selecting the plan and for
 * the title. inflate creates the view tree and hands its root to bind, which also accepts a root
 * inflated by the caller. bind resolves the five children in a fixed order and constructs the
 * binding only when none is missing, so each public field is non-null on any returned instance. A
 * missing child or a root of the wrong type ends in an exception instead of a partial binding.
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

public final class DailyPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewAdvanced;

  @NonNull
  public final RecyclerView recyclerViewBeginner;

  @NonNull
  public final RecyclerView recyclerViewIntermitaite;

  @NonNull
  public final TextView selectThisPlan;

  @NonNull
  public final TextView titleTextView;

  private DailyPlanFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewAdvanced, @NonNull RecyclerView recyclerViewBeginner,
      @NonNull RecyclerView recyclerViewIntermitaite, @NonNull TextView selectThisPlan,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.recyclerViewAdvanced = recyclerViewAdvanced;
    this.recyclerViewBeginner = recyclerViewBeginner;
    this.recyclerViewIntermitaite = recyclerViewIntermitaite;
    this.selectThisPlan = selectThisPlan;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching separately keeps the inflated root,
    // not the parent, as the value bound below.
    View root = inflater.inflate(R.layout.daily_plan_fragment, parent, false);
    // addView is called on parent here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyPlanFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first miss; if select_this_plan is missing, the three RecyclerViews were
    // found and id is left as the select_this_plan ID.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.recycler_view_advanced;
      RecyclerView recyclerViewAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdvanced == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_beginner;
      RecyclerView recyclerViewBeginner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBeginner == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_intermitaite;
      RecyclerView recyclerViewIntermitaite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIntermitaite == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.select_this_plan;
      TextView selectThisPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectThisPlan == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new DailyPlanFragmentBinding((NestedScrollView) rootView, recyclerViewAdvanced,
          recyclerViewBeginner, recyclerViewIntermitaite, selectThisPlan, titleTextView);
    }
    // The numeric ID is turned into its package:type/entry name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
