/*
 * Binds the custom_notification layout: a LinearLayout root with a body status ImageView and three
 * TextViews for the status label, the eating-or-fasting text and the timer. inflate creates the
 * view tree and delegates to bind, and bind can also wrap a root inflated elsewhere. bind resolves
 * the four children in order and returns a binding only if every one is found, so all fields are
 * non-null afterwards.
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

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bodyStatusImage;

  @NonNull
  public final TextView bodyStatusLabel;

  @NonNull
  public final TextView eatingOrFasting;

  @NonNull
  public final TextView timer;

  private CustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bodyStatusImage, @NonNull TextView bodyStatusLabel,
      @NonNull TextView eatingOrFasting, @NonNull TextView timer) {
    this.rootView = rootView;
    this.bodyStatusImage = bodyStatusImage;
    this.bodyStatusLabel = bodyStatusLabel;
    this.eatingOrFasting = eatingOrFasting;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so the inflated root, not
    // the parent, is what gets bound.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    // This branch calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each miss breaks out with id unchanged; if only the timer is absent, the three earlier views
    // are found and id ends as the timer ID.
    missingId: {
      id = R.id.body_status_image;
      ImageView bodyStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyStatusImage == null) {
        break missingId;
      }

      id = R.id.body_status_label;
      TextView bodyStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyStatusLabel == null) {
        break missingId;
      }

      id = R.id.eating_or_fasting;
      TextView eatingOrFasting = ViewBindings.findChildViewById(rootView, id);
      if (eatingOrFasting == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CustomNotificationBinding((LinearLayout) rootView, bodyStatusImage,
          bodyStatusLabel, eatingOrFasting, timer);
    }
    // The numeric ID is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
