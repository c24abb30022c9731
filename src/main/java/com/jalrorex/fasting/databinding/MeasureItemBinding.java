/*
 * Binds the measure_item layout, whose root is a LinearLayout, to typed fields for an image and
 * two text views. Both inflate methods create the view and hand it to bind, which finds the three
 * children by id in a fixed order and either returns a binding or throws naming the first missing
 * id.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class MeasureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final TextView item;

  @NonNull
  public final ImageView measureImage;

  @NonNull
  public final TextView serving;

  private MeasureItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout badgeLayout,
      @NonNull TextView item, @NonNull ImageView measureImage, @NonNull TextView serving) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.item = item;
    this.measureImage = measureImage;
    this.serving = serving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params here and is attached by
    // addView afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.measure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureItemBinding bind(@NonNull View rootView) {
    // badgeLayout is not looked up by id: it is the root itself, so badgeLayout and getRoot return
    // the same LinearLayout. This cast runs before any lookup, so a root of another type fails
    // before any id is checked.
    LinearLayout badgeLayout = (LinearLayout) rootView;

    int id;
    // Lookups run in the order item, measure_image, serving; a break leaves id set to the one that
    // failed.
    missingId: {
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.measure_image;
      ImageView measureImage = ViewBindings.findChildViewById(rootView, id);
      if (measureImage == null) {
        break missingId;
      }

      id = R.id.serving;
      TextView serving = ViewBindings.findChildViewById(rootView, id);
      if (serving == null) {
        break missingId;
      }

      return new MeasureItemBinding((LinearLayout) rootView, badgeLayout, item, measureImage,
          serving);
    }
    // The numeric id is mapped back to its resource name so the error identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
