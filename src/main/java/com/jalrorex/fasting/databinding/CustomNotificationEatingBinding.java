/*
 * Binds the custom_notification_eating layout, which exposes only its RelativeLayout root; inflate
 * creates the view and bind wraps it without looking up any children.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrorex.fasting.R;

public final class CustomNotificationEatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CustomNotificationEatingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationEatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationEatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so bind receives the root
    // itself.
    View root = inflater.inflate(R.layout.custom_notification_eating, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationEatingBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only checks are this null test, which throws
    // NullPointerException with the message rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new CustomNotificationEatingBinding((RelativeLayout) rootView);
  }
}
