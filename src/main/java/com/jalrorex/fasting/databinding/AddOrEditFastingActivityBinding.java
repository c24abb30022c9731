/*
 * Binds the add_or_edit_fasting_activity layout to typed public fields. Its RelativeLayout root
 * holds text fields, a note input, a grid RecyclerView and three groups, each made of a layout, an
 * image and a label. Both inflate methods hand the inflated root to bind, which resolves the
 * nineteen child IDs one after another and throws a NullPointerException naming the first absent
 * one. Only a complete set reaches the private constructor, which stores the views without further
 * checks, so every field of a returned binding is non-null.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class AddOrEditFastingActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated root to RelativeLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addNotes;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout easyLayout;

  @NonNull
  public final ImageView easySmiley;

  @NonNull
  public final TextView easyTextview;

  @NonNull
  public final ImageView editEndTime;

  @NonNull
  public final ImageView editStartTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView fastingTypeGridRecyclerview;

  @NonNull
  public final TextView hardLabel;

  @NonNull
  public final LinearLayout hardLayout;

  @NonNull
  public final ImageView hardSmiley;

  @NonNull
  public final LinearLayout imageBg;

  @NonNull
  public final TextView okOkLabel;

  @NonNull
  public final ImageView okSmiley;

  @NonNull
  public final LinearLayout okokLayout;

  @NonNull
  public final TextView saveFastingTextview;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes the views in the same order that bind passes them. Swapping two arguments of the same
   * type, such as startTime and endTime, would still compile but would bind the wrong views with
   * no error.
   */
  private AddOrEditFastingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addNotes, @NonNull TextView desc, @NonNull LinearLayout easyLayout,
      @NonNull ImageView easySmiley, @NonNull TextView easyTextview,
      @NonNull ImageView editEndTime, @NonNull ImageView editStartTime, @NonNull TextView endTime,
      @NonNull RecyclerView fastingTypeGridRecyclerview, @NonNull TextView hardLabel,
      @NonNull LinearLayout hardLayout, @NonNull ImageView hardSmiley,
      @NonNull LinearLayout imageBg, @NonNull TextView okOkLabel, @NonNull ImageView okSmiley,
      @NonNull LinearLayout okokLayout, @NonNull TextView saveFastingTextview,
      @NonNull TextView startTime, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addNotes = addNotes;
    this.desc = desc;
    this.easyLayout = easyLayout;
    this.easySmiley = easySmiley;
    this.easyTextview = easyTextview;
    this.editEndTime = editEndTime;
    this.editStartTime = editStartTime;
    this.endTime = endTime;
    this.fastingTypeGridRecyclerview = fastingTypeGridRecyclerview;
    this.hardLabel = hardLabel;
    this.hardLayout = hardLayout;
    this.hardSmiley = hardSmiley;
    this.imageBg = imageBg;
    this.okOkLabel = okOkLabel;
    this.okSmiley = okSmiley;
    this.okokLayout = okokLayout;
    this.saveFastingTextview = saveFastingTextview;
    this.startTime = startTime;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no LayoutParams from its XML attributes
   * until it is added to a container.
   */
  @NonNull
  public static AddOrEditFastingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams during inflation. Attaching is left to addView,
   * so bind receives the layout root and not the parent. Passing true with a null parent fails at
   * addView.
   */
  @NonNull
  public static AddOrEditFastingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_or_edit_fasting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its declared local type through the generic return of
   * findChildViewById. A view with the right ID but a different class therefore fails with
   * ClassCastException, not with the missing-ID exception.
   */
  @NonNull
  public static AddOrEditFastingActivityBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its ID.
    int id;
    // A break from here jumps past the constructor to the throw, with id left at the lookup that
    // failed. For example, if only start_time is absent, every earlier check passes and the
    // message names start_time.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.add_notes;
      EditText addNotes = ViewBindings.findChildViewById(rootView, id);
      if (addNotes == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.easy_layout;
      LinearLayout easyLayout = ViewBindings.findChildViewById(rootView, id);
      if (easyLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.easy_smiley;
      ImageView easySmiley = ViewBindings.findChildViewById(rootView, id);
      if (easySmiley == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.easy_textview;
      TextView easyTextview = ViewBindings.findChildViewById(rootView, id);
      if (easyTextview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_end_time;
      ImageView editEndTime = ViewBindings.findChildViewById(rootView, id);
      if (editEndTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.edit_start_time;
      ImageView editStartTime = ViewBindings.findChildViewById(rootView, id);
      if (editStartTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_type_grid_recyclerview;
      RecyclerView fastingTypeGridRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fastingTypeGridRecyclerview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.hard_label;
      TextView hardLabel = ViewBindings.findChildViewById(rootView, id);
      if (hardLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.hard_layout;
      LinearLayout hardLayout = ViewBindings.findChildViewById(rootView, id);
      if (hardLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.hard_smiley;
      ImageView hardSmiley = ViewBindings.findChildViewById(rootView, id);
      if (hardSmiley == null) {
        break missingId;
      }

      id = R.id.image_bg;
      LinearLayout imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.ok_ok_label;
      TextView okOkLabel = ViewBindings.findChildViewById(rootView, id);
      if (okOkLabel == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.ok_smiley;
      ImageView okSmiley = ViewBindings.findChildViewById(rootView, id);
      if (okSmiley == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.okok_layout;
      LinearLayout okokLayout = ViewBindings.findChildViewById(rootView, id);
      if (okokLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.save_fasting_textview;
      TextView saveFastingTextview = ViewBindings.findChildViewById(rootView, id);
      if (saveFastingTextview == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the RelativeLayout cast comes last,
      // after every child check.
      return new AddOrEditFastingActivityBinding((RelativeLayout) rootView, addNotes, desc,
          easyLayout, easySmiley, easyTextview, editEndTime, editStartTime, endTime,
          fastingTypeGridRecyclerview, hardLabel, hardLayout, hardSmiley, imageBg, okOkLabel,
          okSmiley, okokLayout, saveFastingTextview, startTime, titleTextView);
    }
    // An ID unknown to these resources makes getResourceName throw Resources.NotFoundException
    // before the NullPointerException below can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
