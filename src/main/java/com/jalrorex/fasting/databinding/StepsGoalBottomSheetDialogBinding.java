/*
 * Gives typed access to the views of a bottom-sheet dialog layout with a LinearLayout root: a
 * dismiss icon, a label, a NumberPicker and a save text. inflate builds the layout and passes the
 * root to bind. bind checks the four children in order and throws with the resource name of the
 * first that is missing. Only if all four exist does it build the holder.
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

/**
 * The constructor is private and only bind calls it, so the four public fields are always set to
 * real views.
 */
public final class StepsGoalBottomSheetDialogBinding implements ViewBinding {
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

  private StepsGoalBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissRemindMedialog, @NonNull TextView mlOrFl,
      @NonNull NumberPicker numberPicker, @NonNull TextView save) {
    this.rootView = rootView;
    this.dismissRemindMedialog = dismissRemindMedialog;
    this.mlOrFl = mlOrFl;
    this.numberPicker = numberPicker;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsGoalBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsGoalBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a supplied parent provide layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.steps_goal_bottom_sheet_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsGoalBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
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
      // The NumberPicker is only found here; its minimum, maximum and value are not set by this
      // code.
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast fails if the root is not a
      // LinearLayout.
      return new StepsGoalBottomSheetDialogBinding((LinearLayout) rootView, dismissRemindMedialog,
          mlOrFl, numberPicker, save);
    }
    // The exception message carries the full resource name of the view that was last looked up,
    // which is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
