/*
 * Wraps the loading_activity layout, whose RelativeLayout root is the only view it exposes.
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

/**
 * A {@link ViewBinding} for {@link RelativeLayout} that corresponds to {@code loading_activity.xml}.
 */
public final class LoadingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoadingActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to check, bind only guards against a null root, throwing
   * NullPointerException with the message rootView, and then casts; a root that is not a
   * RelativeLayout throws ClassCastException.
   */
  @NonNull
  public static LoadingActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingActivityBinding((RelativeLayout) rootView);
  }
}
