/*
 * Wraps the select_nationality layout, a RelativeLayout holding a RecyclerView for the nationality
 * list and a proceed button. inflate creates the layout and bind resolves both ids in order,
 * returning the binding or throwing a NullPointerException that names the first one missing.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * Only bind creates instances, so the list and the button are always non-null.
 */
public final class SelectNationalityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView nationalityRecyclerview;

  @NonNull
  public final Button proceed;

  private SelectNationalityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView nationalityRecyclerview, @NonNull Button proceed) {
    this.rootView = rootView;
    this.nationalityRecyclerview = nationalityRecyclerview;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static SelectNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the inflater is told not to attach so that it
   * returns the layout root, and attaching is done by hand.
   */
  @NonNull
  public static SelectNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nationality_recyclerview, then proceed. If the list is present but the button is not,
   * id still holds the proceed id when the block breaks, so the message names proceed.
   */
  @NonNull
  public static SelectNationalityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nationality_recyclerview;
      RecyclerView nationalityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (nationalityRecyclerview == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // Reached only when both views exist; rootView must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new SelectNationalityBinding((RelativeLayout) rootView, nationalityRecyclerview,
          proceed);
    }
    // Builds the full package:type/entry name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
