/*
 * Wraps the ins_simple_recyclerview layout and exposes its item and step TextViews as fields.
 * inflate creates the view tree and passes it to bind, which looks up both children and either
 * returns a binding or throws an exception naming the missing id.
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

/**
 * A {@link ViewBinding} for {@link LinearLayout} that corresponds to {@code ins_simple_recyclerview.xml}.
 */
public final class InsSimpleRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view corresponding to {@code R.id.item}.
   */
  @NonNull
  public final TextView item;

  /**
   * The view corresponding to {@code R.id.step}.
   */
  @NonNull
  public final TextView step;

  private InsSimpleRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull TextView item,
      @NonNull TextView step) {
    this.rootView = rootView;
    this.item = item;
    this.step = step;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsSimpleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsSimpleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root itself, with parent only
    // supplying layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ins_simple_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsSimpleRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // item is checked before step, so when both are missing the exception names item.
    missingId: {
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new InsSimpleRecyclerviewBinding((LinearLayout) rootView, item, step);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
