/*
 * Binds the disclaimer layout to typed fields: a Button and a RecyclerView under a RelativeLayout
 * root. inflate builds the tree and passes it to bind. bind checks the button first, then the
 * list, and either returns a fully populated binding or throws naming the first id it could not
 * find.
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

public final class DisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goToGoal;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only way to get an instance is through bind, after both children were found.
   */
  private DisclaimerBinding(@NonNull RelativeLayout rootView, @NonNull Button goToGoal,
      @NonNull RecyclerView recyclerView) {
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
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout parameters by a
    // container; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.jalrorex.fastiapp.R.id.go_to_goal;
      Button goToGoal = ViewBindings.findChildViewById(rootView, id);
      if (goToGoal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DisclaimerBinding((RelativeLayout) rootView, goToGoal, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
