/*
 * Inflates the permission denied layout and binds its single go-to-settings row. With only one
 * child, bind checks it directly rather than through a labeled block. It throws with the resource
 * name of go_to_settings when that view is absent.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
public final class PermissionDeniedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout goToSettings;

    private PermissionDeniedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout goToSettings) {
        this.rootView = rootView;
        this.goToSettings = goToSettings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. The view is added to parent below when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.permission_denied, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionDeniedBinding bind(@NonNull View rootView) {
        LinearLayout goToSettings = ViewBindings.findChildViewById(rootView, R.id.go_to_settings);
        if (goToSettings == null) {
            // The same R.id.go_to_settings value used for the lookup is named in the message,
            // since it is the only view that can be missing.
            String missingId = rootView.getResources().getResourceName(R.id.go_to_settings);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PermissionDeniedBinding((LinearLayout) rootView, goToSettings);
    }
}
