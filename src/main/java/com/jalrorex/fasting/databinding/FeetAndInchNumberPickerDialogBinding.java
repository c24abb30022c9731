/*
 * Holds the views of a height entry dialog: three EditText fields, three TextViews, two
 * LinearLayout containers and one ImageView, all under a LinearLayout root. Both inflate overloads
 * end in bind, which resolves all nine views by id before the private constructor runs. Both the
 * centimetre group and the feet and inch group are required, so bind rejects a layout that lacks
 * either group, however the dialog later shows them.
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

/**
 * A view containing a hierarchy of view objects designed to work with a specific layout file and a
 * root view.
 * <p>
 * 
 * To access the views contained within, use {@link #getRoot()} to grab the root view and
 * {@code findViewById(int)} to grab individual views.
 */
public final class FeetAndInchNumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, this one is final and is set only by bind through the constructor, so
   * it is never null on a returned binding.
   */
  @NonNull
  public final EditText centimeterInputField;

  @NonNull
  public final ImageView closeHeightDialog;

  @NonNull
  public final TextView cmBtn;

  /**
   * cmLayout and feetInchLayout are found by searching under the root, so each must be a
   * descendant view. The root itself cannot stand in for either, even though it is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout cmLayout;

  @NonNull
  public final TextView feetBtn;

  @NonNull
  public final LinearLayout feetInchLayout;

  @NonNull
  public final EditText feetInputField;

  @NonNull
  public final EditText inchInputField;

  @NonNull
  public final TextView saveHeight;

  /**
   * The constructor is private, so bind is the only way to get an instance; the arguments are
   * stored unchecked.
   */
  private FeetAndInchNumberPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText centimeterInputField, @NonNull ImageView closeHeightDialog,
      @NonNull TextView cmBtn, @NonNull LinearLayout cmLayout, @NonNull TextView feetBtn,
      @NonNull LinearLayout feetInchLayout, @NonNull EditText feetInputField,
      @NonNull EditText inchInputField, @NonNull TextView saveHeight) {
    this.rootView = rootView;
    this.centimeterInputField = centimeterInputField;
    this.closeHeightDialog = closeHeightDialog;
    this.cmBtn = cmBtn;
    this.cmLayout = cmLayout;
    this.feetBtn = feetBtn;
    this.feetInchLayout = feetInchLayout;
    this.feetInputField = feetInputField;
    this.inchInputField = inchInputField;
    this.saveHeight = saveHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeetAndInchNumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root wherever the
    // dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeetAndInchNumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind. A given parent still
    // supplies LayoutParams, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.feet_and_inch_number_picker_dialog, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeetAndInchNumberPickerDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order. If cm_layout were absent, the first three lookups would
      // succeed and the fourth would break out with id set to cm_layout. feet_btn and the four
      // lookups after it would never run, and only cm_layout would be reported.
      id = com.jalrorex.fastiapp.R.id.centimeter_input_field;
      EditText centimeterInputField = ViewBindings.findChildViewById(rootView, id);
      if (centimeterInputField == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.close_height_dialog;
      ImageView closeHeightDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeHeightDialog == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.cm_btn;
      TextView cmBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.cm_layout;
      LinearLayout cmLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.feet_btn;
      TextView feetBtn = ViewBindings.findChildViewById(rootView, id);
      if (feetBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.feet_inch_layout;
      LinearLayout feetInchLayout = ViewBindings.findChildViewById(rootView, id);
      if (feetInchLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.feet_input_field;
      EditText feetInputField = ViewBindings.findChildViewById(rootView, id);
      if (feetInputField == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.inch_input_field;
      EditText inchInputField = ViewBindings.findChildViewById(rootView, id);
      if (inchInputField == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save_height;
      TextView saveHeight = ViewBindings.findChildViewById(rootView, id);
      if (saveHeight == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FeetAndInchNumberPickerDialogBinding((LinearLayout) rootView, centimeterInputField,
          closeHeightDialog, cmBtn, cmLayout, feetBtn, feetInchLayout, feetInputField,
          inchInputField, saveHeight);
    }
    // The numeric id is turned into its resource name so the NullPointerException message names
    // the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
