/*
 * Wraps the profile_info_fragment layout: a root RelativeLayout holding four ImageViews, six
 * TextViews and one Button, exposed as final public fields. Callers either call inflate, which
 * builds the tree and binds it, or call bind on a tree they already have. bind looks up the eleven
 * ids one after another. If any is absent, it throws a NullPointerException naming the first
 * missing one instead of returning a partly filled holder.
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

public final class ProfileInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addAge;

  @NonNull
  public final ImageView addHeight;

  @NonNull
  public final ImageView addTargetWeight;

  @NonNull
  public final ImageView addWeight;

  @NonNull
  public final TextView age;

  /**
   * femaleButton and maleButton are held as TextView, so only TextView members are reachable
   * through them without a cast.
   */
  @NonNull
  public final TextView femaleButton;

  @NonNull
  public final Button goToHealthConcern;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final TextView maleButton;

  @NonNull
  public final TextView targetWeight;

  @NonNull
  public final TextView weight;

  private ProfileInfoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addAge,
      @NonNull ImageView addHeight, @NonNull ImageView addTargetWeight,
      @NonNull ImageView addWeight, @NonNull TextView age, @NonNull TextView femaleButton,
      @NonNull Button goToHealthConcern, @NonNull TextView heightValue,
      @NonNull TextView maleButton, @NonNull TextView targetWeight, @NonNull TextView weight) {
    this.rootView = rootView;
    this.addAge = addAge;
    this.addHeight = addHeight;
    this.addTargetWeight = addTargetWeight;
    this.addWeight = addWeight;
    this.age = age;
    this.femaleButton = femaleButton;
    this.goToHealthConcern = goToHealthConcern;
    this.heightValue = heightValue;
    this.maleButton = maleButton;
    this.targetWeight = targetWeight;
    this.weight = weight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching happens on the next
    // lines, and it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ids are checked in field order, from add_age to weight. A null result breaks to the
    // throw below with id left at the missing one, so later ids are never looked up.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.add_age;
      ImageView addAge = ViewBindings.findChildViewById(rootView, id);
      if (addAge == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.add_height;
      ImageView addHeight = ViewBindings.findChildViewById(rootView, id);
      if (addHeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.add_target_weight;
      ImageView addTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (addTargetWeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.add_weight;
      ImageView addWeight = ViewBindings.findChildViewById(rootView, id);
      if (addWeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.female_button;
      TextView femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.go_to_health_concern;
      Button goToHealthConcern = ViewBindings.findChildViewById(rootView, id);
      if (goToHealthConcern == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.height_value;
      TextView heightValue = ViewBindings.findChildViewById(rootView, id);
      if (heightValue == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.male_button;
      TextView maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.target_weight;
      TextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ProfileInfoFragmentBinding((RelativeLayout) rootView, addAge, addHeight,
          addTargetWeight, addWeight, age, femaleButton, goToHealthConcern, heightValue, maleButton,
          targetWeight, weight);
    }
    // This resolves the saved id to its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
