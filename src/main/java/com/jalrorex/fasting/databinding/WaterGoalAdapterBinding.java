/*
 * Binds the water_goal_adapter layout, a LinearLayout root holding a day name text and a vertical
 * progress view. The inflate overloads create the tree and pass its root to bind. bind finds the
 * two children and returns a binding holding them with the root. It throws naming the first
 * required ID it cannot find.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;
import com.skydoves.progressview.ProgressView;

public final class WaterGoalAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  /**
   * ProgressView is the skydoves progressview widget, not the platform ProgressBar used by other
   * bindings.
   */
  @NonNull
  public final ProgressView progressVertical;

  private WaterGoalAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName,
      @NonNull ProgressView progressVertical) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.progressVertical = progressVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterGoalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout parameters are not resolved, so a container that needs
    // specific ones must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterGoalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.water_goal_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterGoalAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // day_name is checked before progress_vertical, so if both are missing the error names
    // day_name.
    missingId: {
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.progress_vertical;
      ProgressView progressVertical = ViewBindings.findChildViewById(rootView, id);
      if (progressVertical == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new WaterGoalAdapterBinding((LinearLayout) rootView, dayName, progressVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
