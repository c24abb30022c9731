/*
 * Binds the fasting_end_with_time layout: five TextViews under a LinearLayout root. Callers
 * inflate it or hand an existing tree to bind. bind resolves end_fasting_with_time, no_btn,
 * sub_msg, title and yes_btn in that order. It returns a binding only when all five exist, and
 * otherwise throws naming the first missing one.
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

public final class FastingEndWithTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endFastingWithTime;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView subMsg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesBtn;

  private FastingEndWithTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endFastingWithTime, @NonNull TextView noBtn, @NonNull TextView subMsg,
      @NonNull TextView title, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.endFastingWithTime = endFastingWithTime;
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
  public static FastingEndWithTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastingEndWithTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the new root rather than parent. bind then
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fasting_end_with_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastingEndWithTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a null from any lookup breaks out with id naming that view. For example, if
    // end_fasting_with_time and no_btn are found but sub_msg is not, the error names sub_msg.
    missingId: {
      // This id, like sub_msg and title, comes from the imported com.jalrorex.fasting.R. no_btn
      // and yes_btn come from com.jalrorex.fastiapp.R.
      id = R.id.end_fasting_with_time;
      TextView endFastingWithTime = ViewBindings.findChildViewById(rootView, id);
      if (endFastingWithTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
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

      id = com.jalrorex.fastiapp.R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Every lookup succeeded, so all five fields are non-null. A root that is not a LinearLayout
      // makes the cast throw ClassCastException.
      return new FastingEndWithTimeBinding((LinearLayout) rootView, endFastingWithTime, noBtn,
          subMsg, title, yesBtn);
    }
    // getResourceName turns the stored integer id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
