/*
 * Binds the notification_bottom_sheet layout to six typed views, two images and four text views,
 * under a LinearLayout root. Callers inflate the layout or bind an existing view; bind resolves
 * each id in a fixed order and returns a complete binding or throws naming the first absent id.
 * Ids come from three R classes: the app's own R for the layout, com.jalrorex.fastiapp.R for most
 * children, and Lottie's R for the image.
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

import com.jalrorex.fasting.R;

public final class NotificationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeNotificationDialog;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView dontShowAgain;

  @NonNull
  public final TextView gotIt;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  /**
   * Private so that only bind, after all six lookups succeeded, can create an instance.
   */
  private NotificationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeNotificationDialog, @NonNull TextView desc,
      @NonNull TextView dontShowAgain, @NonNull TextView gotIt, @NonNull TextView heading,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.closeNotificationDialog = closeNotificationDialog;
    this.desc = desc;
    this.dontShowAgain = dontShowAgain;
    this.gotIt = gotIt;
    this.heading = heading;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; addView attaches it afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the current id so the exception can name the view that was not found.
    int id;
    // Six lookups in fixed order; any null result breaks straight to the throw and skips the rest.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.close_notification_dialog;
      ImageView closeNotificationDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeNotificationDialog == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.dont_show_again;
      TextView dontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgain == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.got_it;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // This id constant comes from the Lottie library's R class; it must equal the id the layout
      // gives its ImageView, or the lookup returns null and bind throws.
      id = com.airbnb.lottie.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which assumes the layout's top element has that type.
      return new NotificationBottomSheetBinding((LinearLayout) rootView, closeNotificationDialog,
          desc, dontShowAgain, gotIt, heading, image);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
