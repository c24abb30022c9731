/*
 * Binds the learn_body_state LinearLayout and its one RecyclerView, body_state_recyclerview. bind
 * looks up that child and either returns the binding or throws an exception naming the missing id,
 * while inflate inflates the layout first and then calls bind.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * A {@link ViewBinding} for {@link LinearLayout} that corresponds to {@code learn_body_state.xml}.
 */
public final class LearnBodyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view corresponding to {@code R.id.body_state_recyclerview}.
   */
  @NonNull
  public final RecyclerView bodyStateRecyclerview;

  private LearnBodyStateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bodyStateRecyclerview) {
    this.rootView = rootView;
    this.bodyStateRecyclerview = bodyStateRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnBodyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnBodyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the layout root itself reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_body_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnBodyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from com.jalrorex.fastiapp.R rather than the imported R. The lookup succeeds
      // only if learn_body_state holds a view with that integer id.
      id = com.jalrorex.fastiapp.R.id.body_state_recyclerview;
      RecyclerView bodyStateRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateRecyclerview == null) {
        break missingId;
      }

      // Reached only if the RecyclerView was found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LearnBodyStateBinding((LinearLayout) rootView, bodyStateRecyclerview);
    }
    // There is only one lookup, so reaching here means body_state_recyclerview was not found, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
