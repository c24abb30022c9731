/*
 * Binds the water_goal_item layout, which holds seven required views under a LinearLayout root.
 * There are two text views for the day name, a no-data container, a ProgressBar with its
 * container, and texts for water consumed and the goal. Either inflate overload builds the tree
 * and passes its root to bind. bind checks each child in order and builds the binding only when
 * all seven are present. Otherwise it throws, naming the first absent ID.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WaterGoalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both dayName and dayNameNoData are required fields, so the layout must contain both views at
   * all times.
   */
  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView dayNameNoData;

  /**
   * Held as a LinearLayout; its lookup fails with ClassCastException if the layout uses another
   * class for this ID.
   */
  @NonNull
  public final LinearLayout noDataFound;

  /**
   * The platform ProgressBar, unlike the skydoves ProgressView bound in water_goal_adapter.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView waterConsumed;

  @NonNull
  public final TextView waterGoal;

  /**
   * Private so instances exist only after bind has found all seven children.
   */
  private WaterGoalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName,
      @NonNull TextView dayNameNoData, @NonNull LinearLayout noDataFound,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLayout,
      @NonNull TextView waterConsumed, @NonNull TextView waterGoal) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.dayNameNoData = dayNameNoData;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.waterConsumed = waterConsumed;
    this.waterGoal = waterGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout parameters unresolved until a container
    // gives it its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind receives this layout's root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.water_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterGoalItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A lookup finds a view whatever its visibility, so hidden views still satisfy it; only a view
    // absent from the tree triggers the break.
    missingId: {
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      // Checked second, so if day_name is present and day_name_no_data is absent, the message
      // below names day_name_no_data.
      id = R.id.day_name_no_data;
      TextView dayNameNoData = ViewBindings.findChildViewById(rootView, id);
      if (dayNameNoData == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      LinearLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.water_consumed;
      TextView waterConsumed = ViewBindings.findChildViewById(rootView, id);
      if (waterConsumed == null) {
        break missingId;
      }

      id = R.id.water_goal;
      TextView waterGoal = ViewBindings.findChildViewById(rootView, id);
      if (waterGoal == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; the cast requires the root element to be a
      // LinearLayout.
      return new WaterGoalItemBinding((LinearLayout) rootView, dayName, dayNameNoData,
          noDataFound, progressBar, progressLayout, waterConsumed, waterGoal);
    }
    // getResourceName maps the failing numeric ID to its package:type/name, which is appended to
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
