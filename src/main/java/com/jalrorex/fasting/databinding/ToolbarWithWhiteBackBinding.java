/*
 * Binds the toolbar_with_white_back layout, whose root view is an androidx Toolbar. bind performs
 * no id lookups; it casts the root and uses that single object for both rootView and toolbar.
 * inflate creates the view and hands it to bind, adding it to a parent only when asked.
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

/** View binding for R.layout.toolbar_with_white_back. */
public final class ToolbarWithWhiteBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same Toolbar as rootView, exposed as a typed public field.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarWithWhiteBackBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithWhiteBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithWhiteBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the Toolbar and not the parent. The view
    // is added separately when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_with_white_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithWhiteBackBinding bind(@NonNull View rootView) {
    // Guards the NonNull parameter at runtime. A null root throws NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an androidx.appcompat Toolbar; otherwise this cast throws
    // ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarWithWhiteBackBinding(toolbar, toolbar);
  }
}
