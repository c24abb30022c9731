/*
 * Binds the water_goal_set_goal layout: a LinearLayout root holding an ImageView, two TextViews
 * and a NumberPicker. Both inflate overloads feed the inflated root into bind. bind finds the four
 * views in a fixed order and creates the binding only when none is missing. The first absent view
 * ends the lookup with a NullPointerException naming its resource.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WaterGoalSetGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissRemindMedialog;

  @NonNull
  public final TextView mlOrFl;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView save;

  private WaterGoalSetGoalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissRemindMedialog, @NonNull TextView mlOrFl,
      @NonNull NumberPicker numberPicker, @NonNull TextView save) {
    this.rootView = rootView;
    this.dismissRemindMedialog = dismissRemindMedialog;
    this.mlOrFl = mlOrFl;
    this.numberPicker = numberPicker;
    this.save = save;
  }

  /**
   * Returns the root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterGoalSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterGoalSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Passing false makes inflate return this root
    // instead of the parent, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.water_goal_set_goal, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterGoalSetGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, so control reaches the throw below
    // with id naming the view that was not found.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.dismiss_remind_medialog;
      ImageView dismissRemindMedialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissRemindMedialog == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.ml_or_fl;
      TextView mlOrFl = ViewBindings.findChildViewById(rootView, id);
      if (mlOrFl == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.number_picker;
      // The target type comes from the assignment; if a view with this id exists but is not a
      // NumberPicker, the assignment throws ClassCastException instead of breaking out.
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Built only when all four views exist; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new WaterGoalSetGoalBinding((LinearLayout) rootView, dismissRemindMedialog, mlOrFl,
          numberPicker, save);
    }
    // id is the first missing view in lookup order: if mlOrFl and save are both absent, mlOrFl is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
