/*
 * Inflates the physical intensity level screen and binds ten children to final fields: five text
 * views, four linear layouts and a button, under a RelativeLayout root. Creation always goes
 * through bind, whether called from inflate or directly. bind walks the children in the same order
 * as the constructor parameters. The first child that is not found ends the walk and is reported
 * by resource name in a thrown exception, so a returned binding has every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * <p>
 * This binding class is used to bind layout files to their corresponding views
 * </p>
 *
 */
public final class PhysicalIntensityLevelBinding implements ViewBinding {
    /**
     * bind casts the passed view to RelativeLayout for this field, so a root of any other type
     * fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView activeRadioButton;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final TextView lighlyActiveRadioButton;

    @NonNull
    public final Button nextToProfile;

    @NonNull
    public final TextView notVeryActiveRadioButton;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView veryActiveRadioButton;

    /**
     * Takes eleven views already checked as non-null by bind; nothing else calls it since it is
     * private.
     */
    private PhysicalIntensityLevelBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView activeRadioButton, @NonNull LinearLayout layoutFour,
            @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutThree,
            @NonNull LinearLayout layoutTwo, @NonNull TextView lighlyActiveRadioButton,
            @NonNull Button nextToProfile, @NonNull TextView notVeryActiveRadioButton,
            @NonNull TextView type, @NonNull TextView veryActiveRadioButton) {
        this.rootView = rootView;
        this.activeRadioButton = activeRadioButton;
        this.layoutFour = layoutFour;
        this.layoutOne = layoutOne;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
        this.lighlyActiveRadioButton = lighlyActiveRadioButton;
        this.nextToProfile = nextToProfile;
        this.notVeryActiveRadioButton = notVeryActiveRadioButton;
        this.type = type;
        this.veryActiveRadioButton = veryActiveRadioButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhysicalIntensityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhysicalIntensityLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call. The explicit addView below handles attaching and
        // fails with NullPointerException if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.physical_intensity_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhysicalIntensityLevelBinding bind(@NonNull View rootView) {
        // Overwritten before every lookup so that, after any break, it carries the id of the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.active_radio_button;
            TextView activeRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (activeRadioButton == null) {
                break missingId;
            }

            // Ids here alternate between com.jalrorex.fastiapp.R and the imported R. Each lookup
            // succeeds only if its value matches the id in the inflated layout.
            id = com.jalrorex.fastiapp.R.id.layout_four;
            LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
            if (layoutFour == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.layout_one;
            LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.layout_three;
            LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
            if (layoutThree == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.layout_two;
            // Lookup order decides the error message. For example, if layout_two and
            // next_to_profile are both absent, the walk breaks here at layout_two and only that
            // name appears.
            LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.lighly_active_radio_button;
            TextView lighlyActiveRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (lighlyActiveRadioButton == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.next_to_profile;
            // findChildViewById is generic, so the result is cast to Button on assignment. A view
            // of another class under this id throws ClassCastException rather than breaking out.
            Button nextToProfile = ViewBindings.findChildViewById(rootView, id);
            if (nextToProfile == null) {
                break missingId;
            }

            id = R.id.not_very_active_radio_button;
            TextView notVeryActiveRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (notVeryActiveRadioButton == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.very_active_radio_button;
            TextView veryActiveRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (veryActiveRadioButton == null) {
                break missingId;
            }

            // Runs only when all ten lookups succeeded. Argument order must match the
            // constructor's parameters exactly, since several share the TextView and LinearLayout
            // types and a swap would still compile.
            return new PhysicalIntensityLevelBinding((RelativeLayout) rootView, activeRadioButton,
                    layoutFour, layoutOne, layoutThree, layoutTwo, lighlyActiveRadioButton,
                    nextToProfile, notVeryActiveRadioButton, type, veryActiveRadioButton);
        }
        // getResourceName produces the package:type/name form for the failing id, and the absence
        // is thrown as a NullPointerException rather than returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
