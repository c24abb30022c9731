/*
 * Wraps the save_fasting_db_activity layout and exposes its views as fields. inflate builds the
 * view tree from that layout and hands the root to bind. bind finds each of the seventeen required
 * children by id, then passes them, with the root cast to RelativeLayout, to the private
 * constructor. Callers then read views straight from the public fields and get the top of the tree
 * from getRoot. If any required id is absent, bind throws rather than returning a partly filled
 * binding.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class SaveFastingDbActivityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as RelativeLayout instead of the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once from a non-null lookup in bind, so a built binding
   * never holds a null view.
   */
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
  public final TextView endTime;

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
  public final Button saveFasting;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that bind, called directly or through inflate, is the only way in; it guarantees
   * each argument was found, and this body just stores the references.
   */
  private SaveFastingDbActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText addNotes,
      @NonNull TextView desc, @NonNull LinearLayout easyLayout, @NonNull ImageView easySmiley,
      @NonNull TextView easyTextview, @NonNull ImageView editEndTime, @NonNull TextView endTime,
      @NonNull TextView hardLabel, @NonNull LinearLayout hardLayout, @NonNull ImageView hardSmiley,
      @NonNull LinearLayout imageBg, @NonNull TextView okOkLabel, @NonNull ImageView okSmiley,
      @NonNull LinearLayout okokLayout, @NonNull Button saveFasting, @NonNull TextView startTime,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addNotes = addNotes;
    this.desc = desc;
    this.easyLayout = easyLayout;
    this.easySmiley = easySmiley;
    this.easyTextview = easyTextview;
    this.editEndTime = editEndTime;
    this.endTime = endTime;
    this.hardLabel = hardLabel;
    this.hardLayout = hardLayout;
    this.hardSmiley = hardSmiley;
    this.imageBg = imageBg;
    this.okOkLabel = okOkLabel;
    this.okSmiley = okSmiley;
    this.okokLayout = okokLayout;
    this.saveFasting = saveFasting;
    this.startTime = startTime;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the same root instance on every call, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * from XML are not applied against a container, and the tree is left detached.
   */
  @NonNull
  public static SaveFastingDbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below fails.
   */
  @NonNull
  public static SaveFastingDbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater use parent only to build layout params and return
    // the layout's own root, so bind always receives that root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.save_fasting_db_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, even when attached, so the lookups search
    // only this layout's views.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. rootView must also be a
   * RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static SaveFastingDbActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Reaching the return inside this block means every lookup succeeded; any break skips it and
    // falls through to the error code below.
    missingId: {
      // Example: if add_notes is found but desc is not, id still holds desc's id at the break, so
      // the message reports desc and no later lookup runs.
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

      id = com.jalrorex.fastiapp.R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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

      id = com.jalrorex.fastiapp.R.id.save_fasting;
      Button saveFasting = ViewBindings.findChildViewById(rootView, id);
      if (saveFasting == null) {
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

      // Arguments are matched to the constructor by position only, and many share the TextView or
      // ImageView type, so swapping two of them would still compile but wire fields to the wrong
      // views.
      return new SaveFastingDbActivityBinding((RelativeLayout) rootView, addNotes, desc,
          easyLayout, easySmiley, easyTextview, editEndTime, endTime, hardLabel, hardLayout,
          hardSmiley, imageBg, okOkLabel, okSmiley, okokLayout, saveFasting, startTime, titleTextView
      );
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
