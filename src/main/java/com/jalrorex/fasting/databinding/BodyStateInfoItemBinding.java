/*
 * Inflates the body_state_info_item layout and keeps typed references to its five required child
 * views and its LinearLayout root. Both inflate methods end in bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up each child by id and builds the
 * instance only when all of them are found; otherwise it throws, naming the missing id. The fields
 * are final and set once, so a binding stays tied to the view tree it was built from.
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

public final class BodyStateInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyState;

  @NonNull
  public final TextView bodyStateDesc;

  @NonNull
  public final ImageView bodyStateImage;

  @NonNull
  public final ImageView downArrowBodyState;

  @NonNull
  public final TextView hourDetail;

  private BodyStateInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyState,
      @NonNull TextView bodyStateDesc, @NonNull ImageView bodyStateImage,
      @NonNull ImageView downArrowBodyState, @NonNull TextView hourDetail) {
    this.rootView = rootView;
    this.bodyState = bodyState;
    this.bodyStateDesc = bodyStateDesc;
    this.bodyStateImage = bodyStateImage;
    this.downArrowBodyState = downArrowBodyState;
    this.hourDetail = hourDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyStateInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyStateInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params, and the addView below
    // does any attaching. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.body_state_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyStateInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order. At the first null, the break leaves id holding that view's id,
    // which the message below uses.
    missingId: {
      id = R.id.body_state;
      TextView bodyState = ViewBindings.findChildViewById(rootView, id);
      if (bodyState == null) {
        break missingId;
      }

      id = R.id.body_state_desc;
      TextView bodyStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateDesc == null) {
        break missingId;
      }

      id = R.id.body_state_image;
      ImageView bodyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateImage == null) {
        break missingId;
      }

      id = R.id.down_arrow_body_state;
      ImageView downArrowBodyState = ViewBindings.findChildViewById(rootView, id);
      if (downArrowBodyState == null) {
        break missingId;
      }

      id = R.id.hour_detail;
      TextView hourDetail = ViewBindings.findChildViewById(rootView, id);
      if (hourDetail == null) {
        break missingId;
      }

      return new BodyStateInfoItemBinding((LinearLayout) rootView, bodyState, bodyStateDesc,
          bodyStateImage, downArrowBodyState, hourDetail);
    }
    // Turns the int id back into its resource name, so the exception text names the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
