/*
 * Wraps the schedule_fragment_dashboard layout and exposes its views as fields. inflate creates
 * the view tree and hands the root to bind. bind looks up thirty-three required children by id in
 * a fixed order and gives them, with the root cast to RelativeLayout, to the private constructor.
 * The resulting object is immutable: it only holds final references read through public fields and
 * getRoot. An absent id stops bind with an exception that names the first missing view, so no
 * half-built binding ever reaches a caller.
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

public final class ScheduleFragmentDashboardBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as RelativeLayout; every public field below refers to a
   * view somewhere under this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the circleprogress library's ArcProgress. bind's generic lookup is cast to this type
   * on assignment, so the view at arc_progress must be that class or a subclass, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final TextView bodyState;

  @NonNull
  public final ImageView bodyStateImage;

  @NonNull
  public final ImageView bodyStateImagesSchedule;

  @NonNull
  public final LinearLayout cardViewStateSchedule;

  @NonNull
  public final ImageView challangesSchedule;

  @NonNull
  public final TextView descBodyState;

  @NonNull
  public final ImageView editStartTimeSchedule;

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
  public final TextView fastingOrNotSchedule;

  @NonNull
  public final TextView fastingStartingDay;

  /**
   * One of four Button fields, along with remindLater, startFasting and startFastingView. Each is
   * looked up by its own id, so similar names do not mean shared views.
   */
  @NonNull
  public final Button fastingType;

  @NonNull
  public final TextView hourAccordingToFastingStateSchedule;

  @NonNull
  public final ImageView learnMoreAboutBodyStateSchedule;

  @NonNull
  public final TextView oneDayBreak;

  @NonNull
  public final ImageView oneDayBreakIcon;

  /**
   * This and recyclerViewPlans are only referenced here. The binding sets no adapter or layout
   * manager, so the caller must attach both before the lists show any items.
   */
  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final RecyclerView recyclerViewPlans;

  @NonNull
  public final Button remindLater;

  @NonNull
  public final ImageView scheduleDownArrow;

  @NonNull
  public final TextView seeAllSchedule;

  /**
   * Declared as plain View, so bind accepts any view type at the shine id, and callers must cast
   * to reach subclass methods.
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
  public final TextView startLabel;

  @NonNull
  public final TextView startTime;

  /**
   * A RelativeLayout nested inside the tree, separate from the root even though they share a type.
   */
  @NonNull
  public final RelativeLayout timeLayoutSchedule;

  @NonNull
  public final TextView timerSchedule;

  /**
   * Private so that bind is the only caller; every argument has already been checked non-null
   * there, and this body only stores them.
   */
  private ScheduleFragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ArcProgress arcProgress, @NonNull TextView bodyState,
      @NonNull ImageView bodyStateImage, @NonNull ImageView bodyStateImagesSchedule,
      @NonNull LinearLayout cardViewStateSchedule, @NonNull ImageView challangesSchedule,
      @NonNull TextView descBodyState, @NonNull ImageView editStartTimeSchedule,
      @NonNull TextView elapsedTimeLabel, @NonNull TextView endFasting,
      @NonNull LinearLayout endFastingTimeLayout, @NonNull TextView endTime,
      @NonNull TextView fastingEndDay, @NonNull TextView fastingOrNotSchedule,
      @NonNull TextView fastingStartingDay, @NonNull Button fastingType,
      @NonNull TextView hourAccordingToFastingStateSchedule,
      @NonNull ImageView learnMoreAboutBodyStateSchedule, @NonNull TextView oneDayBreak,
      @NonNull ImageView oneDayBreakIcon, @NonNull RecyclerView recyclerViewInfo,
      @NonNull RecyclerView recyclerViewPlans, @NonNull Button remindLater,
      @NonNull ImageView scheduleDownArrow, @NonNull TextView seeAllSchedule, @NonNull View shine,
      @NonNull Button startFasting, @NonNull LinearLayout startFastingTimeLayout,
      @NonNull Button startFastingView, @NonNull TextView startLabel, @NonNull TextView startTime,
      @NonNull RelativeLayout timeLayoutSchedule, @NonNull TextView timerSchedule) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.bodyState = bodyState;
    this.bodyStateImage = bodyStateImage;
    this.bodyStateImagesSchedule = bodyStateImagesSchedule;
    this.cardViewStateSchedule = cardViewStateSchedule;
    this.challangesSchedule = challangesSchedule;
    this.descBodyState = descBodyState;
    this.editStartTimeSchedule = editStartTimeSchedule;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.endFasting = endFasting;
    this.endFastingTimeLayout = endFastingTimeLayout;
    this.endTime = endTime;
    this.fastingEndDay = fastingEndDay;
    this.fastingOrNotSchedule = fastingOrNotSchedule;
    this.fastingStartingDay = fastingStartingDay;
    this.fastingType = fastingType;
    this.hourAccordingToFastingStateSchedule = hourAccordingToFastingStateSchedule;
    this.learnMoreAboutBodyStateSchedule = learnMoreAboutBodyStateSchedule;
    this.oneDayBreak = oneDayBreak;
    this.oneDayBreakIcon = oneDayBreakIcon;
    this.recyclerViewInfo = recyclerViewInfo;
    this.recyclerViewPlans = recyclerViewPlans;
    this.remindLater = remindLater;
    this.scheduleDownArrow = scheduleDownArrow;
    this.seeAllSchedule = seeAllSchedule;
    this.shine = shine;
    this.startFasting = startFasting;
    this.startFastingTimeLayout = startFastingTimeLayout;
    this.startFastingView = startFastingView;
    this.startLabel = startLabel;
    this.startTime = startTime;
    this.timeLayoutSchedule = timeLayoutSchedule;
    this.timerSchedule = timerSchedule;
  }

  /**
   * Returns the stored root without any lookup, the same instance each time.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree gets no parent, so the root's layout_
   * attributes are not resolved against a container.
   */
  @NonNull
  public static ScheduleFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly.
   */
  @NonNull
  public static ScheduleFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root and use parent only for
    // layout params; the optional attach happens after this.
    View root = inflater.inflate(R.layout.schedule_fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root rather than parent, so lookups never reach sibling views already
    // inside the container.
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming a missing id, and with ClassCastException if rootView
   * is not a RelativeLayout or a found view is not of its field's type.
   */
  @NonNull
  public static ScheduleFragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only the return at the end of this block produces a binding; every break jumps past it to
    // the error code, with id still set to the view that was not found.
    missingId: {
      // The lookups run strictly in this order, and order decides which id is reported: if both
      // shine and timer_schedule were missing, the message names shine, because its lookup comes
      // first and ends the search.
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

      id = com.jalrorex.fastiapp.R.id.body_state_images_schedule;
      ImageView bodyStateImagesSchedule = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateImagesSchedule == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.card_view_state_schedule;
      LinearLayout cardViewStateSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStateSchedule == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.challanges_schedule;
      ImageView challangesSchedule = ViewBindings.findChildViewById(rootView, id);
      if (challangesSchedule == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc_body_state;
      TextView descBodyState = ViewBindings.findChildViewById(rootView, id);
      if (descBodyState == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_start_time_schedule;
      ImageView editStartTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (editStartTimeSchedule == null) {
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

      id = com.jalrorex.fastiapp.R.id.fasting_or_not_schedule;
      TextView fastingOrNotSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fastingOrNotSchedule == null) {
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

      id = com.jalrorex.fastiapp.R.id.hour_according_to_fasting_state_schedule;
      TextView hourAccordingToFastingStateSchedule = ViewBindings.findChildViewById(rootView, id);
      if (hourAccordingToFastingStateSchedule == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.learn_more_about_body_state_schedule;
      ImageView learnMoreAboutBodyStateSchedule = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreAboutBodyStateSchedule == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.one_day_break;
      TextView oneDayBreak = ViewBindings.findChildViewById(rootView, id);
      if (oneDayBreak == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.one_day_break_icon;
      ImageView oneDayBreakIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneDayBreakIcon == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_info;
      RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_plans;
      RecyclerView recyclerViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlans == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.remind_later;
      Button remindLater = ViewBindings.findChildViewById(rootView, id);
      if (remindLater == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.schedule_down_arrow;
      ImageView scheduleDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDownArrow == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.see_all_schedule;
      TextView seeAllSchedule = ViewBindings.findChildViewById(rootView, id);
      if (seeAllSchedule == null) {
        break missingId;
      }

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

      id = com.jalrorex.fastiapp.R.id.start_label;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.time_layout_schedule;
      RelativeLayout timeLayoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (timeLayoutSchedule == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.timer_schedule;
      TextView timerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (timerSchedule == null) {
        break missingId;
      }

      // The constructor takes thirty-three views by position, many of the same type, so a swapped
      // pair of TextView or ImageView arguments would compile but silently bind fields to the
      // wrong views.
      return new ScheduleFragmentDashboardBinding((RelativeLayout) rootView, arcProgress, bodyState,
          bodyStateImage, bodyStateImagesSchedule, cardViewStateSchedule, challangesSchedule,
          descBodyState, editStartTimeSchedule, elapsedTimeLabel, endFasting,
          endFastingTimeLayout, endTime, fastingEndDay, fastingOrNotSchedule, fastingStartingDay,
          fastingType, hourAccordingToFastingStateSchedule, learnMoreAboutBodyStateSchedule,
          oneDayBreak, oneDayBreakIcon, recyclerViewInfo, recyclerViewPlans, remindLater,
          scheduleDownArrow, seeAllSchedule, shine, startFasting, startFastingTimeLayout,
          startFastingView, startLabel, startTime, timeLayoutSchedule, timerSchedule);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
