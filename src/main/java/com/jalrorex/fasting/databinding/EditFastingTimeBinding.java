/*
 * Binds the edit_fasting_time layout, whose LinearLayout root holds an ImageView, a TextView and a
 * SingleDateAndTimePicker. inflate produces the tree and delegates to bind. bind checks the three
 * children in a fixed order and either builds the binding or throws naming the first absent id.
 * getRoot returns the same root view bind received.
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

public final class EditFastingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissDialog;

  @NonNull
  public final TextView save;

  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;

  private EditFastingTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView dismissDialog,
      @NonNull TextView save, @NonNull SingleDateAndTimePicker singleDayPicker) {
    this.rootView = rootView;
    this.dismissDialog = dismissDialog;
    this.save = save;
    this.singleDayPicker = singleDayPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFastingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFastingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind always runs on the inflated root itself
    // rather than on parent.
    View root = inflater.inflate(R.layout.edit_fasting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFastingTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the view being searched. A break at any
      // step then leaves exactly that id for the error message.
      id = com.jalrorex.fastiapp.R.id.dismiss_dialog;
      ImageView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.single_day_picker;
      SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPicker == null) {
        break missingId;
      }

      // Only reachable when dismiss_dialog, save and single_day_picker were all found. The cast
      // requires the layout root to be a LinearLayout.
      return new EditFastingTimeBinding((LinearLayout) rootView, dismissDialog, save,
          singleDayPicker);
    }
    // Resolves the integer id to its full resource name, for example a package:id/name string, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
