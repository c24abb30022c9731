/*
 * Binds the collect_info_activity layout: a RelativeLayout root holding a back ImageView, a
 * ViewPager and a ProgressBar. inflate builds the view tree and delegates to bind, which looks up
 * the three children by ID and returns a binding only when all of them exist. A missing child or a
 * root of another type ends in an exception instead of a partly filled binding.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrorex.fasting.R;

public final class CollectInfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  private CollectInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ViewPager pager, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching yields suitable layout params but returns the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.collect_info_activity, parent, false);
    // addView is called on parent, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the failed lookup; if the ViewPager is missing, back_btn was found
    // and id holds R.id.pager.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another view type throws
      // ClassCastException here.
      return new CollectInfoActivityBinding((RelativeLayout) rootView, backBtn, pager, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
