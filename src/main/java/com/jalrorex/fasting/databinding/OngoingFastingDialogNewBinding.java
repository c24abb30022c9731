/*
 * Inflates the ongoing fasting dialog layout that adds an override plan view to the subtitle,
 * title and yes button. inflate builds the tree and forwards its root to bind. bind checks the
 * four children in the order override_plan, sub_msg, title, yes_btn and stops at the first absent
 * one. A returned binding therefore always has all four fields set, and a failed bind throws
 * instead of returning.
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
public final class OngoingFastingDialogNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so a layout lacking it is reported as missing override_plan even if
     * other views are absent too.
     */
    @NonNull
    public final TextView overridePlan;

    @NonNull
    public final TextView subMsg;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView yesBtn;

    private OngoingFastingDialogNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView overridePlan, @NonNull TextView subMsg, @NonNull TextView title,
            @NonNull TextView yesBtn) {
        this.rootView = rootView;
        this.overridePlan = overridePlan;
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
    public static OngoingFastingDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OngoingFastingDialogNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent only shapes layout params. The addView below
        // attaches when asked and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.ongoing_fasting_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OngoingFastingDialogNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.override_plan;
            TextView overridePlan = ViewBindings.findChildViewById(rootView, id);
            if (overridePlan == null) {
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

            // This id comes from com.jalrorex.fastiapp.R, not the imported R. It must equal the id in
            // the inflated layout.
            id = com.jalrorex.fastiapp.R.id.yes_btn;
            TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, matching getRoot's return type; a root of another
            // type throws ClassCastException.
            return new OngoingFastingDialogNewBinding((LinearLayout) rootView, overridePlan, subMsg,
                    title, yesBtn);
        }
        // id still holds the value set before the failing lookup, so the name reported is that of
        // the view that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
