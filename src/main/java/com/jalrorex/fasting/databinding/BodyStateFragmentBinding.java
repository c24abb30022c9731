/*
 * Wraps a layout with a LinearLayout root and no child views held by ID. inflate builds the tree,
 * and bind only checks and casts its root.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrorex.fasting.R;

import java.util.Objects;

public final class BodyStateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BodyStateFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to the parent only if attachToParent is true,
    // which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.body_state_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyStateFragmentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast. A root
    // that is not a LinearLayout throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    return new BodyStateFragmentBinding((LinearLayout) rootView);
  }
}
