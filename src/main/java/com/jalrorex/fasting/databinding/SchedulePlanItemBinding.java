/*
 * Wraps the schedule_plan_item layout, a LinearLayout with a day label and a vertical progress
 * bar. inflate creates the layout and bind looks up both views, returning the binding or throwing
 * with the name of the first id it cannot find.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * Instances come only from bind, so both child views are always present.
 */
public final class SchedulePlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final ProgressBar verticalProgressbar;

  private SchedulePlanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName,
      @NonNull ProgressBar verticalProgressbar) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.verticalProgressbar = verticalProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static SchedulePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; false is passed to the inflater so it returns the
   * item root, and the view is attached afterwards.
   */
  @NonNull
  public static SchedulePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks day_name, then vertical_progressbar. If day_name is found but vertical_progressbar is
   * not, id holds the progress bar's id when the block breaks, and the exception names it.
   */
  @NonNull
  public static SchedulePlanItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.vertical_progressbar;
      ProgressBar verticalProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (verticalProgressbar == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and throws ClassCastException otherwise.
      return new SchedulePlanItemBinding((LinearLayout) rootView, dayName, verticalProgressbar);
    }
    // The full package:type/entry name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
