/*
 * Binds the raise_dialog_for_rating layout: a LinearLayout root holding two Buttons, a nested
 * LinearLayout and a title TextView. The inflate overloads build the tree and hand it to bind,
 * which resolves the four children in field order. At the first one absent, it throws with that
 * view's resource name. The resulting holder keeps the root and children in final fields set once
 * by the private constructor.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class RaiseDialogForRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button overridePlan;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesBtn;

  private RaiseDialogForRatingBinding(@NonNull LinearLayout rootView,
      @NonNull Button overridePlan, @NonNull LinearLayout ratingLayout, @NonNull TextView title,
      @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.overridePlan = overridePlan;
    this.ratingLayout = ratingLayout;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiseDialogForRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root in XML are not applied and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiseDialogForRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps inflate from attaching. The addView
    // below attaches instead, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.raise_dialog_for_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiseDialogForRatingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest,
      // here override_plan.
      id = R.id.override_plan;
      Button overridePlan = ViewBindings.findChildViewById(rootView, id);
      if (overridePlan == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This ID is read from com.jalrorex.fastiapp.R, not the imported R, so the view in the layout
      // must carry that class's value.
      id = com.jalrorex.fastiapp.R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new RaiseDialogForRatingBinding((LinearLayout) rootView, overridePlan, ratingLayout,
          title, yesBtn);
    }
    // If the ID has no name in these resources, getResourceName throws Resources.NotFoundException
    // in place of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
