/*
 * Binds the time_line_main_adapter layout to its LinearLayout root, a TextView and a nested
 * RecyclerView. inflate builds the tree and passes it to bind. bind finds both children by id and
 * throws NullPointerException with the resource name of the first one missing, so a returned
 * binding always has both fields set.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/** View binding for R.layout.time_line_main_adapter. */
public final class TimeLineMainAdapterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView item;

  /**
   * A nested list inside this layout. No adapter is set on it here.
   */
  @NonNull public final RecyclerView timeLineRecyclerview;

  private TimeLineMainAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView item,
      @NonNull RecyclerView timeLineRecyclerview) {
    this.rootView = rootView;
    this.item = item;
    this.timeLineRecyclerview = timeLineRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineMainAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineMainAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the returned view is the layout root and not the
    // parent. Adding to the parent is done separately when requested.
    View root = inflater.inflate(R.layout.time_line_main_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineMainAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item is checked first, so if it and time_line_recyclerview were both absent, the message
      // names item.
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = com.jalrorex.fastiapp.R.id.time_line_recyclerview;
      RecyclerView timeLineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timeLineRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TimeLineMainAdapterBinding((LinearLayout) rootView, item, timeLineRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
