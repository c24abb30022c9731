/*
 * Binds the edit_end_time_bottom_sheet_dialog layout: a LinearLayout root holding an ImageView, a
 * TextView and a SingleDateAndTimePicker from the florent37 library. Callers either inflate it or
 * pass an existing tree to bind. bind resolves the three children in order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the missing
 * id.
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

public final class EditEndTimeBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissRemindMedialog;

  @NonNull
  public final TextView save;

  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;

  private EditEndTimeBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissRemindMedialog, @NonNull TextView save,
      @NonNull SingleDateAndTimePicker singleDayPicker) {
    this.rootView = rootView;
    this.dismissRemindMedialog = dismissRemindMedialog;
    this.save = save;
    this.singleDayPicker = singleDayPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEndTimeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEndTimeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and then adds the root to parent only when asked. A null parent
    // with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.edit_end_time_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEndTimeBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.jalrorex.fastiapp.R.id.dismiss_remind_medialog;
      ImageView dismissRemindMedialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissRemindMedialog == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Unlike the two lookups above, this id is read from the imported com.jalrorex.fasting.R
      // class rather than com.jalrorex.fastiapp.R. Each line uses whichever class it names.
      id = R.id.single_day_picker;
      SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPicker == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new EditEndTimeBottomSheetDialogBinding((LinearLayout) rootView, dismissRemindMedialog,
          save, singleDayPicker);
    }
    // id still holds the lookup that broke out of the block, so the message names the first
    // missing view in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
