/*
 * Inflates the ongoing fasting dialog layout and binds its subtitle, title and yes button to final
 * fields. inflate creates the tree and bind finds the three children, calling the private
 * constructor only when all are found. If a child cannot be found, bind throws with the resource
 * name of the first one missing.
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
 * <p>
 * This binding class is used to bind layout files to their corresponding views
 * </p>
 *
 */
public final class OngoingFastingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subMsg;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView yesBtn;

    private OngoingFastingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView subMsg,
            @NonNull TextView title, @NonNull TextView yesBtn) {
        this.rootView = rootView;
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
    public static OngoingFastingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate with no parent and no attaching; the returned root has no container
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OngoingFastingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ongoing_fasting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OngoingFastingDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it tells the code below which required
        // view was missing.
        int id;
        missingId: {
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

            // This id is taken from com.jalrorex.fastiapp.R and must match the layout's yes_btn.
            id = com.jalrorex.fastiapp.R.id.yes_btn;
            TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // Reached only once all three lookups returned non-null views.
            return new OngoingFastingDialogBinding((LinearLayout) rootView, subMsg, title, yesBtn);
        }
        // Resolves the numeric id to its package:type/name resource name so the message is
        // readable, then reports the absence as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
