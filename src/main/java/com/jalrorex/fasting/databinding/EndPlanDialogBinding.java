/*
 * Binds the end_plan_dialog layout, which holds four TextViews under a LinearLayout root. inflate
 * builds the tree, and bind finds no_btn, sub_msg, title and yes_btn in that order. The first
 * lookup that returns null ends the search and throws a NullPointerException with that id's name.
 * A returned binding therefore has every field set.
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

public final class EndPlanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView subMsg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesBtn;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private EndPlanDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView noBtn,
      @NonNull TextView subMsg, @NonNull TextView title, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.noBtn = noBtn;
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
  public static EndPlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndPlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.end_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndPlanDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return to the throw below, carrying the id of the
    // view that was not found.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      // sub_msg and title are read from the imported com.jalrorex.fasting.R, while no_btn and
      // yes_btn come from com.jalrorex.fastiapp.R.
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

      id = com.jalrorex.fastiapp.R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all four TextViews were found. The root must be a LinearLayout for the
      // cast to succeed.
      return new EndPlanDialogBinding((LinearLayout) rootView, noBtn, subMsg, title, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
