/*
 * Holds the views of a tips screen: a RelativeLayout of buttons, two buttons, a RecyclerView and a
 * text field, all found under a LinearLayout root. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then hands it to bind. bind resolves the five IDs one after
 * another and throws on the first missing one, so a returned instance always has every field set.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class AllTipsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final Button insightsBtnIn;

  @NonNull
  public final Button recipesBtnIn;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final TextView weekly;

  private AllTipsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull Button insightsBtnIn,
      @NonNull Button recipesBtnIn, @NonNull RecyclerView recyclerViewInfo,
      @NonNull TextView weekly) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.insightsBtnIn = insightsBtnIn;
    this.recipesBtnIn = recipesBtnIn;
    this.recyclerViewInfo = recyclerViewInfo;
    this.weekly = weekly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTipsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTipsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.all_tips_activity, parent, false);
    // Requires a non-null parent when true; a null parent with true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTipsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so the error path after the block knows
    // which view was absent. Example: if only weekly is missing, the first four lookups succeed
    // and the message names weekly.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.insights_btn_in;
      Button insightsBtnIn = ViewBindings.findChildViewById(rootView, id);
      if (insightsBtnIn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recipes_btn_in;
      Button recipesBtnIn = ViewBindings.findChildViewById(rootView, id);
      if (recipesBtnIn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_info;
      RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weekly;
      TextView weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout;
      // this only happens after all five children were found.
      return new AllTipsActivityBinding((LinearLayout) rootView, buttonLayout, insightsBtnIn,
          recipesBtnIn, recyclerViewInfo, weekly);
    }
    // Converts the failing ID to its resource name; an ID unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
