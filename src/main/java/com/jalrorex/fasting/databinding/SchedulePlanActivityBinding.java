/*
 * Wraps the schedule_plan_activity layout in an object with typed references to fourteen of its
 * views plus the root, so callers read fields instead of repeating id lookups. Callers either
 * inflate the layout through one of the two inflate overloads, or pass an already inflated view to
 * bind; both paths end in bind. bind resolves every view once and either returns a fully filled
 * binding or throws. The object keeps no state beyond these final references, so one instance
 * belongs to one inflated view tree.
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
 * The constructor is private, so instances come only from bind, and every instance holds fifteen
 * non-null views from a single tree.
 */
public final class SchedulePlanActivityBinding implements ViewBinding {
  /**
   * The top view of the layout, typed as RelativeLayout because bind casts to that type; it is
   * exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is looked up by id under the root inside bind and is never null once an
   * instance exists.
   */
  @NonNull
  public final RecyclerView benefitRecyclerView;

  @NonNull
  public final SegmentedButtonGroup buttonGroupRoundSelectedButtonOnlyMeal;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView editMealSettings;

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
   * Only stores the references; all checking has already happened in bind, so every argument
   * arrives non-null.
   */
  private SchedulePlanActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView benefitRecyclerView,
      @NonNull SegmentedButtonGroup buttonGroupRoundSelectedButtonOnlyMeal,
      @NonNull TextView desc, @NonNull ImageView editMealSettings,
      @NonNull LinearLayout fastingPeriodLayout, @NonNull LinearLayout imageBg,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPlans,
      @NonNull RecyclerView recyclerViewWeeklyBenefit, @NonNull TextView scheduleFastingCaption,
      @NonNull Button start, @NonNull TextView titleTextView, @NonNull Toolbar toolbarWhite,
      @NonNull RelativeLayout viewResultsLayout) {
    this.rootView = rootView;
    this.benefitRecyclerView = benefitRecyclerView;
    this.buttonGroupRoundSelectedButtonOnlyMeal = buttonGroupRoundSelectedButtonOnlyMeal;
    this.desc = desc;
    this.editMealSettings = editMealSettings;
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
   * Returns the view that was handed to bind, which is the top of the inflated layout when the
   * instance came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static SchedulePlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static SchedulePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps inflate returning the layout's own root instead of
    // the parent, which bind needs for its RelativeLayout cast; the parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.schedule_plan_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation puts the same root both into the parent and into the
      // binding.
      parent.addView(root);
    }
    // bind runs on both paths, so a layout that lacks a required id fails here rather than later
    // when a field is used.
    return bind(root);
  }

  /**
   * Resolves each required id in a fixed order and keeps the current id in one shared local. For
   * example, if benefit_recycler_view and desc are found but edit_meal_settings is absent, control
   * leaves the block at that check, id still holds the edit_meal_settings id, and the exception
   * names it. Only the first missing view in this order is reported, even if several are absent.
   */
  @NonNull
  public static SchedulePlanActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A single break from any failed lookup skips straight to the error path; successful
    // completion always leaves through the return inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.benefit_recycler_view;
      RecyclerView benefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecyclerView == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.buttonGroup_roundSelectedButton_only_meal;
      SegmentedButtonGroup buttonGroupRoundSelectedButtonOnlyMeal = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupRoundSelectedButtonOnlyMeal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_meal_settings;
      ImageView editMealSettings = ViewBindings.findChildViewById(rootView, id);
      if (editMealSettings == null) {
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

      // Reached only after every lookup succeeded; the cast requires rootView itself to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new SchedulePlanActivityBinding((RelativeLayout) rootView, benefitRecyclerView,
          buttonGroupRoundSelectedButtonOnlyMeal, desc, editMealSettings, fastingPeriodLayout,
          imageBg, recyclerView, recyclerViewPlans, recyclerViewWeeklyBenefit,
          scheduleFastingCaption, start, titleTextView, toolbarWhite, viewResultsLayout);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // shows which view is missing; it throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException carrying that name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
