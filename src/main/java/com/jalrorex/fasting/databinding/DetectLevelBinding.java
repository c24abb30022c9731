/*
 * Wraps the detect_level layout in one object whose public fields give typed access to three
 * RelativeLayout rows and three ImageView markers. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id in a fixed order and constructs the binding only
 * when every lookup succeeds. A caller therefore gets either a binding with all six fields
 * non-null, or a NullPointerException naming the first id that was not found.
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

public final class DetectLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout advancedLayout;

  @NonNull
  public final ImageView advancedSelected;

  @NonNull
  public final ImageView begginerSelected;

  @NonNull
  public final RelativeLayout beginnerLayout;

  @NonNull
  public final RelativeLayout intermidiateLayout;

  @NonNull
  public final ImageView intermidiateSelected;

  private DetectLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout advancedLayout, @NonNull ImageView advancedSelected,
      @NonNull ImageView begginerSelected, @NonNull RelativeLayout beginnerLayout,
      @NonNull RelativeLayout intermidiateLayout, @NonNull ImageView intermidiateSelected) {
    this.rootView = rootView;
    this.advancedLayout = advancedLayout;
    this.advancedSelected = advancedSelected;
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
  public static DetectLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below. A non-null parent
    // still supplies layout parameters for the root. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.detect_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetectLevelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds that view's id, so the
    // message below names the first missing child in lookup order. For example, if advanced_layout
    // is found but advanced_selected is not, id is advanced_selected when the block ends.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.advanced_layout;
      RelativeLayout advancedLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.advanced_selected;
      ImageView advancedSelected = ViewBindings.findChildViewById(rootView, id);
      if (advancedSelected == null) {
        break missingId;
      }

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

      // Reached only after all six lookups returned non-null views. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new DetectLevelBinding((RelativeLayout) rootView, advancedLayout, advancedSelected,
          begginerSelected, beginnerLayout, intermidiateLayout, intermidiateSelected);
    }
    // Converts the numeric id into its package:type/name form, so the error names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
