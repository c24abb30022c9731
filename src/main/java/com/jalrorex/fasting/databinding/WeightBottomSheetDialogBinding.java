/*
 * Turns the weight entry sheet layout into a typed binding. `inflate` builds the view tree from
 * the layout resource and passes its root to `bind`. `bind` looks up six child views by id and
 * either returns a binding that holds all of them or throws, naming the first view it could not
 * find. Every field is final and set once by the private constructor, so a binding never holds
 * only part of its views. Callers reach the top-level view through `getRoot`.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WeightBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView kgBtn;

  @NonNull
  public final TextView lbsBtn;

  @NonNull
  public final TextView saveWeight;

  @NonNull
  public final TextView typeUnit;

  @NonNull
  public final EditText weightInputField;

  /**
   * Private, so instances come only from `bind`, and only after every lookup has succeeded.
   */
  private WeightBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView kgBtn, @NonNull TextView lbsBtn, @NonNull TextView saveWeight,
      @NonNull TextView typeUnit, @NonNull EditText weightInputField) {
    this.rootView = rootView;
    this.close = close;
    this.kgBtn = kgBtn;
    this.lbsBtn = lbsBtn;
    this.saveWeight = saveWeight;
    this.typeUnit = typeUnit;
    this.weightInputField = weightInputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view rather than the parent, while a
    // non-null parent still supplies layout params. The view is then added by hand, so `bind`
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.weight_bottom_sheet_dialog, parent, false);
    // When true, `parent` must be non-null, because `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup jumps out of this labelled block to the same throw. The lookups run in
    // the order shown and stop at the first missing view, so only that view's id is reported.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.kg_btn;
      TextView kgBtn = ViewBindings.findChildViewById(rootView, id);
      if (kgBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.lbs_btn;
      TextView lbsBtn = ViewBindings.findChildViewById(rootView, id);
      if (lbsBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save_weight;
      TextView saveWeight = ViewBindings.findChildViewById(rootView, id);
      if (saveWeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.type_unit;
      TextView typeUnit = ViewBindings.findChildViewById(rootView, id);
      if (typeUnit == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight_input_field;
      EditText weightInputField = ViewBindings.findChildViewById(rootView, id);
      if (weightInputField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WeightBottomSheetDialogBinding((LinearLayout) rootView, close, kgBtn, lbsBtn,
          saveWeight, typeUnit, weightInputField);
    }
    // `id` still holds the id of the lookup that failed. `getResourceName` turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
