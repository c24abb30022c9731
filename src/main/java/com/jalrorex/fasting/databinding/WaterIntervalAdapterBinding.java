/*
 * Binds the water_interval_adapter layout: a RelativeLayout root holding a TextView and an
 * ImageView, which are found by id. parentLayout is the root itself. Both inflate overloads end in
 * bind, which builds the binding only if both child lookups succeed. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WaterIntervalAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView item;

  /**
   * Always the same object as rootView; bind takes it from the root by cast.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView selectedImage;

  private WaterIntervalAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView item,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.item = item;
    this.parentLayout = parentLayout;
    this.selectedImage = selectedImage;
  }

  /**
   * Returns the RelativeLayout root, the same object as parentLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterIntervalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterIntervalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root fitting layout params while still
    // returning the root itself. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.water_interval_adapter, parent, false);
    // True requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterIntervalAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Either failed lookup breaks out to the throw; parentLayout in between needs no check because
    // it is the root, not a lookup.
    missingId: {
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // This cast, not a null lookup, is what fails if the root is not a RelativeLayout. It throws
      // ClassCastException before selected_image is even looked up.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.selected_image;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      return new WaterIntervalAdapterBinding((RelativeLayout) rootView, item, parentLayout,
          selectedImage);
    }
    // Names the missing view: item if the text view is absent, otherwise selected_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
