/*
 * Gives typed access to the views of the steps_adapter layout: a LinearLayout root holding a day
 * label and a vertical ProgressView from the skydoves progressview library. inflate creates the
 * layout and hands the root to bind. bind finds both children by id, throws with the resource name
 * of the first one missing, and otherwise wraps them.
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

/**
 * Instances come only from bind, so both view fields are non-null once one exists.
 */
public final class StepsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final ProgressView progressVertical;

  private StepsAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName,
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
  public static StepsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and
    // attaching is done below when requested.
    View root = inflater.inflate(R.layout.steps_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The lookup order fixes what is reported: if both views are absent, id still holds day_name
    // when the block is left.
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new StepsAdapterBinding((LinearLayout) rootView, dayName, progressVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
