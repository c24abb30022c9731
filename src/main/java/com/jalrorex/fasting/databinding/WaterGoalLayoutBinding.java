/*
 * Binds the water_goal_layout layout: a root LinearLayout plus seven child views (four TextViews,
 * two EditTexts and a Button), each held in a final field. Both inflate overloads end in bind, and
 * the private constructor is called only from bind, so every instance comes out of bind after all
 * seven views were found. If a view is missing, bind stops at the first one and throws a
 * NullPointerException that names its resource.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WaterGoalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottle;

  @NonNull
  public final TextView fl;

  @NonNull
  public final TextView glass;

  @NonNull
  public final TextView ml;

  @NonNull
  public final EditText mlInSelected;

  @NonNull
  public final Button saveWaterGoal;

  @NonNull
  public final EditText waterGoalEdit;

  private WaterGoalLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bottle,
      @NonNull TextView fl, @NonNull TextView glass, @NonNull TextView ml,
      @NonNull EditText mlInSelected, @NonNull Button saveWaterGoal,
      @NonNull EditText waterGoalEdit) {
    this.rootView = rootView;
    this.bottle = bottle;
    this.fl = fl;
    this.glass = glass;
    this.ml = ml;
    this.mlInSelected = mlInSelected;
    this.saveWaterGoal = saveWaterGoal;
    this.waterGoalEdit = waterGoalEdit;
  }

  /**
   * Returns the same root object bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached; the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. attachToRoot is false
    // so inflate returns the new root itself rather than the parent, and the attaching is done
    // just below.
    View root = inflater.inflate(R.layout.water_goal_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterGoalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so it falls through to the
    // throw with id still set to the view that was missing.
    missingId: {
      id = R.id.bottle;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // the assignment with ClassCastException rather than returning null.
      TextView bottle = ViewBindings.findChildViewById(rootView, id);
      if (bottle == null) {
        break missingId;
      }

      id = R.id.fl;
      TextView fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.glass;
      TextView glass = ViewBindings.findChildViewById(rootView, id);
      if (glass == null) {
        break missingId;
      }

      id = R.id.ml;
      TextView ml = ViewBindings.findChildViewById(rootView, id);
      if (ml == null) {
        break missingId;
      }

      id = R.id.ml_in_selected;
      EditText mlInSelected = ViewBindings.findChildViewById(rootView, id);
      if (mlInSelected == null) {
        break missingId;
      }

      id = R.id.save_water_goal;
      Button saveWaterGoal = ViewBindings.findChildViewById(rootView, id);
      if (saveWaterGoal == null) {
        break missingId;
      }

      // The seven lookups run in field order, so the id reported is always the earliest missing
      // one: if glass and ml are both absent, glass is named.
      id = com.jalrorex.fastiapp.R.id.water_goal_edit;
      EditText waterGoalEdit = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here, after every lookup has succeeded.
      return new WaterGoalLayoutBinding((LinearLayout) rootView, bottle, fl, glass, ml,
          mlInSelected, saveWaterGoal, waterGoalEdit);
    }
    // getResourceName turns the numeric id into the full resource name for the message; it throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
