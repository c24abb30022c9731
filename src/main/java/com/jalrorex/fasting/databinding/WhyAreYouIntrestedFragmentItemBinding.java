/*
 * Turns a single-row layout into a typed binding that holds one text view under a LinearLayout
 * root. `inflate` builds the row and passes it to `bind`, which finds the text view by id or
 * throws.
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

public final class WhyAreYouIntrestedFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item;

  private WhyAreYouIntrestedFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhyAreYouIntrestedFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller supplies layout params and attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyAreYouIntrestedFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row itself, so `bind` gets this layout's root. It is added
    // to `parent` below only on request, and `parent` must then be non-null.
    View root = inflater.inflate(R.layout.why_are_you_intrested_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyAreYouIntrestedFragmentItemBinding bind(@NonNull View rootView) {
    // With a single lookup, the id is used directly, and no labelled block or stored id is needed.
    TextView item = ViewBindings.findChildViewById(rootView, R.id.item);
    if (item == null) {
      // Resolves the id to its resource name so the message says which view is absent.
      String missingId = rootView.getResources().getResourceName(R.id.item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new WhyAreYouIntrestedFragmentItemBinding((LinearLayout) rootView, item);
  }
}
