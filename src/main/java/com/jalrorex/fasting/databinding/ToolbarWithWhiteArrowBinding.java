/*
 * Binds the toolbar_with_white_arrow layout. Its root is an androidx Toolbar, so bind has no
 * children to find: it casts the root and stores that one object in both fields. inflate builds
 * the view, optionally adds it to a parent, and then calls bind.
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

/** View binding for R.layout.toolbar_with_white_arrow. */
public final class ToolbarWithWhiteArrowBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Points at the same Toolbar as rootView. No child view is looked up for it.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarWithWhiteArrowBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithWhiteArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the Toolbar's layout_ attributes stay unresolved until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithWhiteArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the Toolbar itself, which bind then casts. Attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.toolbar_with_white_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithWhiteArrowBinding bind(@NonNull View rootView) {
    // Fails immediately with the message rootView when given null, despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only for an androidx.appcompat Toolbar root. Other views, including
    // android.widget.Toolbar, throw ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarWithWhiteArrowBinding(toolbar, toolbar);
  }
}
