/*
 * Gives typed access to every required view in the fragment_dashboard layout, so callers avoid
 * repeated id lookups. inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up each child by id in a fixed order and, only once all forty-one are found, passes
 * them with the root to the private constructor. The first id that is not found stops the lookup
 * and is reported by resource name in a NullPointerException. All fields are final and point into
 * the single view tree returned by getRoot.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.jalrorex.fasting.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout. Each public
 * field is final and set only by the constructor, so a reference read once stays valid for the
 * life of this binding.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so getRoot can return the root with its concrete
   * type. bind casts the view it receives to this type, so the layout's root must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only field whose type comes from the circleprogress library rather than the platform or
   * AndroidX. bind's lookup takes its type from this declaration, so the view with this id must be
   * an ArcProgress.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final TextView bodyState;

  @NonNull
  public final ImageView bodyStateImage;

  /**
   * Differs from bodyStateImage only by a trailing s. Both are ImageViews bound to separate ids,
   * so swapping them in bind or in the constructor still compiles and silently binds the wrong
   * view.
   */
  @NonNull
  public final ImageView bodyStateImages;

  @NonNull
  public final ImageView cancelNotificationLayout;

  @NonNull
  public final LinearLayout cardViewState;

  @NonNull
  public final ImageView challanges;

  @NonNull
  public final TextView descBodyState;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView editEndTime;

  @NonNull
  public final ImageView editStartTime;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final Button enableNotifications;

  @NonNull
  public final TextView endFasting;

  @NonNull
  public final LinearLayout endFastingTimeLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView fastingEndDay;

  @NonNull
  public final TextView fastingOrNot;

  @NonNull
  public final TextView fastingStartingDay;

  @NonNull
  public final TextView fastingType;

  @NonNull
  public final LinearLayout fastingTypeLayout;

  @NonNull
  public final FrameLayout fastingWindowLayout;

  @NonNull
  public final TextView hourAccordingToFastingState;

  @NonNull
  public final ImageView learnMoreAboutBodyState;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView percentageDone;

  @NonNull
  public final TextView prepareOrDuring;

  /**
   * recyclerView and recyclerViewInfo are both required lists. Nothing in this class attaches an
   * adapter or layout manager to either, so callers must set those before the lists can show
   * items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final TextView remindLater;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final ImageView shareDashboardFast;

  /**
   * startFasting, startFastingDuplicate, startFastingView and startFirstFasting are four separate
   * Buttons, each bound to its own id. This class sets no visibility or listener on any of them.
   */
  @NonNull
  public final Button startFasting;

  @NonNull
  public final Button startFastingDuplicate;

  /**
   * A RelativeLayout, whereas endFastingTimeLayout is a LinearLayout. If the layout changes either
   * container's class without updating this field, bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout startFastingTimeLayout;

  @NonNull
  public final Button startFastingView;

  @NonNull
  public final Button startFirstFasting;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startedLabelHome;

  @NonNull
  public final TextView timer;

  @NonNull
  public final LinearLayout whiteBg;

  /**
   * Private, so bind is the only way to build an instance. Its parameter order must match the
   * argument list in bind exactly. Many adjacent parameters share a type (runs of TextView and
   * ImageView), so a misordered call compiles and binds fields to the wrong views.
   */
  private FragmentDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull ArcProgress arcProgress, @NonNull TextView bodyState,
      @NonNull ImageView bodyStateImage, @NonNull ImageView bodyStateImages,
      @NonNull ImageView cancelNotificationLayout, @NonNull LinearLayout cardViewState,
      @NonNull ImageView challanges, @NonNull TextView descBodyState, @NonNull ImageView downArrow,
      @NonNull ImageView editEndTime, @NonNull ImageView editStartTime,
      @NonNull TextView elapsedTimeLabel, @NonNull Button enableNotifications,
      @NonNull TextView endFasting, @NonNull LinearLayout endFastingTimeLayout,
      @NonNull TextView endTime, @NonNull TextView fastingEndDay, @NonNull TextView fastingOrNot,
      @NonNull TextView fastingStartingDay, @NonNull TextView fastingType,
      @NonNull LinearLayout fastingTypeLayout, @NonNull FrameLayout fastingWindowLayout,
      @NonNull TextView hourAccordingToFastingState, @NonNull ImageView learnMoreAboutBodyState,
      @NonNull LinearLayout notificationLayout, @NonNull TextView percentageDone,
      @NonNull TextView prepareOrDuring, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewInfo, @NonNull TextView remindLater,
      @NonNull TextView seeAll, @NonNull ImageView shareDashboardFast, @NonNull Button startFasting,
      @NonNull Button startFastingDuplicate, @NonNull RelativeLayout startFastingTimeLayout,
      @NonNull Button startFastingView, @NonNull Button startFirstFasting,
      @NonNull TextView startTime, @NonNull TextView startedLabelHome, @NonNull TextView timer,
      @NonNull LinearLayout whiteBg) {
    // Plain assignments only: no view is queried or changed here, so construction cannot fail once
    // bind has gathered non-null views.
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.bodyState = bodyState;
    this.bodyStateImage = bodyStateImage;
    this.bodyStateImages = bodyStateImages;
    this.cancelNotificationLayout = cancelNotificationLayout;
    this.cardViewState = cardViewState;
    this.challanges = challanges;
    this.descBodyState = descBodyState;
    this.downArrow = downArrow;
    this.editEndTime = editEndTime;
    this.editStartTime = editStartTime;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.enableNotifications = enableNotifications;
    this.endFasting = endFasting;
    this.endFastingTimeLayout = endFastingTimeLayout;
    this.endTime = endTime;
    this.fastingEndDay = fastingEndDay;
    this.fastingOrNot = fastingOrNot;
    this.fastingStartingDay = fastingStartingDay;
    this.fastingType = fastingType;
    this.fastingTypeLayout = fastingTypeLayout;
    this.fastingWindowLayout = fastingWindowLayout;
    this.hourAccordingToFastingState = hourAccordingToFastingState;
    this.learnMoreAboutBodyState = learnMoreAboutBodyState;
    this.notificationLayout = notificationLayout;
    this.percentageDone = percentageDone;
    this.prepareOrDuring = prepareOrDuring;
    this.recyclerView = recyclerView;
    this.recyclerViewInfo = recyclerViewInfo;
    this.remindLater = remindLater;
    this.seeAll = seeAll;
    this.shareDashboardFast = shareDashboardFast;
    this.startFasting = startFasting;
    this.startFastingDuplicate = startFastingDuplicate;
    this.startFastingTimeLayout = startFastingTimeLayout;
    this.startFastingView = startFastingView;
    this.startFirstFasting = startFirstFasting;
    this.startTime = startTime;
    this.startedLabelHome = startedLabelHome;
    this.timer = timer;
    this.whiteBg = whiteBg;
  }

  /**
   * Returns the same view that was passed to bind. Every field in this binding refers to a
   * descendant of it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams for the root from a container, and the
   * root is left detached for the caller to add.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams that suit the container. Passing false
    // for attaching keeps root as the returned view, because attaching during inflation would
    // return the parent instead; any attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups search the same root either way.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere. No partly filled binding is ever returned:
   * either every lookup succeeds and an instance is built, or the method throws.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; a missing view breaks out so the id can be reported.
    int id;
    // Only the first missing view is reported, because a break skips every later lookup. For
    // example, if arc_progress is found but body_state is not, id holds the body_state id when the
    // error is thrown, even if later views are absent too.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.arc_progress;
      // findChildViewById searches the children of rootView, and its generic result takes the
      // declared type of the variable. A view with a matching id but the wrong class therefore
      // throws ClassCastException at the assignment rather than giving null.
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.body_state;
      TextView bodyState = ViewBindings.findChildViewById(rootView, id);
      if (bodyState == null) {
        break missingId;
      }

      id = R.id.body_state_image;
      ImageView bodyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateImage == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.body_state_images;
      ImageView bodyStateImages = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateImages == null) {
        break missingId;
      }

      id = R.id.cancel_notification_layout;
      ImageView cancelNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelNotificationLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.card_view_state;
      LinearLayout cardViewState = ViewBindings.findChildViewById(rootView, id);
      if (cardViewState == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.challanges;
      ImageView challanges = ViewBindings.findChildViewById(rootView, id);
      if (challanges == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.desc_body_state;
      TextView descBodyState = ViewBindings.findChildViewById(rootView, id);
      if (descBodyState == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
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

      id = com.jalrorex.fastiapp.R.id.elapsed_time_label;
      TextView elapsedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeLabel == null) {
        break missingId;
      }

      id = R.id.enable_notifications;
      Button enableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (enableNotifications == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.end_fasting;
      TextView endFasting = ViewBindings.findChildViewById(rootView, id);
      if (endFasting == null) {
        break missingId;
      }

      id = R.id.end_fasting_time_layout;
      LinearLayout endFastingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endFastingTimeLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fasting_end_day;
      TextView fastingEndDay = ViewBindings.findChildViewById(rootView, id);
      if (fastingEndDay == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_or_not;
      TextView fastingOrNot = ViewBindings.findChildViewById(rootView, id);
      if (fastingOrNot == null) {
        break missingId;
      }

      id = R.id.fasting_starting_day;
      TextView fastingStartingDay = ViewBindings.findChildViewById(rootView, id);
      if (fastingStartingDay == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_type;
      TextView fastingType = ViewBindings.findChildViewById(rootView, id);
      if (fastingType == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_type_layout;
      LinearLayout fastingTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastingTypeLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.fasting_window_layout;
      FrameLayout fastingWindowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastingWindowLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.hour_according_to_fasting_state;
      TextView hourAccordingToFastingState = ViewBindings.findChildViewById(rootView, id);
      if (hourAccordingToFastingState == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.learn_more_about_body_state;
      ImageView learnMoreAboutBodyState = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreAboutBodyState == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.percentage_done;
      TextView percentageDone = ViewBindings.findChildViewById(rootView, id);
      if (percentageDone == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.prepare_or_during;
      TextView prepareOrDuring = ViewBindings.findChildViewById(rootView, id);
      if (prepareOrDuring == null) {
        break missingId;
      }

      // Both list lookups must succeed even when a list will be empty; an empty adapter is fine,
      // but a missing view is not.
      id = com.jalrorex.fastiapp.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recycler_view_info;
      RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.remind_later;
      TextView remindLater = ViewBindings.findChildViewById(rootView, id);
      if (remindLater == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.share_dashboard_fast;
      ImageView shareDashboardFast = ViewBindings.findChildViewById(rootView, id);
      if (shareDashboardFast == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_fasting;
      Button startFasting = ViewBindings.findChildViewById(rootView, id);
      if (startFasting == null) {
        break missingId;
      }

      // Looked up by its own id, separate from startFasting's, so both buttons must exist in the
      // layout for bind to succeed.
      id = com.jalrorex.fastiapp.R.id.start_fasting_duplicate;
      Button startFastingDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (startFastingDuplicate == null) {
        break missingId;
      }

      id = R.id.start_fasting_time_layout;
      RelativeLayout startFastingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startFastingTimeLayout == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_fasting_view;
      Button startFastingView = ViewBindings.findChildViewById(rootView, id);
      if (startFastingView == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_first_fasting;
      Button startFirstFasting = ViewBindings.findChildViewById(rootView, id);
      if (startFirstFasting == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.started_label_home;
      TextView startedLabelHome = ViewBindings.findChildViewById(rootView, id);
      if (startedLabelHome == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Last check. Reaching the return below means none of the forty-one lookups returned null.
      id = com.jalrorex.fastiapp.R.id.white_bg;
      LinearLayout whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // The cast is not checked until runtime: if the root is not a NestedScrollView, this throws
      // ClassCastException instead of the missing-view error below.
      return new FragmentDashboardBinding((NestedScrollView) rootView, arcProgress, bodyState,
          bodyStateImage, bodyStateImages, cancelNotificationLayout, cardViewState, challanges,
          descBodyState, downArrow, editEndTime, editStartTime, elapsedTimeLabel,
          enableNotifications, endFasting, endFastingTimeLayout, endTime, fastingEndDay,
          fastingOrNot, fastingStartingDay, fastingType, fastingTypeLayout, fastingWindowLayout,
          hourAccordingToFastingState, learnMoreAboutBodyState, notificationLayout, percentageDone,
          prepareOrDuring, recyclerView, recyclerViewInfo, remindLater, seeAll, shareDashboardFast,
          startFasting, startFastingDuplicate, startFastingTimeLayout, startFastingView,
          startFirstFasting, startTime, startedLabelHome, timer, whiteBg);
    }
    // Reached only through a break, so id is the first view that was not found. getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
