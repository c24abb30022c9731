/*
 * Binds the two views of the force update layout, a TextView and a Button, under a LinearLayout
 * root. Both inflate overloads end in bind. bind requires both ids to be present, then builds the
 * binding; if either is missing it throws with the name of the first missing id.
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

public final class ForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foodAlertDesc;

  @NonNull
  public final Button rateNow;

  private ForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView foodAlertDesc,
      @NonNull Button rateNow) {
    this.rootView = rootView;
    this.foodAlertDesc = foodAlertDesc;
    this.rateNow = rateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind. When attachToParent
    // is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.food_alert_desc;
      TextView foodAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (foodAlertDesc == null) {
        break missingId;
      }

      // The variable type is what enforces the check: a plain TextView with id rate_now would be
      // found, but would fail with ClassCastException when assigned as a Button.
      id = R.id.rate_now;
      Button rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This line is reached only when both lookups succeeded.
      return new ForceUpdateBinding((LinearLayout) rootView, foodAlertDesc, rateNow);
    }
    // Turns the failed id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
