/*
 * Wraps the profile_information layout, giving typed access to its root RelativeLayout and eleven
 * children: four ImageViews, six TextViews and one Button. inflate builds the view tree and hands
 * it to bind. bind resolves each id in a fixed order and either constructs the holder or throws an
 * exception naming the first id it could not find. The holder matches the profile_info_fragment
 * holder, except that the target-weight views are looked up by the add_target_weight_profile and
 * target_weight_profile ids.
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

public final class ProfileInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addAge;

  @NonNull
  public final ImageView addHeight;

  /**
   * This view is looked up by add_target_weight_profile, so a layout that has only
   * add_target_weight fails to bind at this step.
   */
  @NonNull
  public final ImageView addTargetWeightProfile;

  @NonNull
  public final ImageView addWeight;

  @NonNull
  public final TextView age;

  /**
   * The field is held as a TextView, so Button-specific members are not available through it
   * without a cast.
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
  public final TextView targetWeightProfile;

  @NonNull
  public final TextView weight;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so no field is ever null.
   */
  private ProfileInformationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addAge,
      @NonNull ImageView addHeight, @NonNull ImageView addTargetWeightProfile,
      @NonNull ImageView addWeight, @NonNull TextView age, @NonNull TextView femaleButton,
      @NonNull Button goToHealthConcern, @NonNull TextView heightValue,
      @NonNull TextView maleButton, @NonNull TextView targetWeightProfile,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.addAge = addAge;
    this.addHeight = addHeight;
    this.addTargetWeightProfile = addTargetWeightProfile;
    this.addWeight = addWeight;
    this.age = age;
    this.femaleButton = femaleButton;
    this.goToHealthConcern = goToHealthConcern;
    this.heightValue = heightValue;
    this.maleButton = maleButton;
    this.targetWeightProfile = targetWeightProfile;
    this.weight = weight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind
    // expects. The root still gets layout params from parent when one is given.
    View root = inflater.inflate(R.layout.profile_information, parent, false);
    // addView needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is add_age, add_height, add_target_weight_profile, add_weight, age, female_button,
    // go_to_health_concern, height_value, male_button, target_weight_profile, weight. The first
    // null stops the search.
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

      id = com.jalrorex.fastiapp.R.id.add_target_weight_profile;
      ImageView addTargetWeightProfile = ViewBindings.findChildViewById(rootView, id);
      if (addTargetWeightProfile == null) {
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

      id = com.jalrorex.fastiapp.R.id.target_weight_profile;
      TextView targetWeightProfile = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightProfile == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ProfileInformationBinding((RelativeLayout) rootView, addAge, addHeight,
          addTargetWeightProfile, addWeight, age, femaleButton, goToHealthConcern, heightValue,
          maleButton, targetWeightProfile, weight);
    }
    // This line is reached only through a break, and the id is converted to its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
