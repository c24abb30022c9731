/*
 * Binds the edit_end_time_dialog layout: an ImageView, a TextView and a SingleDateAndTimePicker
 * inside a LinearLayout root. The inflate overloads create the tree, and bind pulls out each child
 * by id. Lookups run in a fixed order, and the first null result aborts with a
 * NullPointerException carrying that view's resource name. Every field of a returned binding is
 * therefore non-null.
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

public final class EditEndTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editEndTimeDialog;

  @NonNull
  public final TextView save;

  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;

  private EditEndTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editEndTimeDialog, @NonNull TextView save,
      @NonNull SingleDateAndTimePicker singleDayPicker) {
    this.rootView = rootView;
    this.editEndTimeDialog = editEndTimeDialog;
    this.save = save;
    this.singleDayPicker = singleDayPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEndTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEndTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. parent, if given, only provides layout parameters until
    // addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_end_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEndTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // If this first lookup fails, the labeled block is left with id set to edit_end_time_dialog,
      // and that name appears in the thrown message.
      id = com.jalrorex.fastiapp.R.id.edit_end_time_dialog;
      ImageView editEndTimeDialog = ViewBindings.findChildViewById(rootView, id);
      if (editEndTimeDialog == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // This id comes from the imported com.jalrorex.fasting.R, while the two ids above come from
      // com.jalrorex.fastiapp.R.
      id = R.id.single_day_picker;
      SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPicker == null) {
        break missingId;
      }

      return new EditEndTimeDialogBinding((LinearLayout) rootView, editEndTimeDialog, save,
          singleDayPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see a missing layout child the same way they
    // would a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
