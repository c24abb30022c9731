/*
 * Binds the shopping_list_delete_dialog layout, exposing its delete and no buttons as final fields
 * beside the LinearLayout root. inflate loads the layout and calls bind, which finds both buttons
 * by id and throws a NullPointerException naming the first absent one.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class ShoppingListDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button no;

  private ShoppingListDeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull Button delete,
      @NonNull Button no) {
    this.rootView = rootView;
    this.delete = delete;
    this.no = no;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind and the
    // LinearLayout cast rely on.
    View root = inflater.inflate(R.layout.shopping_list_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // delete is looked up before no, so a layout missing both reports delete.
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      return new ShoppingListDeleteDialogBinding((LinearLayout) rootView, delete, no);
    }
    // id still holds whichever lookup failed when the labeled block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
