/*
 * Binds the buy_now_activity layout, whose root is a NestedScrollView, to typed fields for
 * nineteen required child views: text views, three buttons, and linear and relative containers.
 * Callers get an instance from inflate, which creates the view tree and hands it to bind, or from
 * bind on an existing tree. bind checks each child in a fixed order and calls the private
 * constructor only when none is missing, so every public field of a built instance refers to a
 * view. A missing child stops binding with a NullPointerException that carries its resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class BuyNowActivityBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout; getRoot returns it and bind fills it by casting the
   * passed view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView freeTrialLabel;

  @NonNull
  public final TextView goalWeight;

  @NonNull
  public final RelativeLayout imageBg;

  @NonNull
  public final LinearLayout linearLayoutOneMonth;

  @NonNull
  public final LinearLayout linearLayoutThreeMonthly;

  @NonNull
  public final LinearLayout linearLayoutYearly;

  @NonNull
  public final Button monthlySubs;

  @NonNull
  public final TextView priceOneMonth;

  @NonNull
  public final TextView priceThreeMonth;

  @NonNull
  public final TextView priceYearly;

  @NonNull
  public final Button purchase;

  @NonNull
  public final TextView reachYourGoal;

  @NonNull
  public final LinearLayout recipeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutOneMonth;

  @NonNull
  public final RelativeLayout relativeLayoutThreeMonthly;

  @NonNull
  public final RelativeLayout relativeLayoutYearly;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button yearly;

  /**
   * Only bind calls this, and only after all nineteen lookups have returned non-null views, which
   * is what the NonNull marks on the fields rely on.
   */
  private BuyNowActivityBinding(@NonNull NestedScrollView rootView, @NonNull TextView desc,
      @NonNull TextView freeTrialLabel, @NonNull TextView goalWeight,
      @NonNull RelativeLayout imageBg, @NonNull LinearLayout linearLayoutOneMonth,
      @NonNull LinearLayout linearLayoutThreeMonthly, @NonNull LinearLayout linearLayoutYearly,
      @NonNull Button monthlySubs, @NonNull TextView priceOneMonth,
      @NonNull TextView priceThreeMonth, @NonNull TextView priceYearly, @NonNull Button purchase,
      @NonNull TextView reachYourGoal, @NonNull LinearLayout recipeLayout,
      @NonNull RelativeLayout relativeLayoutOneMonth,
      @NonNull RelativeLayout relativeLayoutThreeMonthly,
      @NonNull RelativeLayout relativeLayoutYearly, @NonNull TextView titleTextView,
      @NonNull Button yearly) {
    this.rootView = rootView;
    this.desc = desc;
    this.freeTrialLabel = freeTrialLabel;
    this.goalWeight = goalWeight;
    this.imageBg = imageBg;
    this.linearLayoutOneMonth = linearLayoutOneMonth;
    this.linearLayoutThreeMonthly = linearLayoutThreeMonthly;
    this.linearLayoutYearly = linearLayoutYearly;
    this.monthlySubs = monthlySubs;
    this.priceOneMonth = priceOneMonth;
    this.priceThreeMonth = priceThreeMonth;
    this.priceYearly = priceYearly;
    this.purchase = purchase;
    this.reachYourGoal = reachYourGoal;
    this.recipeLayout = recipeLayout;
    this.relativeLayoutOneMonth = relativeLayoutOneMonth;
    this.relativeLayoutThreeMonthly = relativeLayoutThreeMonthly;
    this.relativeLayoutYearly = relativeLayoutYearly;
    this.titleTextView = titleTextView;
    this.yearly = yearly;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: nothing supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so its layout params apply without attaching. When
    // attachToParent is true, the next line attaches the view, and a null parent then throws
    // there.
    View root = inflater.inflate(R.layout.buy_now_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a lookup returns null the break carries
    // that id out. For example, if desc is found but free_trial_label is not, id still holds the
    // free_trial_label id when the block is left, and the exception names it rather than desc.
    missingId: {
      // This id, recipe_layout and title_text_view are read from com.jalrorex.fastiapp.R, while
      // the other ids in this method come from the imported R class. The lookup uses whatever int
      // the named class holds.
      id = com.jalrorex.fastiapp.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.free_trial_label;
      TextView freeTrialLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLabel == null) {
        break missingId;
      }

      id = R.id.goal_weight;
      TextView goalWeight = ViewBindings.findChildViewById(rootView, id);
      if (goalWeight == null) {
        break missingId;
      }

      id = R.id.image_bg;
      RelativeLayout imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.linear_layout_one_month;
      LinearLayout linearLayoutOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOneMonth == null) {
        break missingId;
      }

      id = R.id.linear_layout_three_monthly;
      LinearLayout linearLayoutThreeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThreeMonthly == null) {
        break missingId;
      }

      id = R.id.linear_layout_yearly;
      LinearLayout linearLayoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutYearly == null) {
        break missingId;
      }

      id = R.id.monthly_subs;
      Button monthlySubs = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubs == null) {
        break missingId;
      }

      id = R.id.price_one_month;
      TextView priceOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (priceOneMonth == null) {
        break missingId;
      }

      id = R.id.price_three_month;
      TextView priceThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (priceThreeMonth == null) {
        break missingId;
      }

      id = R.id.price_yearly;
      TextView priceYearly = ViewBindings.findChildViewById(rootView, id);
      if (priceYearly == null) {
        break missingId;
      }

      id = R.id.purchase;
      Button purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.reach_your_goal;
      TextView reachYourGoal = ViewBindings.findChildViewById(rootView, id);
      if (reachYourGoal == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.recipe_layout;
      LinearLayout recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout_one_month;
      RelativeLayout relativeLayoutOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOneMonth == null) {
        break missingId;
      }

      id = R.id.relative_layout_three_monthly;
      RelativeLayout relativeLayoutThreeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutThreeMonthly == null) {
        break missingId;
      }

      id = R.id.relative_layout_yearly;
      RelativeLayout relativeLayoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutYearly == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yearly;
      Button yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast requires the passed view to be a
      // NestedScrollView and throws ClassCastException otherwise.
      return new BuyNowActivityBinding((NestedScrollView) rootView, desc, freeTrialLabel,
          goalWeight, imageBg, linearLayoutOneMonth, linearLayoutThreeMonthly, linearLayoutYearly,
          monthlySubs, priceOneMonth, priceThreeMonth, priceYearly, purchase, reachYourGoal,
          recipeLayout, relativeLayoutOneMonth, relativeLayoutThreeMonthly, relativeLayoutYearly,
          titleTextView, yearly);
    }
    // getResourceName gives the full package:type/name form of the int id kept from the failed
    // lookup, and that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
