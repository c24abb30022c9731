/*
 * Gives typed access to the views of the day_wise_schedule_fragment_dashboard layout: twenty-nine
 * children under a RelativeLayout root, including an ArcProgress from the circleprogress library,
 * two RecyclerViews, four Buttons and several text, image and layout views. inflate inflates the
 * layout and passes its root to bind, and bind can also be called on a root that is already
 * inflated. bind resolves every child by ID in a fixed order and either returns a fully populated
 * binding or throws on the first missing ID. The binding itself keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.jalrorex.fasting.R;

public final class DayWiseScheduleFragmentDashboardBinding implements ViewBinding {
  /**
   * The root is private, reachable only through getRoot; bind casts it to RelativeLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup is generic and the result is assigned to ArcProgress, so a view of another type
   * under this ID fails with ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final TextView bodyState;

  @NonNull
  public final ImageView bodyStateImage;

  /**
   * Bound as a LinearLayout, so the view with this ID must be a LinearLayout or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout cardViewStateDate;

  @NonNull
  public final ImageView challangesDateWise;

  @NonNull
  public final TextView descBodyState;

  @NonNull
  public final ImageView downArrowDateWise;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final TextView endFasting;

  @NonNull
  public final LinearLayout endFastingTimeLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView fastingEndDay;

  @NonNull
  public final TextView fastingOrNot;

  @NonNull
  public final LinearLayout fastingPeriodLayout;

  @NonNull
  public final TextView fastingStartAndEndTimeDashboard;

  @NonNull
  public final TextView fastingStartingDay;

  /**
   * Like the other public fields, it is final and non-null once bind returns, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final Button fastingType;

  @NonNull
  public final TextView hourAccordingToFastingStateDate;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final RecyclerView recyclerViewPlansDateWise;

  @NonNull
  public final Button remindLater;

  @NonNull
  public final TextView seeAllDateWise;

  /**
   * Typed as a plain View, so any kind of view under the shine ID passes its lookup.
   */
  @NonNull
  public final View shine;

  @NonNull
  public final Button startFasting;

  @NonNull
  public final LinearLayout startFastingTimeLayout;

  @NonNull
  public final Button startFastingView;

  @NonNull
  public final TextView startTime;

  /**
   * A nested RelativeLayout, separate from the private root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout timeLayoutDateWise;

  @NonNull
  public final TextView timer;

  /**
   * Private, so instances come only from bind; the thirty parameters are the root plus the
   * twenty-nine children, in the same order as the lookups.
   */
  private DayWiseScheduleFragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ArcProgress arcProgress, @NonNull TextView bodyState,
      @NonNull ImageView bodyStateImage, @NonNull LinearLayout cardViewStateDate,
      @NonNull ImageView challangesDateWise, @NonNull TextView descBodyState,
      @NonNull ImageView downArrowDateWise, @NonNull TextView elapsedTimeLabel,
      @NonNull TextView endFasting, @NonNull LinearLayout endFastingTimeLayout,
      @NonNull TextView endTime, @NonNull TextView fastingEndDay, @NonNull TextView fastingOrNot,
      @NonNull LinearLayout fastingPeriodLayout,
      @NonNull TextView fastingStartAndEndTimeDashboard, @NonNull TextView fastingStartingDay,
      @NonNull Button fastingType, @NonNull TextView hourAccordingToFastingStateDate,
      @NonNull RecyclerView recyclerViewInfo, @NonNull RecyclerView recyclerViewPlansDateWise,
      @NonNull Button remindLater, @NonNull TextView seeAllDateWise, @NonNull View shine,
      @NonNull Button startFasting, @NonNull LinearLayout startFastingTimeLayout,
      @NonNull Button startFastingView, @NonNull TextView startTime,
      @NonNull RelativeLayout timeLayoutDateWise, @NonNull TextView timer) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.bodyState = bodyState;
    this.bodyStateImage = bodyStateImage;
    this.cardViewStateDate = cardViewStateDate;
    this.challangesDateWise = challangesDateWise;
    this.descBodyState = descBodyState;
    this.downArrowDateWise = downArrowDateWise;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.endFasting = endFasting;
    this.endFastingTimeLayout = endFastingTimeLayout;
    this.endTime = endTime;
    this.fastingEndDay = fastingEndDay;
    this.fastingOrNot = fastingOrNot;
    this.fastingPeriodLayout = fastingPeriodLayout;
    this.fastingStartAndEndTimeDashboard = fastingStartAndEndTimeDashboard;
    this.fastingStartingDay = fastingStartingDay;
    this.fastingType = fastingType;
    this.hourAccordingToFastingStateDate = hourAccordingToFastingStateDate;
    this.recyclerViewInfo = recyclerViewInfo;
    this.recyclerViewPlansDateWise = recyclerViewPlansDateWise;
    this.remindLater = remindLater;
    this.seeAllDateWise = seeAllDateWise;
    this.shine = shine;
    this.startFasting = startFasting;
    this.startFastingTimeLayout = startFastingTimeLayout;
    this.startFastingView = startFastingView;
    this.startTime = startTime;
    this.timeLayoutDateWise = timeLayoutDateWise;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayWiseScheduleFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root then has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayWiseScheduleFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's root; parent, if
    // non-null, only shapes its layout params.
    View root = inflater.inflate(R.layout.day_wise_schedule_fragment_dashboard, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, and it throws NullPointerException if
      // attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayWiseScheduleFragmentDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id left at the failing ID; if arc_progress
    // and body_state were both missing, only arc_progress would be reported, because it is looked
    // up first.
    missingId: {
      // Lookups run in the order of the constructor's parameters, which is the order that decides
      // which missing ID is reported.
      id = com.jalrorex.fastiapp.R.id.arc_progress;
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.body_state;
      TextView bodyState = ViewBindings.findChildViewById(rootView, id);
      if (bodyState == null) {
        break missingId;
      }

      id = R.id.body_state_image;
      ImageView bodyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateImage == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.card_view_state_date;
      LinearLayout cardViewStateDate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStateDate == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.challanges_date_wise;
      ImageView challangesDateWise = ViewBindings.findChildViewById(rootView, id);
      if (challangesDateWise == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc_body_state;
      TextView descBodyState = ViewBindings.findChildViewById(rootView, id);
      if (descBodyState == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.down_arrow_date_wise;
      ImageView downArrowDateWise = ViewBindings.findChildViewById(rootView, id);
      if (downArrowDateWise == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.elapsed_time_label;
      TextView elapsedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.end_fasting;
      TextView endFasting = ViewBindings.findChildViewById(rootView, id);
      if (endFasting == null) {
        break missingId;
      }

      id = R.id.end_fasting_time_layout;
      LinearLayout endFastingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endFastingTimeLayout == null) {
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

      id = com.jalrorex.fastiapp.R.id.fasting_or_not;
      TextView fastingOrNot = ViewBindings.findChildViewById(rootView, id);
      if (fastingOrNot == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_period_layout;
      LinearLayout fastingPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastingPeriodLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_start_and_end_time_dashboard;
      TextView fastingStartAndEndTimeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (fastingStartAndEndTimeDashboard == null) {
        break missingId;
      }

      id = R.id.fasting_starting_day;
      TextView fastingStartingDay = ViewBindings.findChildViewById(rootView, id);
      if (fastingStartingDay == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_type;
      Button fastingType = ViewBindings.findChildViewById(rootView, id);
      if (fastingType == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.hour_according_to_fasting_state_date;
      TextView hourAccordingToFastingStateDate = ViewBindings.findChildViewById(rootView, id);
      if (hourAccordingToFastingStateDate == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_info;
      RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_plans_date_wise;
      RecyclerView recyclerViewPlansDateWise = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlansDateWise == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.remind_later;
      Button remindLater = ViewBindings.findChildViewById(rootView, id);
      if (remindLater == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.see_all_date_wise;
      TextView seeAllDateWise = ViewBindings.findChildViewById(rootView, id);
      if (seeAllDateWise == null) {
        break missingId;
      }

      // Because shine is only a View, this lookup fails only when no view has the ID, never
      // because of its type.
      id = R.id.shine;
      View shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_fasting;
      Button startFasting = ViewBindings.findChildViewById(rootView, id);
      if (startFasting == null) {
        break missingId;
      }

      id = R.id.start_fasting_time_layout;
      LinearLayout startFastingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startFastingTimeLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_fasting_view;
      Button startFastingView = ViewBindings.findChildViewById(rootView, id);
      if (startFastingView == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.time_layout_date_wise;
      RelativeLayout timeLayoutDateWise = ViewBindings.findChildViewById(rootView, id);
      if (timeLayoutDateWise == null) {
        break missingId;
      }

      // Last lookup, so a missing timer is reported only when all twenty-eight earlier lookups
      // succeeded.
      id = com.jalrorex.fastiapp.R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast to RelativeLayout throws
      // ClassCastException if the root has another type.
      return new DayWiseScheduleFragmentDashboardBinding((RelativeLayout) rootView, arcProgress,
          bodyState, bodyStateImage, cardViewStateDate, challangesDateWise, descBodyState,
          downArrowDateWise, elapsedTimeLabel, endFasting, endFastingTimeLayout, endTime,
          fastingEndDay, fastingOrNot, fastingPeriodLayout, fastingStartAndEndTimeDashboard,
          fastingStartingDay, fastingType, hourAccordingToFastingStateDate, recyclerViewInfo,
          recyclerViewPlansDateWise, remindLater, seeAllDateWise, shine, startFasting,
          startFastingTimeLayout, startFastingView, startTime, timeLayoutDateWise, timer);
    }
    // getResourceName returns the full package:type/entry name, so the message for a missing timer
    // ends in the entry timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
