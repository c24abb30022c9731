/*
 * Binds the weekly_plans_item layout, whose root is a RelativeLayout, to an image and four
 * TextViews. inflate builds the view tree and hands it to bind. bind finds each view by id and
 * throws a NullPointerException naming the first one it cannot find. The bg field is not looked
 * up: it is the root itself, cast to RelativeLayout, so bg and getRoot() always refer to the same
 * view.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class WeeklyPlansItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView proImage;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleTextViewHeading;

  @NonNull
  public final TextView weeklyTotalHours;

  private WeeklyPlansItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView desc, @NonNull ImageView proImage, @NonNull TextView titleTextView,
      @NonNull TextView titleTextViewHeading, @NonNull TextView weeklyTotalHours) {
    this.rootView = rootView;
    this.bg = bg;
    this.desc = desc;
    this.proImage = proImage;
    this.titleTextView = titleTextView;
    this.titleTextViewHeading = titleTextViewHeading;
    this.weeklyTotalHours = weeklyTotalHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyPlansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static WeeklyPlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekly_plans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyPlansItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is still unassigned here. That compiles only because no break comes before its first
      // assignment, so any new check placed above must assign id first. If the root is not a
      // RelativeLayout, this cast throws a ClassCastException before any id is checked.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // pro_image, title_text_view_heading and weekly_total_hours come from com.jalrorex.fasting.R,
      // while desc and title_text_view come from com.jalrorex.fastiapp.R.
      id = R.id.pro_image;
      ImageView proImage = ViewBindings.findChildViewById(rootView, id);
      if (proImage == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view_heading;
      TextView titleTextViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewHeading == null) {
        break missingId;
      }

      id = R.id.weekly_total_hours;
      TextView weeklyTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTotalHours == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bg.
      return new WeeklyPlansItemBinding((RelativeLayout) rootView, bg, desc, proImage,
          titleTextView, titleTextViewHeading, weeklyTotalHours);
    }
    // The id is turned into its full resource name for the exception text. That id is the one left
    // from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
