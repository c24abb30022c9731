/*
 * Wraps the schedule_plan_activity_one_meal layout in an object with typed references to fourteen
 * of its views plus the root. The views match those in SchedulePlanActivityBinding, except that
 * the segmented button group and the edit icon are looked up under their skip-meal ids. Callers
 * inflate through one of the inflate overloads or pass an existing view to bind, and every path
 * ends in bind. bind resolves each view once and either returns a complete binding or throws
 * naming the first missing id. The instance keeps only final references, so it belongs to one
 * inflated view tree.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.jalrorex.fasting.R;

/**
 * The private constructor means instances come only from bind, so all fifteen references are
 * non-null and come from the same tree.
 */
public final class SchedulePlanActivityOneMealBinding implements ViewBinding {
  /**
   * The layout's top view, held as RelativeLayout to match the cast in bind and returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView benefitRecyclerView;

  /**
   * Looked up under the skip-meal id, so this layout must define that id rather than the one used
   * by the plan screen.
   */
  @NonNull
  public final SegmentedButtonGroup buttonGroupRoundSelectedButtonSkipMeal;

  @NonNull
  public final TextView desc;

  /**
   * Found under edit_meal_settings_skip; a layout that only defines edit_meal_settings makes bind
   * throw at this lookup.
   */
  @NonNull
  public final ImageView editMealSettingsSkip;

  @NonNull
  public final LinearLayout fastingPeriodLayout;

  @NonNull
  public final LinearLayout imageBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPlans;

  @NonNull
  public final RecyclerView recyclerViewWeeklyBenefit;

  @NonNull
  public final TextView scheduleFastingCaption;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbarWhite;

  @NonNull
  public final RelativeLayout viewResultsLayout;

  /**
   * Stores references only; bind has already confirmed that each argument is non-null.
   */
  private SchedulePlanActivityOneMealBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView benefitRecyclerView,
      @NonNull SegmentedButtonGroup buttonGroupRoundSelectedButtonSkipMeal,
      @NonNull TextView desc, @NonNull ImageView editMealSettingsSkip,
      @NonNull LinearLayout fastingPeriodLayout, @NonNull LinearLayout imageBg,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPlans,
      @NonNull RecyclerView recyclerViewWeeklyBenefit, @NonNull TextView scheduleFastingCaption,
      @NonNull Button start, @NonNull TextView titleTextView, @NonNull Toolbar toolbarWhite,
      @NonNull RelativeLayout viewResultsLayout) {
    this.rootView = rootView;
    this.benefitRecyclerView = benefitRecyclerView;
    this.buttonGroupRoundSelectedButtonSkipMeal = buttonGroupRoundSelectedButtonSkipMeal;
    this.desc = desc;
    this.editMealSettingsSkip = editMealSettingsSkip;
    this.fastingPeriodLayout = fastingPeriodLayout;
    this.imageBg = imageBg;
    this.recyclerView = recyclerView;
    this.recyclerViewPlans = recyclerViewPlans;
    this.recyclerViewWeeklyBenefit = recyclerViewWeeklyBenefit;
    this.scheduleFastingCaption = scheduleFastingCaption;
    this.start = start;
    this.titleTextView = titleTextView;
    this.toolbarWhite = toolbarWhite;
    this.viewResultsLayout = viewResultsLayout;
  }

  /**
   * Hands back the exact view given to bind, which is the inflated layout root when the instance
   * came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static SchedulePlanActivityOneMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent is dereferenced to add the view.
   */
  @NonNull
  public static SchedulePlanActivityOneMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so that inflate returns the layout root rather than the
    // parent, keeping the RelativeLayout cast in bind valid while the parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.schedule_plan_activity_one_meal, parent, false);
    if (attachToParent) {
      // The manual add after inflation lets the same root serve both as the parent's child and as
      // the binding's root.
      parent.addView(root);
    }
    // Running bind on both paths makes a layout without a required id fail at creation time.
    return bind(root);
  }

  /**
   * Resolves the fourteen ids in a fixed order, writing each id to the shared local before its
   * lookup. For example, if the first three views exist but edit_meal_settings_skip does not, the
   * break at that check leaves id holding the edit_meal_settings_skip id, and the exception names
   * it. Later ids are not checked, so only the first missing view appears in the message.
   */
  @NonNull
  public static SchedulePlanActivityOneMealBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block; success always exits through the return inside
    // it, so the lines after the block are reached only when a view is missing.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.benefit_recycler_view;
      RecyclerView benefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecyclerView == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.buttonGroup_roundSelectedButton_skip_meal;
      SegmentedButtonGroup buttonGroupRoundSelectedButtonSkipMeal = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupRoundSelectedButtonSkipMeal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_meal_settings_skip;
      ImageView editMealSettingsSkip = ViewBindings.findChildViewById(rootView, id);
      if (editMealSettingsSkip == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_period_layout;
      LinearLayout fastingPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastingPeriodLayout == null) {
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

      id = com.jalrorex.fastiapp.R.id.recycler_view_plans;
      RecyclerView recyclerViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlans == null) {
        break missingId;
      }

      id = R.id.recycler_view_weekly_benefit;
      RecyclerView recyclerViewWeeklyBenefit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWeeklyBenefit == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.schedule_fasting_caption;
      TextView scheduleFastingCaption = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFastingCaption == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_white;
      Toolbar toolbarWhite = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWhite == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.view_results_layout;
      RelativeLayout viewResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsLayout == null) {
        break missingId;
      }

      // Runs only when every view was found; rootView must itself be a RelativeLayout, otherwise
      // the cast throws ClassCastException.
      return new SchedulePlanActivityOneMealBinding((RelativeLayout) rootView, benefitRecyclerView,
          buttonGroupRoundSelectedButtonSkipMeal, desc, editMealSettingsSkip, fastingPeriodLayout,
          imageBg, recyclerView, recyclerViewPlans, recyclerViewWeeklyBenefit,
          scheduleFastingCaption, start, titleTextView, toolbarWhite, viewResultsLayout);
    }
    // Turns the failing id into its full package:type/entry name for the message;
    // Resources.NotFoundException is thrown instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees a NullPointerException naming the view; fields are never left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
