/*
 * Binds the challange_item layout, a RelativeLayout root, to typed fields for its child views.
 * Either inflate method creates the tree and passes it to bind, or bind wraps a tree that already
 * exists. bind finds each required child by id in a fixed order, stops at the first one that is
 * absent and throws with its resource name, and otherwise builds the binding. One field is the
 * root itself rather than a looked-up child, so it can never be the cause of a missing-view
 * failure.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class ChallangeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView item;

  /**
   * Holds the same object as rootView, because bind fills it from the root instead of searching by
   * id.
   */
  @NonNull
  public final RelativeLayout parentLayoutChallange;

  @NonNull
  public final ImageView proImage;

  @NonNull
  public final ImageView selectedItem;

  @NonNull
  public final TextView totalHours;

  @NonNull
  public final Button viewProgress;

  private ChallangeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull TextView item, @NonNull RelativeLayout parentLayoutChallange,
      @NonNull ImageView proImage, @NonNull ImageView selectedItem, @NonNull TextView totalHours,
      @NonNull Button viewProgress) {
    this.rootView = rootView;
    this.desc = desc;
    this.item = item;
    this.parentLayoutChallange = parentLayoutChallange;
    this.proImage = proImage;
    this.selectedItem = selectedItem;
    this.totalHours = totalHours;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only provides layout params. The manual addView
    // then attaches the view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.challange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallangeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, for example, desc and item are found but pro_image is not, the break leaves id set to
    // the pro_image id, and the lines after the block turn that id into the exception message.
    missingId: {
      // This id and total_hours are taken from com.jalrorex.fastiapp.R; the rest come from the
      // imported R class.
      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // Taken from the root directly, so no lookup or null check is needed, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayoutChallange = (RelativeLayout) rootView;

      id = R.id.pro_image;
      ImageView proImage = ViewBindings.findChildViewById(rootView, id);
      if (proImage == null) {
        break missingId;
      }

      id = R.id.selected_item;
      ImageView selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.total_hours;
      TextView totalHours = ViewBindings.findChildViewById(rootView, id);
      if (totalHours == null) {
        break missingId;
      }

      id = R.id.view_progress;
      Button viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as parentLayoutChallange, so getRoot and
      // that field return the same view.
      return new ChallangeItemBinding((RelativeLayout) rootView, desc, item, parentLayoutChallange,
          proImage, selectedItem, totalHours, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
