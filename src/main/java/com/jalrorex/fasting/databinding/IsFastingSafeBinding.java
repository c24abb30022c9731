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
 * A {@link ViewBinding} for {@link RelativeLayout} that corresponds to {@code is_fasting_safe.xml}.
 */
public final class IsFastingSafeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view corresponding to {@code R.id.go_to_goal}.
   */
  @NonNull
  public final Button goToGoal;

  /**
   * The view corresponding to {@code R.id.recycler_view}.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private IsFastingSafeBinding(@NonNull RelativeLayout rootView, @NonNull Button goToGoal,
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
  public static IsFastingSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsFastingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.is_fasting_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsFastingSafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id, and recycler_view's below, are read from com.jalrorex.fastiapp.R rather than the
      // imported R. The lookup succeeds only if the inflated is_fasting_safe layout holds a view
      // with that same integer id.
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

      // This is reached only when both views were found. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new IsFastingSafeBinding((RelativeLayout) rootView, goToGoal, recyclerView);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
