/*
 * Binds the custom_notification_eating_scheduled layout: a RelativeLayout root with a scheduled
 * body status ImageView, a status label TextView and a timer TextView. inflate builds the view
 * tree and passes the root to bind, which can also be called on a root from elsewhere. bind looks
 * up the three children in order and returns an instance only when all are present, so no field of
 * a returned binding is null.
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

public final class CustomNotificationEatingScheduledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bodyStatusImageScheduled;

  @NonNull
  public final TextView bodyStatusLabelScheduled;

  @NonNull
  public final TextView timerScheduled;

  private CustomNotificationEatingScheduledBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bodyStatusImageScheduled,
      @NonNull TextView bodyStatusLabelScheduled, @NonNull TextView timerScheduled) {
    this.rootView = rootView;
    this.bodyStatusImageScheduled = bodyStatusImageScheduled;
    this.bodyStatusLabelScheduled = bodyStatusLabelScheduled;
    this.timerScheduled = timerScheduled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationEatingScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationEatingScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root fitting layout params while
    // returning the root for bind.
    View root = inflater.inflate(R.layout.custom_notification_eating_scheduled, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationEatingScheduledBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A miss exits the block with id naming that view; if the label is absent, the image was found
    // and id holds R.id.body_status_label_scheduled.
    missingId: {
      id = R.id.body_status_image_scheduled;
      ImageView bodyStatusImageScheduled = ViewBindings.findChildViewById(rootView, id);
      if (bodyStatusImageScheduled == null) {
        break missingId;
      }

      id = R.id.body_status_label_scheduled;
      TextView bodyStatusLabelScheduled = ViewBindings.findChildViewById(rootView, id);
      if (bodyStatusLabelScheduled == null) {
        break missingId;
      }

      id = R.id.timer_scheduled;
      TextView timerScheduled = ViewBindings.findChildViewById(rootView, id);
      if (timerScheduled == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new CustomNotificationEatingScheduledBinding((RelativeLayout) rootView,
          bodyStatusImageScheduled, bodyStatusLabelScheduled, timerScheduled);
    }
    // getResourceName converts the ID to its package:type/entry form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
