/*
 * Binds the water_tracker_measure_dialog layout to typed references: two RadioButtons, their
 * RadioGroup, a save TextView and a title TextView. inflate builds the view tree and passes it to
 * bind. bind finds each view through com.jalrorex.fasting.R ids and throws a NullPointerException
 * naming the first id it cannot find. The root must be a LinearLayout, because bind casts it to
 * one.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WaterTrackerMeasureDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton flozRadioBtn;

  @NonNull
  public final RadioButton mlRadioBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView saveBtnWaterMeasure;

  @NonNull
  public final TextView title;

  private WaterTrackerMeasureDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton flozRadioBtn, @NonNull RadioButton mlRadioBtn,
      @NonNull RadioGroup radioGroup, @NonNull TextView saveBtnWaterMeasure,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.flozRadioBtn = flozRadioBtn;
    this.mlRadioBtn = mlRadioBtn;
    this.radioGroup = radioGroup;
    this.saveBtnWaterMeasure = saveBtnWaterMeasure;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterTrackerMeasureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a non-null parent whenever attachToParent is true, because addView is called on it. With
   * no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static WaterTrackerMeasureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog layout's root, which is what bind
    // expects, instead of the parent.
    View root = inflater.inflate(R.layout.water_tracker_measure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterTrackerMeasureDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup. When a lookup returns null, the break leaves id
    // holding that view's id for the error message after the block.
    missingId: {
      id = R.id.floz_radio_btn;
      RadioButton flozRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (flozRadioBtn == null) {
        break missingId;
      }

      id = R.id.ml_radio_btn;
      RadioButton mlRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (mlRadioBtn == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.save_btn_water_measure;
      TextView saveBtnWaterMeasure = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnWaterMeasure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root of any type other than LinearLayout
      // throws a ClassCastException here.
      return new WaterTrackerMeasureDialogBinding((LinearLayout) rootView, flozRadioBtn, mlRadioBtn,
          radioGroup, saveBtnWaterMeasure, title);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
