/*
 * Binds the set_meal_time layout: a ScrollView holding three meal time TextViews, an edit
 * ImageView for each meal and four Switch widgets. inflate loads the layout and passes its root to
 * bind, which looks up all ten views by id in a fixed order and keeps them in final fields. The
 * first id not found ends the lookup with a NullPointerException naming it, and the binding keeps
 * no state beyond these references.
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

public final class SetMealTimeBinding implements ViewBinding {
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
  public final Switch fifteenMinsSwitch;

  @NonNull
  public final TextView lunchTime;

  @NonNull
  public final Switch nintyMinutesSwitch;

  @NonNull
  public final Switch oneHourSwitch;

  @NonNull
  public final Switch thirtyMinsSwitch;

  /**
   * The constructor is private, so instances come only from bind, which checks that every argument
   * is non-null before calling it.
   */
  private SetMealTimeBinding(@NonNull ScrollView rootView, @NonNull TextView breakfastTime,
      @NonNull TextView dinnerTime, @NonNull ImageView editBreakfast,
      @NonNull ImageView editDinner, @NonNull ImageView editLunch,
      @NonNull Switch fifteenMinsSwitch, @NonNull TextView lunchTime,
      @NonNull Switch nintyMinutesSwitch, @NonNull Switch oneHourSwitch,
      @NonNull Switch thirtyMinsSwitch) {
    this.rootView = rootView;
    this.breakfastTime = breakfastTime;
    this.dinnerTime = dinnerTime;
    this.editBreakfast = editBreakfast;
    this.editDinner = editDinner;
    this.editLunch = editLunch;
    this.fifteenMinsSwitch = fifteenMinsSwitch;
    this.lunchTime = lunchTime;
    this.nintyMinutesSwitch = nintyMinutesSwitch;
    this.oneHourSwitch = oneHourSwitch;
    this.thirtyMinsSwitch = thirtyMinsSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, the type that the cast in bind requires the layout's top
    // element to be.
    return rootView;
  }

  @NonNull
  public static SetMealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetMealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs; the optional parent supplies only layout params.
    View root = inflater.inflate(R.layout.set_meal_time, parent, false);
    // parent is dereferenced here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetMealTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id, and a failure breaks out of this block past the
    // return with id still set to the failing id. For example, a layout lacking both lunch_time
    // and thirty_mins_switch reports lunch_time, since lunch_time is checked first.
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

      id = com.jalrorex.fastiapp.R.id.fifteen_mins_switch;
      Switch fifteenMinsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fifteenMinsSwitch == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.lunch_time;
      TextView lunchTime = ViewBindings.findChildViewById(rootView, id);
      if (lunchTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.ninty_minutes_switch;
      Switch nintyMinutesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nintyMinutesSwitch == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.one_hour_switch;
      Switch oneHourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (oneHourSwitch == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.thirty_mins_switch;
      Switch thirtyMinsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinsSwitch == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed; the ScrollView cast throws
      // ClassCastException if the layout root has another type.
      return new SetMealTimeBinding((ScrollView) rootView, breakfastTime, dinnerTime, editBreakfast,
          editDinner, editLunch, fifteenMinsSwitch, lunchTime, nintyMinutesSwitch, oneHourSwitch,
          thirtyMinsSwitch);
    }
    // getResourceName maps id to its full resource name, the same id whose lookup returned null
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
