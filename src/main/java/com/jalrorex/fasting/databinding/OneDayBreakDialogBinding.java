/*
 * Inflates the one-day break dialog layout and holds its close icon, subtitle, title and yes
 * button as typed views. inflate builds the view tree and hands its root to bind. bind looks up
 * the four children in a fixed order and builds the binding only when all are present. On the
 * first missing child it stops and throws, so callers never receive a partly filled binding.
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

import com.jalrorex.fasting.R;

/**
 * <p>
 * This binding class is used to bind layout files to their corresponding views
 * </p>
 *
 */
public final class OneDayBreakDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeOneDayBeakDialog;

    @NonNull
    public final TextView subMsg;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView yesBtn;

    /**
     * All fields are assigned once here and never change, so the binding keeps pointing at the
     * same views for its whole life.
     */
    private OneDayBreakDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeOneDayBeakDialog, @NonNull TextView subMsg,
            @NonNull TextView title, @NonNull TextView yesBtn) {
        this.rootView = rootView;
        this.closeOneDayBeakDialog = closeOneDayBeakDialog;
        this.subMsg = subMsg;
        this.title = title;
        this.yesBtn = yesBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OneDayBreakDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneDayBreakDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and attaching is left to the explicit addView. That
        // call throws NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.one_day_break_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneDayBreakDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the failing view.
        // For example, if both sub_msg and yes_btn are absent, only sub_msg is reported because it
        // is checked first.
        missingId: {
            id = R.id.close_one_day_beak_dialog;
            ImageView closeOneDayBeakDialog = ViewBindings.findChildViewById(rootView, id);
            if (closeOneDayBeakDialog == null) {
                break missingId;
            }

            id = R.id.sub_msg;
            TextView subMsg = ViewBindings.findChildViewById(rootView, id);
            if (subMsg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only this id comes from com.jalrorex.fastiapp.R. It must equal the yes_btn id in the
            // inflated layout, or the lookup returns null.
            id = com.jalrorex.fastiapp.R.id.yes_btn;
            TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new OneDayBreakDialogBinding((LinearLayout) rootView, closeOneDayBeakDialog,
                    subMsg, title, yesBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
