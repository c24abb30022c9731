/*
 * Binds the timeline_item layout, whose root is a LinearLayout, to fourteen child fields. These
 * are an ArcProgress inside an arc container, delete and edit icons, a delete container, text
 * views for times, notes, percentage, plan and type, and a smiley image. bind looks up thirteen of
 * them by id in declaration order and stops at the first one missing, throwing
 * NullPointerException with that id's resource name. titleLayout is not looked up; it is taken
 * from the root. Both inflate overloads end in bind, and the finished binding keeps the same final
 * view references for its lifetime.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.jalrorex.fasting.R;

/** View binding for R.layout.timeline_item. */
public final class TimelineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout arcLayout;

  /**
   * Progress arc view from the circleprogress library. It is looked up inside the item like the
   * plain widgets.
   */
  @NonNull
  public final ArcProgress arcProgressTimeline;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout deleteFast;

  @NonNull
  public final ImageView editFastingIcon;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView fastingTypeOfModel;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView planType;

  @NonNull
  public final ImageView smiley;

  @NonNull
  public final TextView startTime;

  /**
   * Holds the same object as rootView, so any change made through titleLayout applies to the whole
   * item.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView totalTime;

  private TimelineItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout arcLayout,
      @NonNull ArcProgress arcProgressTimeline, @NonNull ImageView delete,
      @NonNull RelativeLayout deleteFast, @NonNull ImageView editFastingIcon,
      @NonNull TextView endTime, @NonNull TextView fastingTypeOfModel, @NonNull TextView notes,
      @NonNull TextView percentage, @NonNull TextView planType, @NonNull ImageView smiley,
      @NonNull TextView startTime, @NonNull LinearLayout titleLayout, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.arcProgressTimeline = arcProgressTimeline;
    this.delete = delete;
    this.deleteFast = deleteFast;
    this.editFastingIcon = editFastingIcon;
    this.endTime = endTime;
    this.fastingTypeOfModel = fastingTypeOfModel;
    this.notes = notes;
    this.percentage = percentage;
    this.planType = planType;
    this.smiley = smiley;
    this.startTime = startTime;
    this.titleLayout = titleLayout;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item root as the return value for bind. Attaching, if
    // requested, is done by hand afterwards.
    View root = inflater.inflate(R.layout.timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arc views are checked first, so a layout missing both arc_layout and total_time
      // reports arc_layout.
      id = R.id.arc_layout;
      RelativeLayout arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.arc_progress_timeline;
      ArcProgress arcProgressTimeline = ViewBindings.findChildViewById(rootView, id);
      if (arcProgressTimeline == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_fast;
      RelativeLayout deleteFast = ViewBindings.findChildViewById(rootView, id);
      if (deleteFast == null) {
        break missingId;
      }

      id = R.id.edit_fasting_icon;
      ImageView editFastingIcon = ViewBindings.findChildViewById(rootView, id);
      if (editFastingIcon == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fasting_type_of_model;
      TextView fastingTypeOfModel = ViewBindings.findChildViewById(rootView, id);
      if (fastingTypeOfModel == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.plan_type;
      TextView planType = ViewBindings.findChildViewById(rootView, id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.smiley;
      ImageView smiley = ViewBindings.findChildViewById(rootView, id);
      if (smiley == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The title layout is the root view itself
      LinearLayout titleLayout = (LinearLayout) rootView;

      // The cast for titleLayout runs before this lookup. A root that is not a LinearLayout
      // therefore fails with ClassCastException even when total_time is also missing.
      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // rootView and titleLayout receive the same LinearLayout.
      return new TimelineItemBinding((LinearLayout) rootView, arcLayout, arcProgressTimeline,
          delete, deleteFast, editFastingIcon, endTime, fastingTypeOfModel, notes, percentage,
          planType, smiley, startTime, titleLayout, totalTime);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain.
    // In that case that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
