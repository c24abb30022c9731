/*
 * Binds the activity_weather layout, a ScrollView root holding a DiscreteScrollView and a
 * ForecastView, to typed fields. Inflation always goes through bind, which requires both children,
 * checking the city picker first. It throws a NullPointerException naming the first absent ID;
 * only if both are found does the private constructor store the views.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.body.ForecastView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DiscreteScrollView forecastCityPicker;

  @NonNull
  public final ForecastView forecastView;

  private ActivityWeatherBinding(@NonNull ScrollView rootView,
      @NonNull DiscreteScrollView forecastCityPicker, @NonNull ForecastView forecastView) {
    this.rootView = rootView;
    this.forecastCityPicker = forecastCityPicker;
    this.forecastView = forecastView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; the root then carries no LayoutParams
   * until it is added to a container.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.forecast_city_picker;
      DiscreteScrollView forecastCityPicker = ViewBindings.findChildViewById(rootView, id);
      if (forecastCityPicker == null) {
        break missingId;
      }

      id = R.id.forecast_view;
      ForecastView forecastView = ViewBindings.findChildViewById(rootView, id);
      if (forecastView == null) {
        break missingId;
      }

      // If only forecast_view is absent, the message names it, because forecast_city_picker was
      // found first; the ScrollView cast runs only after both lookups succeed.
      return new ActivityWeatherBinding((ScrollView) rootView, forecastCityPicker, forecastView);
    }
    // id still holds the failing ID here, because each break leaves right after that ID's
    // assignment and lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
