/*
 * Binds the result_of_fasting_activity layout, whose root is a ScrollView, to fifteen typed child
 * references covering labels, a progress bar, a line chart, a list and weather views. inflate
 * builds the tree from the layout resource and passes the root to bind. bind resolves the children
 * one by one in a fixed order, stops at the first lookup that returns null and throws with that
 * ID's resource name, and otherwise casts the root and constructs the holder. Every field is final
 * and set once in the private constructor, so a holder can only come from a bind in which all
 * fifteen views were found.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jalrorex.fasting.R;

public final class ResultOfFastingActivityBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a ScrollView, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView calorieDefictLabel;

  @NonNull
  public final TextView calorieGoalLabel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endWeek;

  @NonNull
  public final TextView hourAccordingToFasting;

  @NonNull
  public final LinearLayout imageBg;

  @NonNull
  public final TextView kclDepictDesc;

  /**
   * Chart view from the charting library; the lookup under its ID must yield a LineChart, or the
   * cast of the generic result throws ClassCastException.
   */
  @NonNull
  public final LineChart lineChartResults;

  /**
   * Bound as a plain ProgressBar; any subclass the layout uses under this ID is also accepted.
   */
  @NonNull
  public final ProgressBar progressBarCalorieGoal;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final TextView targetWeight;

  @NonNull
  public final TextView weatherDescription;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherTemperature;

  @NonNull
  public final TextView weightResult;

  /**
   * Parameter order matches the lookup order in bind, and all fifteen are non-null because the
   * constructor runs only after every lookup has succeeded.
   */
  private ResultOfFastingActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView calorieDefictLabel, @NonNull TextView calorieGoalLabel,
      @NonNull TextView desc, @NonNull TextView endWeek, @NonNull TextView hourAccordingToFasting,
      @NonNull LinearLayout imageBg, @NonNull TextView kclDepictDesc,
      @NonNull LineChart lineChartResults, @NonNull ProgressBar progressBarCalorieGoal,
      @NonNull RecyclerView recyclerViewResult, @NonNull TextView targetWeight,
      @NonNull TextView weatherDescription, @NonNull ImageView weatherImage,
      @NonNull TextView weatherTemperature, @NonNull TextView weightResult) {
    this.rootView = rootView;
    this.calorieDefictLabel = calorieDefictLabel;
    this.calorieGoalLabel = calorieGoalLabel;
    this.desc = desc;
    this.endWeek = endWeek;
    this.hourAccordingToFasting = hourAccordingToFasting;
    this.imageBg = imageBg;
    this.kclDepictDesc = kclDepictDesc;
    this.lineChartResults = lineChartResults;
    this.progressBarCalorieGoal = progressBarCalorieGoal;
    this.recyclerViewResult = recyclerViewResult;
    this.targetWeight = targetWeight;
    this.weatherDescription = weatherDescription;
    this.weatherImage = weatherImage;
    this.weatherTemperature = weatherTemperature;
    this.weightResult = weightResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultOfFastingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultOfFastingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.result_of_fasting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultOfFastingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Most IDs here come from com.jalrorex.fastiapp.R. A lookup finds its view only if the constant
      // equals the ID the inflated layout assigned.
      id = com.jalrorex.fastiapp.R.id.calorie_defict_label;
      // First in the sequence, so if several views are missing at once, calorie_defict_label is
      // the one reported.
      TextView calorieDefictLabel = ViewBindings.findChildViewById(rootView, id);
      if (calorieDefictLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.calorie_goal_label;
      TextView calorieGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (calorieGoalLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.end_week;
      TextView endWeek = ViewBindings.findChildViewById(rootView, id);
      if (endWeek == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.hour_according_to_fasting;
      TextView hourAccordingToFasting = ViewBindings.findChildViewById(rootView, id);
      if (hourAccordingToFasting == null) {
        break missingId;
      }

      // image_bg and weather_image are the only IDs here read from com.jalrorex.fasting.R.
      id = R.id.image_bg;
      // Bound as a LinearLayout, so the view under image_bg must be a LinearLayout or one of its
      // subclasses.
      LinearLayout imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.kcl_depict_desc;
      TextView kclDepictDesc = ViewBindings.findChildViewById(rootView, id);
      if (kclDepictDesc == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.line_chart_results;
      // The result is cast to LineChart at this assignment; a view of another type under this ID
      // throws ClassCastException rather than breaking to the missing-view error.
      LineChart lineChartResults = ViewBindings.findChildViewById(rootView, id);
      if (lineChartResults == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.progress_bar_calorie_goal;
      ProgressBar progressBarCalorieGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCalorieGoal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_result;
      // The RecyclerView is only found here; setting its adapter and layout manager is left to the
      // code that uses the binding.
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.target_weight;
      TextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weather_description;
      TextView weatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescription == null) {
        break missingId;
      }

      id = R.id.weather_image;
      // Looked up between weather_description and weather_temperature, so a missing weather image
      // is reported only when the twelve earlier views exist.
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weather_temperature;
      TextView weatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperature == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight_result;
      TextView weightResult = ViewBindings.findChildViewById(rootView, id);
      if (weightResult == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all fifteen lookups succeed, so a root of
      // another type fails with ClassCastException, never with the missing-view message.
      return new ResultOfFastingActivityBinding((ScrollView) rootView, calorieDefictLabel,
          calorieGoalLabel, desc, endWeek, hourAccordingToFasting, imageBg, kclDepictDesc,
          lineChartResults, progressBarCalorieGoal, recyclerViewResult, targetWeight,
          weatherDescription, weatherImage, weatherTemperature, weightResult);
    }
    // Reached only through a break; id holds the constant of the first failed lookup, e.g. the
    // weight_result ID when it alone is absent, and getResourceName turns it into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
