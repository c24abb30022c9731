/*
 * Exposes six views of the longest_fast_fragment LinearLayout: a badge RecyclerView, the caption
 * and fasting_title TextViews, a nested LinearLayout, and two ImageViews for share_longest and
 * view_more_longest_fast. bind resolves each id in order against the given view tree and throws on
 * the first one that is absent; inflate builds that tree first. A binding is built only after all
 * six lookups succeed, so every public field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * A {@link ViewBinding} for {@link LinearLayout} that corresponds to {@code longest_fast_fragment.xml}.
 */
public final class LongestFastFragmentBinding implements ViewBinding {
  /**
   * The outer root; longestFastParentLayout is a separate LinearLayout found among its
   * descendants, not this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view corresponding to {@code R.id.badge_recyclerview}.
   */
  @NonNull
  public final RecyclerView badgeRecyclerview;

  /**
   * The view corresponding to {@code R.id.caption}.
   */
  @NonNull
  public final TextView caption;

  /**
   * The view corresponding to {@code R.id.fasting_title}.
   */
  @NonNull
  public final TextView fastingTitle;

  /**
   * The view corresponding to {@code R.id.longest_fast_parent_layout}.
   */
  @NonNull
  public final LinearLayout longestFastParentLayout;

  /**
   * The view corresponding to {@code R.id.share_longest}.
   */
  @NonNull
  public final ImageView shareLongest;

  /**
   * The view corresponding to {@code R.id.view_more_longest_fast}.
   */
  @NonNull
  public final ImageView viewMoreLongestFast;

  private LongestFastFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView badgeRecyclerview, @NonNull TextView caption,
      @NonNull TextView fastingTitle, @NonNull LinearLayout longestFastParentLayout,
      @NonNull ImageView shareLongest, @NonNull ImageView viewMoreLongestFast) {
    this.rootView = rootView;
    this.badgeRecyclerview = badgeRecyclerview;
    this.caption = caption;
    this.fastingTitle = fastingTitle;
    this.longestFastParentLayout = longestFastParentLayout;
    this.shareLongest = shareLongest;
    this.viewMoreLongestFast = viewMoreLongestFast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongestFastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongestFastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, reaches bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.longest_fast_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongestFastFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is badge_recyclerview, caption, fasting_title, longest_fast_parent_layout,
    // share_longest, view_more_longest_fast. A failure breaks out with id set to that view's id,
    // so a missing caption is reported even if later views are missing too.
    missingId: {
      id = R.id.badge_recyclerview;
      RecyclerView badgeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (badgeRecyclerview == null) {
        break missingId;
      }

      // caption, longest_fast_parent_layout, share_longest and view_more_longest_fast take their
      // ids from com.jalrorex.fastiapp.R, while badge_recyclerview and fasting_title use the imported
      // R. Each lookup matches only a view carrying that exact integer id.
      id = com.jalrorex.fastiapp.R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.fasting_title;
      TextView fastingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fastingTitle == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.longest_fast_parent_layout;
      LinearLayout longestFastParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (longestFastParentLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.share_longest;
      ImageView shareLongest = ViewBindings.findChildViewById(rootView, id);
      if (shareLongest == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.view_more_longest_fast;
      ImageView viewMoreLongestFast = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLongestFast == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LongestFastFragmentBinding((LinearLayout) rootView, badgeRecyclerview, caption,
          fastingTitle, longestFastParentLayout, shareLongest, viewMoreLongestFast);
    }
    // getResourceName maps the integer id back to its package:type/name string, so the message
    // shows which required view the tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
