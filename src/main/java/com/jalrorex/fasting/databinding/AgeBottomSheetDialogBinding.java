/*
 * Binds the age_bottom_sheet_dialog layout to typed fields. Its LinearLayout root holds an age
 * input, a close image, a nested LinearLayout and a save label. Inflation always ends in bind,
 * which looks up the four IDs in order and throws a NullPointerException naming the first absent
 * one; otherwise the private constructor stores the views as they are.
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

public final class AgeBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ageInputField;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout cmLayout;

  @NonNull
  public final TextView saveAge;

  private AgeBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ageInputField, @NonNull ImageView close, @NonNull LinearLayout cmLayout,
      @NonNull TextView saveAge) {
    this.rootView = rootView;
    this.ageInputField = ageInputField;
    this.close = close;
    this.cmLayout = cmLayout;
    this.saveAge = saveAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only shapes the root's LayoutParams during inflation. attachToParent true
   * requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static AgeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.age_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its ID.
    int id;
    // If close and save_age are both absent, the message names close, because the checks run in
    // the order written.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.age_input_field;
      EditText ageInputField = ViewBindings.findChildViewById(rootView, id);
      if (ageInputField == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.cm_layout;
      LinearLayout cmLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save_age;
      TextView saveAge = ViewBindings.findChildViewById(rootView, id);
      if (saveAge == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; cmLayout is a separate child
      // LinearLayout found by its ID, not the root.
      return new AgeBottomSheetDialogBinding((LinearLayout) rootView, ageInputField, close,
          cmLayout, saveAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
