/*
 * Binds the views of the measrement_activity layout into one object whose public final fields give
 * typed access to twelve labelled children. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up the children by id in a fixed order and casts the root to RelativeLayout. It then
 * either returns a fully populated binding or throws naming the first id it could not find, so a
 * returned instance never holds a null view.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalrorex.fasting.R;

public final class MeasrementActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and every child field below is a descendant
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chestValue;

  @NonNull
  public final TextView currentWeightLabel;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final TextView hipsValue;

  @NonNull
  public final RelativeLayout imageBg;

  @NonNull
  public final TabLayout mealBreakupTabLayout;

  /**
   * measurementContainer and measurementTimelineContainer are FrameLayouts, so the layout offers
   * two empty slots that callers can fill with other views.
   */
  @NonNull
  public final FrameLayout measurementContainer;

  @NonNull
  public final FrameLayout measurementTimelineContainer;

  @NonNull
  public final ImageView stats;

  @NonNull
  public final TextView thighValue;

  @NonNull
  public final Button updateMeasurements;

  @NonNull
  public final TextView waistValue;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself stores the references without checking them.
   */
  private MeasrementActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView chestValue,
      @NonNull TextView currentWeightLabel, @NonNull RelativeLayout firstLayout,
      @NonNull TextView hipsValue, @NonNull RelativeLayout imageBg,
      @NonNull TabLayout mealBreakupTabLayout, @NonNull FrameLayout measurementContainer,
      @NonNull FrameLayout measurementTimelineContainer, @NonNull ImageView stats,
      @NonNull TextView thighValue, @NonNull Button updateMeasurements,
      @NonNull TextView waistValue) {
    this.rootView = rootView;
    this.chestValue = chestValue;
    this.currentWeightLabel = currentWeightLabel;
    this.firstLayout = firstLayout;
    this.hipsValue = hipsValue;
    this.imageBg = imageBg;
    this.mealBreakupTabLayout = mealBreakupTabLayout;
    this.measurementContainer = measurementContainer;
    this.measurementTimelineContainer = measurementTimelineContainer;
    this.stats = stats;
    this.thighValue = thighValue;
    this.updateMeasurements = updateMeasurements;
    this.waistValue = waistValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container, and the caller must attach getRoot itself.
   */
  @NonNull
  public static MeasrementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasrementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it; attaching
    // happens separately through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.measrement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object wraps the same view that now sits
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static MeasrementActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the absent view, which
    // is what the exception reports.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, while success returns from
    // inside, so the lines after the block run only when a view is missing.
    missingId: {
      // Some ids come from com.jalrorex.fastiapp.R and others from com.jalrorex.fasting.R. Each must
      // resolve to the same integer used in the inflated layout, or its lookup returns null.
      id = com.jalrorex.fastiapp.R.id.chest_value;
      TextView chestValue = ViewBindings.findChildViewById(rootView, id);
      if (chestValue == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.current_weight_label;
      TextView currentWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentWeightLabel == null) {
        break missingId;
      }

      id = R.id.first_layout;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.hips_value;
      TextView hipsValue = ViewBindings.findChildViewById(rootView, id);
      if (hipsValue == null) {
        break missingId;
      }

      id = R.id.image_bg;
      RelativeLayout imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.meal_breakup_tab_layout;
      TabLayout mealBreakupTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealBreakupTabLayout == null) {
        break missingId;
      }

      id = R.id.measurement_container;
      FrameLayout measurementContainer = ViewBindings.findChildViewById(rootView, id);
      if (measurementContainer == null) {
        break missingId;
      }

      id = R.id.measurement_timeline_container;
      FrameLayout measurementTimelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (measurementTimelineContainer == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.stats;
      ImageView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.thigh_value;
      TextView thighValue = ViewBindings.findChildViewById(rootView, id);
      if (thighValue == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.update_measurements;
      Button updateMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (updateMeasurements == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.waist_value;
      TextView waistValue = ViewBindings.findChildViewById(rootView, id);
      if (waistValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with ClassCastException, not the missing-view exception.
      return new MeasrementActivityBinding((RelativeLayout) rootView, chestValue,
          currentWeightLabel, firstLayout, hipsValue, imageBg, mealBreakupTabLayout,
          measurementContainer, measurementTimelineContainer, stats, thighValue, updateMeasurements,
          waistValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example ending in waist_value when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result honest; only the first
    // missing view is reported even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
