/*
 * Binds one badge entry: a LinearLayout root containing a RelativeLayout and two text fields.
 * inflate creates the entry without attaching it, then bind looks up the three children by ID in
 * order. It throws on the first one not found, so every field of a returned instance is non-null.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class BadgeRecyclerViewAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView label;

  private BadgeRecyclerViewAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout badgeLayout, @NonNull TextView item, @NonNull TextView label) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.item = item;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeRecyclerViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeRecyclerViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation: the inflater only uses the parent for layout
    // params, and addView with a null parent would throw.
    View root = inflater.inflate(R.layout.badge_recycler_view_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeRecyclerViewAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order badge layout, item, label. If item and label are both absent, the
    // exception names item only.
    missingId: {
      id = R.id.badge_layout;
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; that check comes
      // only after all children were found.
      return new BadgeRecyclerViewAdapterBinding((LinearLayout) rootView, badgeLayout, item, label);
    }
    // Converts the ID left in id by the failing lookup into a resource name; an unknown ID makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
