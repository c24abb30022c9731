/*
 * Turns a RelativeLayout-rooted screen into a typed binding that holds a button and a
 * RecyclerView. `inflate` builds the tree and hands its root to `bind`. `bind` finds both children
 * by id, or throws, naming the first one absent.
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

public final class WhatIsIntermittentFastingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goToGoal;

  @NonNull
  public final RecyclerView recyclerView;

  private WhatIsIntermittentFastingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button goToGoal, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.goToGoal = goToGoal;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatIsIntermittentFastingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatIsIntermittentFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value this layout's root, which `bind` needs. It is
    // added to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.what_is_intermittent_fasting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatIsIntermittentFastingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If the button lookup fails, the RecyclerView is never searched, and the button's id is the
    // one reported.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.go_to_goal;
      Button goToGoal = ViewBindings.findChildViewById(rootView, id);
      if (goToGoal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new WhatIsIntermittentFastingBinding((RelativeLayout) rootView, goToGoal, recyclerView);
    }
    // `id` holds the id of the failed lookup, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
