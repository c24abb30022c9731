/*
 * Binds the fasting notification settings layout to typed fields, so callers read each switch
 * without calling findViewById again. Both inflate overloads end in bind, and bind can also be
 * called directly with a root that is already inflated. bind looks up eight SwitchCompat views by
 * id and calls the private constructor only after all eight are found. A returned instance
 * therefore holds every switch under that one root, and a failed lookup throws instead of
 * returning a partly filled binding.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class FastingNotificationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat fastingBeginsSwitch;

  @NonNull
  public final SwitchCompat fastingCompleteSwitch;

  @NonNull
  public final SwitchCompat fastingReminderSwitch;

  @NonNull
  public final SwitchCompat halfTimePast;

  @NonNull
  public final SwitchCompat oneHourBeforeFastingEndsSwitch;

  @NonNull
  public final SwitchCompat oneHourBeforeFastingSwitch;

  @NonNull
  public final SwitchCompat threeHourCompletes;

  @NonNull
  public final SwitchCompat twoHourBeforeFastingEnd;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores its
   * arguments without checking them, in the same order bind resolved them.
   */
  private FastingNotificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat fastingBeginsSwitch, @NonNull SwitchCompat fastingCompleteSwitch,
      @NonNull SwitchCompat fastingReminderSwitch, @NonNull SwitchCompat halfTimePast,
      @NonNull SwitchCompat oneHourBeforeFastingEndsSwitch,
      @NonNull SwitchCompat oneHourBeforeFastingSwitch, @NonNull SwitchCompat threeHourCompletes,
      @NonNull SwitchCompat twoHourBeforeFastingEnd) {
    this.rootView = rootView;
    this.fastingBeginsSwitch = fastingBeginsSwitch;
    this.fastingCompleteSwitch = fastingCompleteSwitch;
    this.fastingReminderSwitch = fastingReminderSwitch;
    this.halfTimePast = halfTimePast;
    this.oneHourBeforeFastingEndsSwitch = oneHourBeforeFastingEndsSwitch;
    this.oneHourBeforeFastingSwitch = oneHourBeforeFastingSwitch;
    this.threeHourCompletes = threeHourCompletes;
    this.twoHourBeforeFastingEnd = twoHourBeforeFastingEnd;
  }

  /**
   * Returns the LinearLayout handed to bind, which is the same object inflate produced when that
   * path was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastingNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes of the layout's root get no parent to build
    // LayoutParams from, and nothing is attached. The caller has to place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastingNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true the inflater would return the parent rather
    // than the new root, and bind needs the root. A non-null parent is still passed so the root
    // gets LayoutParams that match it. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fasting_notification_activity, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastingNotificationActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that it still names the failed lookup after a break.
      // For example, if the two switches before fasting_reminder_switch are found but that one is
      // not, the exception names fasting_reminder_switch and the five later switches are never
      // looked up.
      id = com.jalrorex.fastiapp.R.id.fasting_begins_switch;
      SwitchCompat fastingBeginsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fastingBeginsSwitch == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_complete_switch;
      SwitchCompat fastingCompleteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fastingCompleteSwitch == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_reminder_switch;
      SwitchCompat fastingReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fastingReminderSwitch == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.half_time_past;
      SwitchCompat halfTimePast = ViewBindings.findChildViewById(rootView, id);
      if (halfTimePast == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.one_hour_before_fasting_ends_switch;
      SwitchCompat oneHourBeforeFastingEndsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (oneHourBeforeFastingEndsSwitch == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.one_hour_before_fasting_switch;
      SwitchCompat oneHourBeforeFastingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (oneHourBeforeFastingSwitch == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.three_hour_completes;
      SwitchCompat threeHourCompletes = ViewBindings.findChildViewById(rootView, id);
      if (threeHourCompletes == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.two_hour_before_fasting_end;
      SwitchCompat twoHourBeforeFastingEnd = ViewBindings.findChildViewById(rootView, id);
      if (twoHourBeforeFastingEnd == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast needs the layout's top view to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FastingNotificationActivityBinding((LinearLayout) rootView, fastingBeginsSwitch,
          fastingCompleteSwitch, fastingReminderSwitch, halfTimePast, oneHourBeforeFastingEndsSwitch,
          oneHourBeforeFastingSwitch, threeHourCompletes, twoHourBeforeFastingEnd);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // an entry such as half_time_past instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
