/*
 * Turns a RelativeLayout-rooted screen into a typed binding that holds a button, a text view and a
 * RecyclerView. `inflate` builds the tree and hands its root to `bind`. `bind` looks up the three
 * children by id in a fixed order and returns them together, or throws at the first one missing.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WhyAreYouIntrestedFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goToProfile;

  @NonNull
  public final TextView type;

  @NonNull
  public final RecyclerView whyIntrestedRecyclerView;

  private WhyAreYouIntrestedFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button goToProfile, @NonNull TextView type,
      @NonNull RecyclerView whyIntrestedRecyclerView) {
    this.rootView = rootView;
    this.goToProfile = goToProfile;
    this.type = type;
    this.whyIntrestedRecyclerView = whyIntrestedRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhyAreYouIntrestedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching and layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyAreYouIntrestedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns this layout's root, not `parent`.
    // That is why `addView` follows, and why `parent` must be non-null when `attachToParent` is
    // true.
    View root = inflater.inflate(R.layout.why_are_you_intrested_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyAreYouIntrestedFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching. A null result breaks straight to the throw, so
    // later ids stay unchecked.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.go_to_profile;
      Button goToProfile = ViewBindings.findChildViewById(rootView, id);
      if (goToProfile == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.why_intrested_recycler_view;
      RecyclerView whyIntrestedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (whyIntrestedRecyclerView == null) {
        break missingId;
      }

      // `rootView` is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new WhyAreYouIntrestedFragmentBinding((RelativeLayout) rootView, goToProfile, type,
          whyIntrestedRecyclerView);
    }
    // Only the first missing id is named, resolved through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
