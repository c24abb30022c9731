/*
 * Binds the edit_time_dialog layout: an ImageView, a TextView and a SingleDateAndTimePicker under
 * a LinearLayout root. Both inflate overloads end in bind. bind searches for each child by id in
 * order and stops at the first one that is absent. It then throws a NullPointerException with that
 * id's resource name instead of returning a partly filled binding.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.jalrorex.fasting.R;

public final class EditTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editMealTimeDialog;

  @NonNull
  public final TextView save;

  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;

  private EditTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editMealTimeDialog, @NonNull TextView save,
      @NonNull SingleDateAndTimePicker singleDayPicker) {
    this.rootView = rootView;
    this.editMealTimeDialog = editMealTimeDialog;
    this.save = save;
    this.singleDayPicker = singleDayPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps no parent layout parameters and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById looks only below rootView and returns null on no match. That null
      // triggers the break to the error path.
      id = com.jalrorex.fastiapp.R.id.edit_meal_time_dialog;
      ImageView editMealTimeDialog = ViewBindings.findChildViewById(rootView, id);
      if (editMealTimeDialog == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // This id is taken from the imported com.jalrorex.fasting.R, unlike the preceding two, which
      // come from com.jalrorex.fastiapp.R.
      id = R.id.single_day_picker;
      SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPicker == null) {
        break missingId;
      }

      // All three views are known non-null here. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new EditTimeDialogBinding((LinearLayout) rootView, editMealTimeDialog, save,
          singleDayPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
