/*
 * Gives typed access to the last_meal_fragment layout: its CoordinatorLayout root, a proceed
 * Button, a SegmentedButtonGroup and a SingleDateAndTimePicker. inflate builds the view tree and
 * hands it to bind. bind treats the root as coordinate_layout, looks up the other three views by
 * id, and throws if any of them is absent.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.jalrorex.fasting.R;

/**
 * A {@link ViewBinding} for {@link CoordinatorLayout} that corresponds to {@code last_meal_fragment.xml}.
 */
public final class LastMealFragmentBinding implements ViewBinding {
  /**
   * rootView and coordinateLayout end up as the same object, because bind passes the root for
   * both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view corresponding to {@code @+id/coordinate_layout}.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  /**
   * The view corresponding to {@code R.id.proceed}.
   */
  @NonNull
  public final Button proceed;

  /**
   * The view corresponding to {@code R.id.select_time_segment}.
   */
  @NonNull
  public final SegmentedButtonGroup selectTimeSegment;

  /**
   * The view corresponding to {@code R.id.single_day_picker}.
   */
  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;

  private LastMealFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull Button proceed,
      @NonNull SegmentedButtonGroup selectTimeSegment,
      @NonNull SingleDateAndTimePicker singleDayPicker) {
    this.rootView = rootView;
    this.coordinateLayout = coordinateLayout;
    this.proceed = proceed;
    this.selectTimeSegment = selectTimeSegment;
    this.singleDayPicker = singleDayPicker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastMealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastMealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the CoordinatorLayout root itself. parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.last_meal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only beneath the root, so the root's own id could not
   * be found that way, which is why it is taken by casting instead. Because the cast runs before
   * any lookup, a root that is not a CoordinatorLayout throws ClassCastException before any id is
   * checked.
   */
  @NonNull
  public static LastMealFragmentBinding bind(@NonNull View rootView) {
    // The root view itself is the coordinate_layout view.
    CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

    int id;
    // proceed is checked first, then select_time_segment, then single_day_picker; the first one
    // missing is the one the exception names.
    missingId: {
      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.select_time_segment;
      SegmentedButtonGroup selectTimeSegment = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeSegment == null) {
        break missingId;
      }

      id = R.id.single_day_picker;
      SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPicker == null) {
        break missingId;
      }

      return new LastMealFragmentBinding((CoordinatorLayout) rootView, coordinateLayout, proceed,
          selectTimeSegment, singleDayPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
