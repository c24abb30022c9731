/*
 * Binds the views of the challnge_exist layout to typed fields: a LinearLayout root holding four
 * TextViews looked up as no_btn, sub_msg, title and yes_btn. Callers either call inflate, which
 * inflates the layout and hands the new root to bind, or pass an already inflated root straight to
 * bind. An instance is built only after all four lookups succeed, so every public field of a
 * returned binding is non-null.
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

public final class ChallngeExistBinding implements ViewBinding {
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

  private ChallngeExistBinding(@NonNull LinearLayout rootView, @NonNull TextView noBtn,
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
  public static ChallngeExistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallngeExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params suited to it; attaching is done
    // separately so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.challnge_exist, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallngeExistBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's ID; for example, if title is absent, id is R.id.title when control reaches the code
    // after the block.
    missingId: {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChallngeExistBinding((LinearLayout) rootView, noBtn, subMsg, title, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
