/*
 * Binds the measurement_tracker_activity layout to thirteen typed fields under a LinearLayout
 * root, including a SegmentedButtonGroup and a RulerView from third-party libraries. Both inflate
 * methods end in bind, which looks up twelve children by id in a fixed order and stops at the
 * first one missing, throwing with its resource name. The thirteenth field,
 * weightTrackerParentView, is not looked up at all but is the root itself, so a binding returned
 * from bind holds no null field.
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

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.jalrorex.fasting.R;
import com.library.rullerview.RulerView;

public final class MeasurementTrackerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backDateArrow;

  @NonNull
  public final ImageView bckBtn;

  /**
   * Comes from the segmentedbutton library; findChildViewById is generic, so the result is
   * assigned to this type without an explicit cast.
   */
  @NonNull
  public final SegmentedButtonGroup buttonGroupRoundSelectedButton;

  @NonNull
  public final ImageView editWeightGoal;

  @NonNull
  public final TextView measureUnitWeight;

  @NonNull
  public final ImageView nextDateArrow;

  /**
   * Comes from the rullerview library; like every other field, only the reference is stored, and
   * no range or value is set here.
   */
  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView saveWeightBtn;

  @NonNull
  public final TextView updateTagLabel;

  @NonNull
  public final TextView weightDateLabel;

  @NonNull
  public final TextView weightGoal;

  @NonNull
  public final TextView weightLabel;

  /**
   * Holds the root view, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout weightTrackerParentView;

  /**
   * Private: instances are created only by bind once every lookup has succeeded.
   */
  private MeasurementTrackerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backDateArrow, @NonNull ImageView bckBtn,
      @NonNull SegmentedButtonGroup buttonGroupRoundSelectedButton,
      @NonNull ImageView editWeightGoal, @NonNull TextView measureUnitWeight,
      @NonNull ImageView nextDateArrow, @NonNull RulerView rulerView,
      @NonNull TextView saveWeightBtn, @NonNull TextView updateTagLabel,
      @NonNull TextView weightDateLabel, @NonNull TextView weightGoal, @NonNull TextView weightLabel,
      @NonNull LinearLayout weightTrackerParentView) {
    this.rootView = rootView;
    this.backDateArrow = backDateArrow;
    this.bckBtn = bckBtn;
    this.buttonGroupRoundSelectedButton = buttonGroupRoundSelectedButton;
    this.editWeightGoal = editWeightGoal;
    this.measureUnitWeight = measureUnitWeight;
    this.nextDateArrow = nextDateArrow;
    this.rulerView = rulerView;
    this.saveWeightBtn = saveWeightBtn;
    this.updateTagLabel = updateTagLabel;
    this.weightDateLabel = weightDateLabel;
    this.weightGoal = weightGoal;
    this.weightLabel = weightLabel;
    this.weightTrackerParentView = weightTrackerParentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementTrackerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementTrackerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attachment, if requested, is a
    // separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.measurement_tracker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementTrackerActivityBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress so a missing view can be named after the block.
    int id;
    // Twelve lookups follow in fixed order; the first null result breaks to the throw, and later
    // ids are not checked.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.back_date_arrow;
      ImageView backDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (backDateArrow == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.bck_btn;
      ImageView bckBtn = ViewBindings.findChildViewById(rootView, id);
      if (bckBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.buttonGroup_roundSelectedButton;
      SegmentedButtonGroup buttonGroupRoundSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupRoundSelectedButton == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_weight_goal;
      ImageView editWeightGoal = ViewBindings.findChildViewById(rootView, id);
      if (editWeightGoal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.measure_unit_weight;
      TextView measureUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (measureUnitWeight == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.next_date_arrow;
      ImageView nextDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextDateArrow == null) {
        break missingId;
      }

      // This id comes from com.jalrorex.fasting.R, while its neighbours use com.jalrorex.fastiapp.R. Both
      // must resolve to the layout's integer.
      id = R.id.rulerView;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save_weight_btn;
      TextView saveWeightBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveWeightBtn == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.update_tag_label;
      TextView updateTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateTagLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight_date_label;
      TextView weightDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightDateLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.weight_goal;
      TextView weightGoal = ViewBindings.findChildViewById(rootView, id);
      if (weightGoal == null) {
        break missingId;
      }

      // Like rulerView, weight_label is resolved through com.jalrorex.fasting.R, unlike the
      // com.jalrorex.fastiapp.R ids around it.
      id = R.id.weight_label;
      TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightLabel == null) {
        break missingId;
      }

      // The root doubles as weightTrackerParentView; both this cast and the one in the constructor
      // call below fail with ClassCastException if the root is not a LinearLayout.
      LinearLayout weightTrackerParentView = (LinearLayout) rootView;

      return new MeasurementTrackerActivityBinding((LinearLayout) rootView, backDateArrow, bckBtn,
          buttonGroupRoundSelectedButton, editWeightGoal, measureUnitWeight, nextDateArrow,
          rulerView, saveWeightBtn, updateTagLabel, weightDateLabel, weightGoal, weightLabel,
          weightTrackerParentView);
    }
    // Maps the failing numeric id back to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
