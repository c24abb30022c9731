/*
 * Binds the unlock_weekly_fasting_fragment layout to an object with typed fields, one per required
 * view. The layout is inflated through either inflate overload, then bind looks up the close
 * container and the unlock button below the root. On success the three views are stored in final
 * fields for the binding's lifetime. A missing view stops construction with an exception carrying
 * its resource name.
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

public final class UnlockWeeklyFastingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final Button unlock;

  private UnlockWeeklyFastingFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static UnlockWeeklyFastingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout attributes on the root that depend on a parent are not
    // applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockWeeklyFastingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater: a detached view is needed so
    // that bind receives the new layout's own root, with addView done by hand afterwards.
    View root = inflater.inflate(R.layout.unlock_weekly_fasting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockWeeklyFastingFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order, so when both views are missing the reported ID is close, the
    // first one checked.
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

      return new UnlockWeeklyFastingFragmentBinding((RelativeLayout) rootView, close, unlock);
    }
    // getResourceName gives the package:type/name form of the failing ID, making the message below
    // name the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
