/*
 * Binds the remind_me_bottom_sheet layout, a LinearLayout root with a dismiss image, a save text
 * and a date-and-time picker, to typed fields. inflate builds the tree from the layout resource
 * and hands the root to bind, which looks up the three children in order and returns the holder
 * only when all are found, otherwise throwing with the first missing ID's resource name.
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

public final class RemindMeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissRemindMedialog;

  @NonNull
  public final TextView save;

  /**
   * Picker view from the single-date-and-time-picker library; it is bound like the platform views,
   * and its lookup fails if the view under this ID is not a SingleDateAndTimePicker.
   */
  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;

  private RemindMeBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static RemindMeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindMeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is used only for layout params, and addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.remind_me_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindMeBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The first two IDs come from com.jalrorex.fastiapp.R and the picker's from com.jalrorex.fasting.R.
      // Each lookup succeeds only if its constant matches the inflated view's ID.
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

      id = R.id.single_day_picker;
      // Checked last, so the picker is reported missing only after the dismiss and save views were
      // both found.
      SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups have succeeded.
      return new RemindMeBottomSheetBinding((LinearLayout) rootView, dismissRemindMedialog, save,
          singleDayPicker);
    }
    // id still holds the failing lookup's constant, for example the picker's ID when the first two
    // views exist but the picker does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
