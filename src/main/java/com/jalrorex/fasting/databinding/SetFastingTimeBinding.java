/*
 * Binds the set_fasting_time layout, holding its two buttons and a SingleDateAndTimePicker beside
 * the RelativeLayout root. inflate loads the layout and calls bind, which resolves the three views
 * by id and throws a NullPointerException naming the first one absent.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.jalrorex.fasting.R;

public final class SetFastingTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button saveFastingStartTime;

  @NonNull
  public final SingleDateAndTimePicker singleDayPicker;

  @NonNull
  public final Button skip;

  private SetFastingTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button saveFastingStartTime, @NonNull SingleDateAndTimePicker singleDayPicker,
      @NonNull Button skip) {
    this.rootView = rootView;
    this.saveFastingStartTime = saveFastingStartTime;
    this.singleDayPicker = singleDayPicker;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetFastingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetFastingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; the parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.set_fasting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetFastingTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.jalrorex.fastiapp.R.id.save_fasting_start_time;
      Button saveFastingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (saveFastingStartTime == null) {
        break missingId;
      }

      // This id comes from the imported R class, while the two button ids come from
      // com.jalrorex.fastiapp.R.
      id = R.id.single_day_picker;
      SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPicker == null) {
        break missingId;
      }

      // This step is reached only when both earlier views were found; if skip is absent, the error
      // message names skip.
      id = com.jalrorex.fastiapp.R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, which matches the getRoot return
      // type.
      return new SetFastingTimeBinding((RelativeLayout) rootView, saveFastingStartTime,
          singleDayPicker, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
