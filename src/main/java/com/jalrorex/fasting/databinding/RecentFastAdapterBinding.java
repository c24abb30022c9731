/*
 * Binds recent_fast_adapter, a LinearLayout root with a day-name TextView and a ProgressView from
 * the skydoves progressview library. inflate feeds the new tree to bind, which finds both children
 * below the root and throws with the resource name of the first missing one.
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

public final class RecentFastAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final ProgressView progressVertical;

  private RecentFastAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName,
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
  public static RecentFastAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root in XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentFastAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true also requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.recent_fast_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentFastAdapterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.progress_vertical;
      // The found view is cast to ProgressView at this assignment, so a view of another class
      // under progress_vertical throws ClassCastException.
      ProgressView progressVertical = ViewBindings.findChildViewById(rootView, id);
      if (progressVertical == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast to
      // pass.
      return new RecentFastAdapterBinding((LinearLayout) rootView, dayName, progressVertical);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException rather
    // than producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
