/*
 * Binds the water_intarval_bottom_sheet layout: a LinearLayout root with two ImageViews, two
 * TextViews and a RecyclerView, each kept in a final field. Both inflate overloads pass the new
 * root to bind. bind resolves the five views in order and constructs the binding only when all
 * five are found. The first lookup that returns null stops the process with a NullPointerException
 * that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WaterIntarvalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeInfoDialog;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerViewWaterInterval;

  @NonNull
  public final TextView saveInterval;

  private WaterIntarvalBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeInfoDialog, @NonNull TextView heading, @NonNull ImageView image,
      @NonNull RecyclerView recyclerViewWaterInterval, @NonNull TextView saveInterval) {
    this.rootView = rootView;
    this.closeInfoDialog = closeInfoDialog;
    this.heading = heading;
    this.image = image;
    this.recyclerViewWaterInterval = recyclerViewWaterInterval;
    this.saveInterval = saveInterval;
  }

  /**
   * Returns the root view that bind was given, as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterIntarvalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterIntarvalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this root rather than the parent; the parent only
    // supplies layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.water_intarval_bottom_sheet, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterIntarvalBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block bypasses the return and lands on the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.close_info_dialog;
      ImageView closeInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeInfoDialog == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // This id comes from the Lottie library's R class. The lookup matches whichever view in the
      // inflated tree carries that id value.
      id = com.airbnb.lottie.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_water_interval;
      RecyclerView recyclerViewWaterInterval = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWaterInterval == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save_interval;
      TextView saveInterval = ViewBindings.findChildViewById(rootView, id);
      if (saveInterval == null) {
        break missingId;
      }

      // The five views are fixed at construction; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new WaterIntarvalBottomSheetBinding((LinearLayout) rootView, closeInfoDialog, heading,
          image, recyclerViewWaterInterval, saveInterval);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
