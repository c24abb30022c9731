/*
 * Binds the view_forecast layout, whose children are inflated straight into a caller-supplied
 * ViewGroup instead of under a root of their own. inflate therefore requires a parent, inflates
 * into it, and binds the parent itself, so getRoot returns the caller's container. bind checks
 * five children in order: the body state image, the hour text, and the three weather views. It
 * throws naming the first ID it cannot find.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

import java.util.Objects;

public final class ViewForecastBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the layout was inflated into, not
   * an element of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bodyStateImage;

  @NonNull
  public final TextView hourAccordingToFasting;

  @NonNull
  public final TextView weatherDescription;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherTemperature;

  private ViewForecastBinding(@NonNull View rootView, @NonNull ImageView bodyStateImage,
      @NonNull TextView hourAccordingToFasting, @NonNull TextView weatherDescription,
      @NonNull ImageView weatherImage, @NonNull TextView weatherTemperature) {
    this.rootView = rootView;
    this.bodyStateImage = bodyStateImage;
    this.hourAccordingToFasting = hourAccordingToFasting;
    this.weatherDescription = weatherDescription;
    this.weatherImage = weatherImage;
    this.weatherTemperature = weatherTemperature;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForecastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the parameter, since this layout has nowhere to go without
    // a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated children to parent directly, so they become
    // parent's own children.
    inflater.inflate(R.layout.view_forecast, parent);
    // The parent is bound instead of the inflate result, because the lookups must search the
    // container that now holds the children.
    return bind(parent);
  }

  @NonNull
  public static ViewForecastBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookup order decides the report: if body_state_image and weather_image are both absent, id
    // still holds body_state_image when the break runs.
    missingId: {
      id = R.id.body_state_image;
      ImageView bodyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateImage == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.hour_according_to_fasting;
      TextView hourAccordingToFasting = ViewBindings.findChildViewById(rootView, id);
      if (hourAccordingToFasting == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weather_description;
      TextView weatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescription == null) {
        break missingId;
      }

      id = R.id.weather_image;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weather_temperature;
      TextView weatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperature == null) {
        break missingId;
      }

      // No cast is needed here, unlike root-owning bindings, because rootView is kept as a plain
      // View.
      return new ViewForecastBinding(rootView, bodyStateImage, hourAccordingToFasting,
          weatherDescription, weatherImage, weatherTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
