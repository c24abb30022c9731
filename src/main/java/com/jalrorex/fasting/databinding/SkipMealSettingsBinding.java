/*
 * Gives typed access to the views of the skip-meal settings layout: a ScrollView root, three
 * meal-time labels, three edit icons and four reminder switches. The inflate methods build the
 * layout and pass its root to bind. bind can also be called directly on a tree that is already
 * inflated. bind looks up every child in a fixed order and builds the holder only when all ten are
 * found, so callers can use the fields without repeating the lookups.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * The constructor is private, so instances come only from bind, and each field is non-null once an
 * instance exists.
 */
public final class SkipMealSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView breakfastTime;

  @NonNull
  public final TextView dinnerTime;

  @NonNull
  public final ImageView editBreakfast;

  @NonNull
  public final ImageView editDinner;

  @NonNull
  public final ImageView editLunch;

  @NonNull
  public final Switch fifteenMinsSwitchBefore;

  @NonNull
  public final TextView lunchTime;

  @NonNull
  public final Switch nintyMinutesSwitchBefore;

  @NonNull
  public final Switch oneHourSwitchBefore;

  @NonNull
  public final Switch thirtyMinsSwitchBefore;

  private SkipMealSettingsBinding(
      @NonNull ScrollView rootView,
      @NonNull TextView breakfastTime,
      @NonNull TextView dinnerTime,
      @NonNull ImageView editBreakfast,
      @NonNull ImageView editDinner,
      @NonNull ImageView editLunch,
      @NonNull Switch fifteenMinsSwitchBefore,
      @NonNull TextView lunchTime,
      @NonNull Switch nintyMinutesSwitchBefore,
      @NonNull Switch oneHourSwitchBefore,
      @NonNull Switch thirtyMinsSwitchBefore) {
    this.rootView = rootView;
    this.breakfastTime = breakfastTime;
    this.dinnerTime = dinnerTime;
    this.editBreakfast = editBreakfast;
    this.editDinner = editDinner;
    this.editLunch = editLunch;
    this.fifteenMinsSwitchBefore = fifteenMinsSwitchBefore;
    this.lunchTime = lunchTime;
    this.nintyMinutesSwitchBefore = nintyMinutesSwitchBefore;
    this.oneHourSwitchBefore = oneHourSwitchBefore;
    this.thirtyMinsSwitchBefore = thirtyMinsSwitchBefore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static SkipMealSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipMealSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a non-null
    // parent supply its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.skip_meal_settings, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView. ViewBindings.findChildViewById searches the views
   * beneath the root, not the root itself.
   */
  @NonNull
  public static SkipMealSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the lookup being tried, so a break leaves it naming the first absent view;
    // if breakfast_time is found but dinner_time is not, id stays at dinner_time.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.breakfast_time;
      TextView breakfastTime = ViewBindings.findChildViewById(rootView, id);
      if (breakfastTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.dinner_time;
      TextView dinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (dinnerTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_breakfast;
      ImageView editBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (editBreakfast == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_dinner;
      ImageView editDinner = ViewBindings.findChildViewById(rootView, id);
      if (editDinner == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_lunch;
      ImageView editLunch = ViewBindings.findChildViewById(rootView, id);
      if (editLunch == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fifteen_mins_switch_before;
      Switch fifteenMinsSwitchBefore = ViewBindings.findChildViewById(rootView, id);
      if (fifteenMinsSwitchBefore == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.lunch_time;
      TextView lunchTime = ViewBindings.findChildViewById(rootView, id);
      if (lunchTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.ninty_minutes_switch_before;
      Switch nintyMinutesSwitchBefore = ViewBindings.findChildViewById(rootView, id);
      if (nintyMinutesSwitchBefore == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.one_hour_switch_before;
      Switch oneHourSwitchBefore = ViewBindings.findChildViewById(rootView, id);
      if (oneHourSwitchBefore == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.thirty_mins_switch_before;
      Switch thirtyMinsSwitchBefore = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinsSwitchBefore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even when every child
      // was found.
      return new SkipMealSettingsBinding((ScrollView) rootView, breakfastTime, dinnerTime,
          editBreakfast, editDinner, editLunch, fifteenMinsSwitchBefore, lunchTime,
          nintyMinutesSwitchBefore, oneHourSwitchBefore, thirtyMinsSwitchBefore);
    }
    // This is reached only through a break, and turns the numeric id into its full resource name
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
