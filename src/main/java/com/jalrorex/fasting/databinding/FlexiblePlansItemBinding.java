/*
 * Binds one entry of the flexible plans list: a RelativeLayout background, title and description
 * TextViews, an ImageView and a nested RecyclerView, all under a LinearLayout root. inflate hands
 * the root to bind, which checks the five ids in order and constructs the binding only when every
 * one is found. A missing view ends in a NullPointerException that names its resource.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class FlexiblePlansItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView desc;

  /**
   * This is a list nested inside the entry, looked up like the other views; bind only finds it and
   * sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView fastingDayRecyclerView;

  @NonNull
  public final ImageView proImage;

  @NonNull
  public final TextView titleTextView;

  private FlexiblePlansItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView desc, @NonNull RecyclerView fastingDayRecyclerView,
      @NonNull ImageView proImage, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bg = bg;
    this.desc = desc;
    this.fastingDayRecyclerView = fastingDayRecyclerView;
    this.proImage = proImage;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexiblePlansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexiblePlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root LayoutParams that match that
    // parent but leaves attaching to the caller. attachToRoot stays false here so the inflater
    // returns the root, not the parent.
    View root = inflater.inflate(R.layout.flexible_plans_item, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexiblePlansItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The ids come from both com.jalrorex.fasting.R and com.jalrorex.fastiapp.R. Whichever class
      // supplies an id, a view with exactly that integer id must exist under rootView, or bind
      // stops there.
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fasting_day_recycler_view;
      RecyclerView fastingDayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fastingDayRecyclerView == null) {
        break missingId;
      }

      id = R.id.pro_image;
      ImageView proImage = ViewBindings.findChildViewById(rootView, id);
      if (proImage == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the item layout's top view
      // to be a LinearLayout.
      return new FlexiblePlansItemBinding((LinearLayout) rootView, bg, desc, fastingDayRecyclerView,
          proImage, titleTextView);
    }
    // The NullPointerException message carries the package:type/entry name of the first id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
