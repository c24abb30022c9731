/*
 * Gives typed access to the views of the day_wise_plan_activity layout: a Toolbar, six TextViews,
 * a Button, a LinearLayout and three RecyclerViews, all under a RelativeLayout root. Callers get
 * an instance from inflate, which inflates the layout and passes its root to bind, or they call
 * bind on a root they already inflated. bind looks up each required child by ID and either builds
 * the binding or throws, so every binding it returns holds non-null references to all twelve
 * children.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class DayWisePlanActivityBinding implements ViewBinding {
  /**
   * The layout's root is private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every public field below is set once from a lookup in bind that has to succeed,
   * so none of them is null on a constructed binding.
   */
  @NonNull
  public final RecyclerView benefitRecyclerViewDateWise;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView fastingEndDay;

  @NonNull
  public final TextView fastingStartingDay;

  @NonNull
  public final LinearLayout imageBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPlansDayWise;

  @NonNull
  public final Button startDayWiseFasting;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbarWhiteArrow;

  /**
   * Private, so instances come only from bind after every argument has been checked; the
   * parameters follow the same order as the lookups there.
   */
  private DayWisePlanActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView benefitRecyclerViewDateWise, @NonNull TextView desc,
      @NonNull TextView endTime, @NonNull TextView fastingEndDay, @NonNull TextView fastingStartingDay,
      @NonNull LinearLayout imageBg, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewPlansDayWise, @NonNull Button startDayWiseFasting,
      @NonNull TextView startTime, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbarWhiteArrow) {
    this.rootView = rootView;
    this.benefitRecyclerViewDateWise = benefitRecyclerViewDateWise;
    this.desc = desc;
    this.endTime = endTime;
    this.fastingEndDay = fastingEndDay;
    this.fastingStartingDay = fastingStartingDay;
    this.imageBg = imageBg;
    this.recyclerView = recyclerView;
    this.recyclerViewPlansDayWise = recyclerViewPlansDayWise;
    this.startDayWiseFasting = startDayWiseFasting;
    this.startTime = startTime;
    this.titleTextView = titleTextView;
    this.toolbarWhiteArrow = toolbarWhiteArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayWisePlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayWisePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params, and any attaching happens below.
    View root = inflater.inflate(R.layout.day_wise_plan_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayWisePlanActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed;
    // if desc and end_time were both absent, id stops at desc and only desc is reported.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.benefit_recycler_view_date_wise;
      RecyclerView benefitRecyclerViewDateWise = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecyclerViewDateWise == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fasting_end_day;
      TextView fastingEndDay = ViewBindings.findChildViewById(rootView, id);
      if (fastingEndDay == null) {
        break missingId;
      }

      id = R.id.fasting_starting_day;
      TextView fastingStartingDay = ViewBindings.findChildViewById(rootView, id);
      if (fastingStartingDay == null) {
        break missingId;
      }

      id = R.id.image_bg;
      LinearLayout imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_plans_day_wise;
      RecyclerView recyclerViewPlansDayWise = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlansDayWise == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_day_wise_fasting;
      Button startDayWiseFasting = ViewBindings.findChildViewById(rootView, id);
      if (startDayWiseFasting == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_white_arrow;
      Toolbar toolbarWhiteArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWhiteArrow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DayWisePlanActivityBinding((RelativeLayout) rootView, benefitRecyclerViewDateWise,
          desc, endTime, fastingEndDay, fastingStartingDay, imageBg, recyclerView,
          recyclerViewPlansDayWise, startDayWiseFasting, startTime, titleTextView,
          toolbarWhiteArrow);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so a missing
    // toolbar is reported with the entry toolbar_white_arrow; it throws
    // Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
