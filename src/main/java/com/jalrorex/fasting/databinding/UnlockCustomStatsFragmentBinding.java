/*
 * Gives typed access to the views of the unlock_custom_stats_fragment layout so callers never look
 * them up by ID themselves. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds the close container and the unlock button and returns a binding holding them with the
 * root. If either is absent it throws, naming that ID. Every field is final and set once, so a
 * binding stays tied to the one tree it was built from.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class UnlockCustomStatsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final Button unlock;

  private UnlockCustomStatsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout close, @NonNull Button unlock) {
    this.rootView = rootView;
    this.close = close;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockCustomStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockCustomStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given, so parent only supplies layout
    // parameters; when attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.unlock_custom_stats_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockCustomStatsFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Every failed lookup leaves this labeled block through the same break, with id still holding
    // the ID that failed, for the message built below.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.unlock;
      Button unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new UnlockCustomStatsFragmentBinding((RelativeLayout) rootView, close, unlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
