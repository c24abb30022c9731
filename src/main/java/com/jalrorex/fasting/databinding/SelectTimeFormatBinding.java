/*
 * Binds the select_time_format layout to typed fields: inflate loads the layout and passes its
 * root to bind, which finds four child views by id and keeps them, with the RelativeLayout root,
 * in final fields. The binding holds no other state, and bind throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class SelectTimeFormatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView begginerSelected;

  @NonNull
  public final RelativeLayout beginnerLayout;

  @NonNull
  public final RelativeLayout intermidiateLayout;

  @NonNull
  public final ImageView intermidiateSelected;

  private SelectTimeFormatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView begginerSelected, @NonNull RelativeLayout beginnerLayout,
      @NonNull RelativeLayout intermidiateLayout, @NonNull ImageView intermidiateSelected) {
    this.rootView = rootView;
    this.begginerSelected = begginerSelected;
    this.beginnerLayout = beginnerLayout;
    this.intermidiateLayout = intermidiateLayout;
    this.intermidiateSelected = intermidiateSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching by hand afterwards means bind always
    // gets the layout's own root, since attaching during inflation would return the parent
    // instead.
    View root = inflater.inflate(R.layout.select_time_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimeFormatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return and leaves id set to the id
    // that failed. If begginer_selected is found but beginner_layout is not, the message names
    // beginner_layout.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.begginer_selected;
      ImageView begginerSelected = ViewBindings.findChildViewById(rootView, id);
      if (begginerSelected == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.beginner_layout;
      RelativeLayout beginnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (beginnerLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.intermidiate_layout;
      RelativeLayout intermidiateLayout = ViewBindings.findChildViewById(rootView, id);
      if (intermidiateLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.intermidiate_selected;
      ImageView intermidiateSelected = ViewBindings.findChildViewById(rootView, id);
      if (intermidiateSelected == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SelectTimeFormatBinding((RelativeLayout) rootView, begginerSelected,
          beginnerLayout, intermidiateLayout, intermidiateSelected);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
