/*
 * Binds the set_challenges_activity layout, exposing its button and RecyclerView as final fields
 * next to the RelativeLayout root. The inflate overloads load the layout and delegate to bind,
 * which looks up both views by id in order and returns a binding only when both exist.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class SetChallengesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activateChallange;

  @NonNull
  public final RecyclerView challengesRecyclerview;

  private SetChallengesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activateChallange, @NonNull RecyclerView challengesRecyclerview) {
    this.rootView = rootView;
    this.activateChallange = activateChallange;
    this.challengesRecyclerview = challengesRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetChallengesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetChallengesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_challenges_activity, parent, false);
    if (attachToParent) {
      // The root is added by hand rather than through the inflater, so bind below still receives
      // the layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetChallengesActivityBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in declaration order, and the first absent one breaks out with id still
    // holding it, so a layout missing both views reports activate_challange.
    missingId: {
      id = com.jalrorex.fastiapp.R.id.activate_challange;
      Button activateChallange = ViewBindings.findChildViewById(rootView, id);
      if (activateChallange == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.challenges_recyclerview;
      RecyclerView challengesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (challengesRecyclerview == null) {
        break missingId;
      }

      return new SetChallengesActivityBinding((RelativeLayout) rootView, activateChallange,
          challengesRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
