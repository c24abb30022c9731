/*
 * Binds the risk_activity layout, a RelativeLayout root with a button and an image, to typed
 * fields. inflate builds the tree from the layout resource and passes its root to bind, which
 * looks up both children by ID and returns the holder, or throws naming the first ID it could not
 * find.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class RiskActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to it, so a root of another type throws
   * ClassCastException once both children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goToHome;

  @NonNull
  public final ImageView image;

  private RiskActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button goToHome,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.goToHome = goToHome;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.risk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This ID comes from com.jalrorex.fastiapp.R. The lookup succeeds only if it matches the ID in
      // the inflated layout.
      id = com.jalrorex.fastiapp.R.id.go_to_home;
      Button goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
        break missingId;
      }

      // The ID constant comes from the Lottie library's R class; the image is found only if the
      // inflated view carries that same value.
      id = com.airbnb.lottie.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Runs only after both lookups return views; the holder keeps the root that getRoot returns.
      return new RiskActivityBinding((RelativeLayout) rootView, goToHome, image);
    }
    // id holds the failing lookup's constant, so the message names either the button's or the
    // image's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
