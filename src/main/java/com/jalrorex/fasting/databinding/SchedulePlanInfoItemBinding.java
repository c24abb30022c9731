/*
 * Wraps the schedule_plan_info_item layout, a RelativeLayout holding day, start and end time,
 * fasting hours and break-fasting text views, plus an edit icon and a fasting container. inflate
 * creates the layout and bind resolves all seven ids in one pass, returning a complete binding or
 * throwing for the first missing id. Only final references are held, so each inflated item gets
 * its own instance.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * Created only through bind, so every instance has all seven child views resolved and non-null.
 */
public final class SchedulePlanInfoItemBinding implements ViewBinding {
  /**
   * Top view of the item, held as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView editFasting;

  @NonNull
  public final TextView endDateTime;

  @NonNull
  public final TextView fastingHours;

  @NonNull
  public final LinearLayout fastingView;

  @NonNull
  public final TextView oneDayBreakFasting;

  @NonNull
  public final TextView startDateTime;

  private SchedulePlanInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView day,
      @NonNull ImageView editFasting, @NonNull TextView endDateTime, @NonNull TextView fastingHours,
      @NonNull LinearLayout fastingView, @NonNull TextView oneDayBreakFasting,
      @NonNull TextView startDateTime) {
    this.rootView = rootView;
    this.day = day;
    this.editFasting = editFasting;
    this.endDateTime = endDateTime;
    this.fastingHours = fastingHours;
    this.fastingView = fastingView;
    this.oneDayBreakFasting = oneDayBreakFasting;
    this.startDateTime = startDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params and stays unattached.
   */
  @NonNull
  public static SchedulePlanInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced to add the view.
   */
  @NonNull
  public static SchedulePlanInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item root, which bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.schedule_plan_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven ids in a fixed order, from day through start_date_time. For example, if day
   * and edit_fasting are found but end_date_time is missing, id still holds the end_date_time id
   * when the block breaks, so the message names end_date_time and no later id is checked.
   */
  @NonNull
  public static SchedulePlanInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.edit_fasting;
      ImageView editFasting = ViewBindings.findChildViewById(rootView, id);
      if (editFasting == null) {
        break missingId;
      }

      id = R.id.end_date_time;
      TextView endDateTime = ViewBindings.findChildViewById(rootView, id);
      if (endDateTime == null) {
        break missingId;
      }

      id = R.id.fasting_hours;
      TextView fastingHours = ViewBindings.findChildViewById(rootView, id);
      if (fastingHours == null) {
        break missingId;
      }

      id = R.id.fasting_view;
      LinearLayout fastingView = ViewBindings.findChildViewById(rootView, id);
      if (fastingView == null) {
        break missingId;
      }

      id = R.id.one_day_break_fasting;
      TextView oneDayBreakFasting = ViewBindings.findChildViewById(rootView, id);
      if (oneDayBreakFasting == null) {
        break missingId;
      }

      id = R.id.start_date_time;
      TextView startDateTime = ViewBindings.findChildViewById(rootView, id);
      if (startDateTime == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; rootView must itself be a RelativeLayout or the
      // cast throws ClassCastException.
      return new SchedulePlanInfoItemBinding((RelativeLayout) rootView, day, editFasting,
          endDateTime, fastingHours, fastingView, oneDayBreakFasting, startDateTime);
    }
    // Uses the full package:type/entry name so the failure message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
