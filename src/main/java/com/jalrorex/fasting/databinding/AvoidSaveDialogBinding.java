/*
 * Wraps a dialog layout whose root is a ConstraintLayout and which exposes no child views. inflate
 * creates the tree and bind only checks and casts the root.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrorex.fasting.R;

import java.util.Objects;

public final class AvoidSaveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AvoidSaveDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvoidSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvoidSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.avoid_save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvoidSaveDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. A non-null
    // root of the wrong type fails on the cast instead, with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new AvoidSaveDialogBinding((ConstraintLayout) rootView);
  }
}
