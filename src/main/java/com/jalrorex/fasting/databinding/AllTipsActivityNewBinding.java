/*
 * Wraps a tips layout whose root is a RelativeLayout holding a single RecyclerView. inflate builds
 * the tree and passes it to bind, which finds the RecyclerView by ID and throws if it is absent.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class AllTipsActivityNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  private AllTipsActivityNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewInfo) {
    this.rootView = rootView;
    this.recyclerViewInfo = recyclerViewInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTipsActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTipsActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; addView below does that
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.all_tips_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTipsActivityNewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the only ID the error can name is the RecyclerView's.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.recycler_view_info;
      RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new AllTipsActivityNewBinding((RelativeLayout) rootView, recyclerViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
