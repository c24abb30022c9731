/*
 * Binds the toolbar_title layout, whose single root view is an androidx Toolbar. bind needs no id
 * lookup: it casts the root once and passes that object as both the root and the toolbar field.
 * Both inflate overloads create the view and end in bind.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalrorex.fasting.R;

/** View binding for R.layout.toolbar_title. */
public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same instance as rootView. It is exposed under a typed name so callers need not call
   * getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the Toolbar root rather than the parent. The root is
    // added to the parent separately when requested.
    View root = inflater.inflate(R.layout.toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    // Runtime guard for the NonNull parameter. A null root throws NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be an androidx.appcompat Toolbar. Any other view type throws
    // ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarTitleBinding(toolbar, toolbar);
  }
}
