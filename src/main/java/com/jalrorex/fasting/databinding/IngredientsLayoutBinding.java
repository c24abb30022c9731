/*
 * Holds typed references to the ten TextViews of the ingredients_layout LinearLayout so callers
 * can set nutrition values without repeated lookups. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and hand its root to bind, or calls bind directly on
 * a view that is already inflated. bind checks every required child id in a fixed order and either
 * builds the binding or throws. The constructor is private, so every instance comes from bind and
 * all its fields are non-null.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * A {@link ViewBinding} for {@link LinearLayout} that corresponds to {@code ingredients_layout.xml}.
 */
public final class IngredientsLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; each TextView field below is a descendant of it found
   * by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view corresponding to {@code R.id.calcium}.
   */
  @NonNull
  public final TextView calcium;

  /**
   * The view corresponding to {@code R.id.cholestrol}.
   */
  @NonNull
  public final TextView cholestrol;

  /**
   * The view corresponding to {@code R.id.fat_mono}.
   */
  @NonNull
  public final TextView fatMono;

  /**
   * The view corresponding to {@code R.id.fat_saturated}.
   */
  @NonNull
  public final TextView fatSaturated;

  /**
   * The view corresponding to {@code R.id.fat_trans}.
   */
  @NonNull
  public final TextView fatTrans;

  /**
   * The view corresponding to {@code R.id.fiber}.
   */
  @NonNull
  public final TextView fiber;

  /**
   * The view corresponding to {@code R.id.iron}.
   */
  @NonNull
  public final TextView iron;

  /**
   * The view corresponding to {@code R.id.nutrition_per_serving}.
   */
  @NonNull
  public final TextView nutritionPerServing;

  /**
   * The view corresponding to {@code R.id.sodium}.
   */
  @NonNull
  public final TextView sodium;

  /**
   * The view corresponding to {@code R.id.suger}.
   */
  @NonNull
  public final TextView suger;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so no field
   * ever holds null.
   */
  private IngredientsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView calcium,
      @NonNull TextView cholestrol, @NonNull TextView fatMono, @NonNull TextView fatSaturated,
      @NonNull TextView fatTrans, @NonNull TextView fiber, @NonNull TextView iron,
      @NonNull TextView nutritionPerServing, @NonNull TextView sodium, @NonNull TextView suger) {
    this.rootView = rootView;
    this.calcium = calcium;
    this.cholestrol = cholestrol;
    this.fatMono = fatMono;
    this.fatSaturated = fatSaturated;
    this.fatTrans = fatTrans;
    this.fiber = fiber;
    this.iron = iron;
    this.nutritionPerServing = nutritionPerServing;
    this.sodium = sodium;
    this.suger = suger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static IngredientsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, because LayoutInflater would otherwise return
    // the parent instead of the layout root that bind needs. Passing parent still lets it build
    // matching layout params. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.ingredients_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, with id still holding
    // that view's id. For example, if calcium and cholestrol are found but fat_mono is not, the
    // third check breaks, the exception names fat_mono, and later ids are never tried.
    missingId: {
      id = R.id.calcium;
      TextView calcium = ViewBindings.findChildViewById(rootView, id);
      if (calcium == null) {
        break missingId;
      }

      id = R.id.cholestrol;
      TextView cholestrol = ViewBindings.findChildViewById(rootView, id);
      if (cholestrol == null) {
        break missingId;
      }

      id = R.id.fat_mono;
      TextView fatMono = ViewBindings.findChildViewById(rootView, id);
      if (fatMono == null) {
        break missingId;
      }

      id = R.id.fat_saturated;
      TextView fatSaturated = ViewBindings.findChildViewById(rootView, id);
      if (fatSaturated == null) {
        break missingId;
      }

      id = R.id.fat_trans;
      TextView fatTrans = ViewBindings.findChildViewById(rootView, id);
      if (fatTrans == null) {
        break missingId;
      }

      id = R.id.fiber;
      TextView fiber = ViewBindings.findChildViewById(rootView, id);
      if (fiber == null) {
        break missingId;
      }

      id = R.id.iron;
      TextView iron = ViewBindings.findChildViewById(rootView, id);
      if (iron == null) {
        break missingId;
      }

      id = R.id.nutrition_per_serving;
      TextView nutritionPerServing = ViewBindings.findChildViewById(rootView, id);
      if (nutritionPerServing == null) {
        break missingId;
      }

      id = R.id.sodium;
      TextView sodium = ViewBindings.findChildViewById(rootView, id);
      if (sodium == null) {
        break missingId;
      }

      id = R.id.suger;
      TextView suger = ViewBindings.findChildViewById(rootView, id);
      if (suger == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new IngredientsLayoutBinding((LinearLayout) rootView, calcium, cholestrol, fatMono,
          fatSaturated, fatTrans, fiber, iron, nutritionPerServing, sodium, suger);
    }
    // Turns the last attempted id into its full resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
