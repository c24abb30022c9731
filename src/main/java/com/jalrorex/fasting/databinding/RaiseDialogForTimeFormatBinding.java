/*
 * Binds the raise_dialog_for_time_format layout, a LinearLayout root whose overridePlan and yesBtn
 * children are LinearLayouts rather than buttons, alongside title and subMsg TextViews. inflate
 * creates the tree and passes it to bind, which checks each child in turn. On the first absent one
 * it throws, naming that view's resource. Callers get a holder whose final fields all point into
 * that one tree.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class RaiseDialogForTimeFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout overridePlan;

  @NonNull
  public final TextView subMsg;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yesBtn;

  private RaiseDialogForTimeFormatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overridePlan, @NonNull TextView subMsg, @NonNull TextView title,
      @NonNull LinearLayout yesBtn) {
    this.rootView = rootView;
    this.overridePlan = overridePlan;
    this.subMsg = subMsg;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiseDialogForTimeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout params from XML and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiseDialogForTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachment happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raise_dialog_for_time_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiseDialogForTimeFormatBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.override_plan;
      // The assignment casts the found view, so the view under override_plan must be a
      // LinearLayout or a subclass of it.
      LinearLayout overridePlan = ViewBindings.findChildViewById(rootView, id);
      if (overridePlan == null) {
        break missingId;
      }

      id = R.id.sub_msg;
      TextView subMsg = ViewBindings.findChildViewById(rootView, id);
      if (subMsg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Read from com.jalrorex.fastiapp.R rather than the imported R; a view of another type under
      // this ID throws ClassCastException at the assignment.
      id = com.jalrorex.fastiapp.R.id.yes_btn;
      LinearLayout yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException after
      // every child was found.
      return new RaiseDialogForTimeFormatBinding((LinearLayout) rootView, overridePlan, subMsg,
          title, yesBtn);
    }
    // getResourceName turns the failing ID into a package:id/name string, and throws
    // Resources.NotFoundException instead if the ID is unknown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
