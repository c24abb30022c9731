/*
 * Binds the measurement_time_line_adapter layout to seven typed child views under a LinearLayout
 * root. Both inflate paths lead to bind, which looks up day_name, day_name_no_data, no_data_found,
 * progress_bar, progress_layout, water_consumed and water_goal in that order. If all are present
 * it builds the binding; otherwise it stops at the first missing one and throws with that id's
 * resource name. Every field of a returned instance is therefore non-null.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class MeasurementTimeLineAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView dayNameNoData;

  /**
   * A LinearLayout found by id, separate from the root, while progressLayout below is a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout noDataFound;

  /**
   * Only the reference is stored; no maximum or progress value is set anywhere in this class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView waterConsumed;

  @NonNull
  public final TextView waterGoal;

  /**
   * Private so that only bind, after every lookup succeeded, can create an instance.
   */
  private MeasurementTimeLineAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayName, @NonNull TextView dayNameNoData,
      @NonNull LinearLayout noDataFound, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull TextView waterConsumed,
      @NonNull TextView waterGoal) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.dayNameNoData = dayNameNoData;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.waterConsumed = waterConsumed;
    this.waterGoal = waterGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementTimeLineAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementTimeLineAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, never through the inflater, so a
    // true value with a null parent cannot work.
    View root = inflater.inflate(R.layout.measurement_time_line_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementTimeLineAdapterBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception after the block can name the one that
    // was not found.
    int id;
    // Any null lookup breaks out of this block to the throw; a complete set returns from inside
    // it.
    missingId: {
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.day_name_no_data;
      TextView dayNameNoData = ViewBindings.findChildViewById(rootView, id);
      if (dayNameNoData == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      LinearLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.water_consumed;
      TextView waterConsumed = ViewBindings.findChildViewById(rootView, id);
      if (waterConsumed == null) {
        break missingId;
      }

      id = R.id.water_goal;
      TextView waterGoal = ViewBindings.findChildViewById(rootView, id);
      if (waterGoal == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element has that type.
      return new MeasurementTimeLineAdapterBinding((LinearLayout) rootView, dayName, dayNameNoData,
          noDataFound, progressBar, progressLayout, waterConsumed, waterGoal);
    }
    // Converts the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
