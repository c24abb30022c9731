/*
 * Binds one plans_item layout, whose root RelativeLayout doubles as the bg field, together with a
 * description TextView, an ImageView and three more TextViews. inflate builds the tree and passes
 * it to bind. bind resolves the five child ids in order and either constructs the holder or throws
 * an exception naming the first absent id.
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

public final class PlansItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bg is the same object as rootView: it is taken from the root itself rather than from a child
   * lookup.
   */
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

  private PlansItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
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
  public static PlansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, and that root is given
    // to bind. If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.plans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlansItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException, before any missing-id check runs.
      RelativeLayout bg = (RelativeLayout) rootView;

      // The ids are searched in the order desc, pro_image, title_text_view,
      // title_text_view_heading, weekly_total_hours, and a null from any of them breaks out with
      // id still set to it.
      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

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

      // rootView and bg receive the same view, so getRoot() and bg refer to one object.
      return new PlansItemBinding((RelativeLayout) rootView, bg, desc, proImage, titleTextView,
          titleTextViewHeading, weeklyTotalHours);
    }
    // getResourceName converts the saved numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
