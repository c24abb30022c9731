/*
 * Inflates the notification settings layout and exposes its interval row, selected interval text
 * and water reminder switch as typed fields. Both inflate overloads end in bind, and bind can also
 * be called on a view the caller inflated. bind resolves every required child before building the
 * object, so a returned binding has no null fields. A missing child raises an exception naming its
 * id instead.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jalrorex.fasting.R;

/**
 * <p>
 * This binding class is used to bind layout files to their corresponding views
 * </p>
 *
 */
public final class NotificationSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout intervalLayout;

    @NonNull
    public final TextView selectedIntervalTime;

    @NonNull
    public final SwitchMaterial waterReminderSwitch;

    /**
     * Private, so the only way to get an instance is through bind, after all three lookups have
     * succeeded.
     */
    private NotificationSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout intervalLayout, @NonNull TextView selectedIntervalTime,
            @NonNull SwitchMaterial waterReminderSwitch) {
        this.rootView = rootView;
        this.intervalLayout = intervalLayout;
        this.selectedIntervalTime = selectedIntervalTime;
        this.waterReminderSwitch = waterReminderSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and is not attached anywhere,
        // so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here, so the inflater uses parent only for layout params. The
        // addView below does the attaching and needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSettingsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // first lookup that came back null.
        int id;
        missingId: {
            // These ids come from com.jalrorex.fastiapp.R, not the imported R. A lookup only succeeds
            // when that value matches the id in the inflated layout.
            id = com.jalrorex.fastiapp.R.id.interval_layout;
            LinearLayout intervalLayout = ViewBindings.findChildViewById(rootView, id);
            if (intervalLayout == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.selected_interval_time;
            TextView selectedIntervalTime = ViewBindings.findChildViewById(rootView, id);
            if (selectedIntervalTime == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.water_reminder_switch;
            SwitchMaterial waterReminderSwitch = ViewBindings.findChildViewById(rootView, id);
            if (waterReminderSwitch == null) {
                break missingId;
            }

            return new NotificationSettingsBinding((LinearLayout) rootView, intervalLayout,
                    selectedIntervalTime, waterReminderSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
