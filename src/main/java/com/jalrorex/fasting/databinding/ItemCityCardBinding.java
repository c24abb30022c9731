/*
 * Exposes the arrow and city_image ImageViews, the city_name TextView and the container
 * FrameLayout of the item_city_card LinearLayout. Instances come only from bind, which is reached
 * directly or through inflate. bind checks the four ids in declaration order and throws on the
 * first one the view tree lacks, so a returned binding never holds null.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * A {@link ViewBinding} for {@link LinearLayout} that corresponds to {@code item_city_card.xml}.
 */
public final class ItemCityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view corresponding to {@code R.id.arrow}.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * The view corresponding to {@code R.id.city_image}.
   */
  @NonNull
  public final ImageView cityImage;

  /**
   * The view corresponding to {@code R.id.city_name}.
   */
  @NonNull
  public final TextView cityName;

  /**
   * The view corresponding to {@code R.id.container}.
   */
  @NonNull
  public final FrameLayout container;

  private ItemCityCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView cityImage, @NonNull TextView cityName, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cityImage = cityImage;
    this.cityName = cityName;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the layout root, not the parent, is what bind receives.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_city_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below with id still
    // set. For example, a tree that has arrow but no city_image stops at the second check and
    // reports city_image.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.city_image;
      ImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only once all four views are found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemCityCardBinding((LinearLayout) rootView, arrow, cityImage, cityName, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
