/*
 * Binds the shopping_list_activity layout, keeping a LinearLayout and a RecyclerView found by id
 * alongside the CoordinatorLayout root. inflate loads the layout and delegates to bind, which
 * returns a binding only when both children exist and otherwise throws a NullPointerException with
 * the missing id's resource name.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

public final class ShoppingListActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout placeHolderLayout;

  @NonNull
  public final RecyclerView shoppingList;

  private ShoppingListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout placeHolderLayout, @NonNull RecyclerView shoppingList) {
    this.rootView = rootView;
    this.placeHolderLayout = placeHolderLayout;
    this.shoppingList = shoppingList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the next step attaches the root, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.shopping_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids here come from the imported R class. place_holder_layout is checked first, so if
      // both are missing, its name is reported.
      id = R.id.place_holder_layout;
      LinearLayout placeHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderLayout == null) {
        break missingId;
      }

      id = R.id.shopping_list;
      RecyclerView shoppingList = ViewBindings.findChildViewById(rootView, id);
      if (shoppingList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, the type getRoot returns.
      return new ShoppingListActivityBinding((CoordinatorLayout) rootView, placeHolderLayout,
          shoppingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
