/*
 * Binds the challenge_card_view layout, a LinearLayout root, to typed fields for ten required
 * child views: text views, an image view, a button and a progress bar. Both inflate methods create
 * the view tree from the layout and end in bind, and bind can also wrap a tree that was inflated
 * elsewhere. bind searches for each child by id in a fixed order and calls the private constructor
 * only when all ten are found. If any is absent it stops at the first gap and throws a
 * NullPointerException with that view's resource name. The fields are final, so a binding always
 * points at the views of the tree it was built from.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class ChallengeCardViewBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout; getRoot returns it and bind fills it by casting the
   * passed view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activatedChallangeName;

  @NonNull
  public final TextView avgFastChallange;

  @NonNull
  public final ImageView cancelChallage;

  @NonNull
  public final Button challengeOver;

  @NonNull
  public final TextView longestFastChallange;

  @NonNull
  public final ProgressBar progressBarCalorieGoal;

  @NonNull
  public final TextView targetAverage;

  @NonNull
  public final TextView timeRange;

  @NonNull
  public final TextView totalHoursFast;

  @NonNull
  public final TextView totalHoursOfChallange;

  /**
   * Private; instances come only from bind, which passes the root and ten views it has already
   * checked for null.
   */
  private ChallengeCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activatedChallangeName, @NonNull TextView avgFastChallange,
      @NonNull ImageView cancelChallage, @NonNull Button challengeOver,
      @NonNull TextView longestFastChallange, @NonNull ProgressBar progressBarCalorieGoal,
      @NonNull TextView targetAverage, @NonNull TextView timeRange,
      @NonNull TextView totalHoursFast, @NonNull TextView totalHoursOfChallange) {
    this.rootView = rootView;
    this.activatedChallangeName = activatedChallangeName;
    this.avgFastChallange = avgFastChallange;
    this.cancelChallage = cancelChallage;
    this.challengeOver = challengeOver;
    this.longestFastChallange = longestFastChallange;
    this.progressBarCalorieGoal = progressBarCalorieGoal;
    this.targetAverage = targetAverage;
    this.timeRange = timeRange;
    this.totalHoursFast = totalHoursFast;
    this.totalHoursOfChallange = totalHoursOfChallange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating without a container, so no layout params are taken from a
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the imported R class. false stops the inflater from attaching, so
    // parent only supplies layout params, and the addView below attaches on request. A null parent
    // with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.challenge_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every child id in this block is read from com.jalrorex.fastiapp.R. The block assigns id
    // before each search, so the break leaves it on the view that was not found.
    missingId: {
      // Searched first, so when several views are absent the exception names this one before any
      // later one.
      id = com.jalrorex.fastiapp.R.id.activated_challange_name;
      TextView activatedChallangeName = ViewBindings.findChildViewById(rootView, id);
      if (activatedChallangeName == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.avg_fast_challange;
      TextView avgFastChallange = ViewBindings.findChildViewById(rootView, id);
      if (avgFastChallange == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.cancel_challage;
      ImageView cancelChallage = ViewBindings.findChildViewById(rootView, id);
      if (cancelChallage == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.challenge_over;
      Button challengeOver = ViewBindings.findChildViewById(rootView, id);
      if (challengeOver == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.longest_fast_challange;
      TextView longestFastChallange = ViewBindings.findChildViewById(rootView, id);
      if (longestFastChallange == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.progress_bar_calorie_goal;
      ProgressBar progressBarCalorieGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCalorieGoal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.target_average;
      TextView targetAverage = ViewBindings.findChildViewById(rootView, id);
      if (targetAverage == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.time_range;
      TextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.total_hours_fast;
      TextView totalHoursFast = ViewBindings.findChildViewById(rootView, id);
      if (totalHoursFast == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.total_hours_of_challange;
      TextView totalHoursOfChallange = ViewBindings.findChildViewById(rootView, id);
      if (totalHoursOfChallange == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded. The cast throws ClassCastException when the
      // passed root is not a LinearLayout.
      return new ChallengeCardViewBinding((LinearLayout) rootView, activatedChallangeName,
          avgFastChallange, cancelChallage, challengeOver, longestFastChallange,
          progressBarCalorieGoal, targetAverage, timeRange, totalHoursFast, totalHoursOfChallange);
    }
    // Converts the id left by the failed lookup into its package:type/name string, so the
    // exception says which of the ten views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
