/*
 * Binds the change_fasting_time layout: a LinearLayout root whose children are two edit
 * ImageViews, start and end time TextViews, a repeat Switch, a repeat RelativeLayout and a save
 * TextView. inflate inflates the layout and passes the root to bind, while bind can also be used
 * on a root the caller already has. bind checks the seven children in a fixed order and constructs
 * the binding only when none is missing, so callers never see a null field.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class ChangeFastingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editEndImage;

  @NonNull
  public final ImageView editStartTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final Switch repeatFasting;

  @NonNull
  public final RelativeLayout repeatLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView startTime;

  private ChangeFastingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editEndImage, @NonNull ImageView editStartTime,
      @NonNull TextView endTime, @NonNull Switch repeatFasting,
      @NonNull RelativeLayout repeatLayout, @NonNull TextView save, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.editEndImage = editEndImage;
    this.editStartTime = editStartTime;
    this.endTime = endTime;
    this.repeatFasting = repeatFasting;
    this.repeatLayout = repeatLayout;
    this.save = save;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFastingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFastingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params while
    // still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.change_fasting_time, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFastingTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The lookups run in declaration order and stop at the first miss; if only start_time is
    // absent, the six earlier lookups succeed and id is left as the start_time ID when the block
    // is exited.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.edit_end_image;
      ImageView editEndImage = ViewBindings.findChildViewById(rootView, id);
      if (editEndImage == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_start_time;
      ImageView editStartTime = ViewBindings.findChildViewById(rootView, id);
      if (editStartTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.repeat_fasting;
      Switch repeatFasting = ViewBindings.findChildViewById(rootView, id);
      if (repeatFasting == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.repeat_layout;
      RelativeLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // children were found.
      return new ChangeFastingTimeBinding((LinearLayout) rootView, editEndImage, editStartTime,
          endTime, repeatFasting, repeatLayout, save, startTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
