/*
 * Inflates the plan detail screen and binds thirteen child views, including two RecyclerViews, an
 * appcompat Toolbar, a start Button and several text views. inflate produces the tree and passes
 * it to bind, which resolves each child in constructor order and only then builds the binding. Any
 * absent child aborts bind with an exception naming that child's resource. A binding that exists
 * therefore has all fields set, and they never change afterwards.
 */
package com.jalrorex.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.fasting.R;

/**
 * <p>
 * This binding class is used to bind layout files to their corresponding views
 * </p>
 *
 */
public final class PlanDetailActivityBinding implements ViewBinding {
    /**
     * bind casts the given view to RelativeLayout for this field, so the layout's root must be of
     * that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * One of two RecyclerViews here. This one is bound by the benefit_recycler_view_daily id and
     * the other by recycler_view, so swapping the ids would swap which list each field refers to.
     */
    @NonNull
    public final RecyclerView benefitRecyclerViewDaily;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView editTime;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView fastingEndDay;

    @NonNull
    public final TextView fastingStartingDay;

    @NonNull
    public final RelativeLayout imageBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button start;

    @NonNull
    public final LinearLayout startFastingLayoutDetail;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView titleTextView;

    /**
     * Typed as the androidx.appcompat Toolbar, so the view under toolbar_white_daily must be that
     * class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbarWhiteDaily;

    /**
     * Private; bind is the only caller and passes fourteen non-null views in the parameter order
     * below.
     */
    private PlanDetailActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView benefitRecyclerViewDaily, @NonNull TextView desc,
            @NonNull ImageView editTime, @NonNull TextView endTime,
            @NonNull TextView fastingEndDay, @NonNull TextView fastingStartingDay,
            @NonNull RelativeLayout imageBg, @NonNull RecyclerView recyclerView,
            @NonNull Button start, @NonNull LinearLayout startFastingLayoutDetail,
            @NonNull TextView startTime, @NonNull TextView titleTextView,
            @NonNull Toolbar toolbarWhiteDaily) {
        this.rootView = rootView;
        this.benefitRecyclerViewDaily = benefitRecyclerViewDaily;
        this.desc = desc;
        this.editTime = editTime;
        this.endTime = endTime;
        this.fastingEndDay = fastingEndDay;
        this.fastingStartingDay = fastingStartingDay;
        this.imageBg = imageBg;
        this.recyclerView = recyclerView;
        this.start = start;
        this.startFastingLayoutDetail = startFastingLayoutDetail;
        this.startTime = startTime;
        this.titleTextView = titleTextView;
        this.toolbarWhiteDaily = toolbarWhiteDaily;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, so it is neither attached nor given parent layout
        // params until the caller places getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching happens in the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.plan_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanDetailActivityBinding bind(@NonNull View rootView) {
        // Updated before each of the thirteen lookups, so after a break it identifies the first
        // missing view in this order.
        int id;
        missingId: {
            // Most ids here come from com.jalrorex.fastiapp.R, the rest from the imported R. Each must
            // equal the id in the inflated layout, or its lookup returns null.
            id = com.jalrorex.fastiapp.R.id.benefit_recycler_view_daily;
            RecyclerView benefitRecyclerViewDaily = ViewBindings.findChildViewById(rootView, id);
            if (benefitRecyclerViewDaily == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.edit_time;
            ImageView editTime = ViewBindings.findChildViewById(rootView, id);
            if (editTime == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            // For example, if fasting_end_day and image_bg are both absent, the walk stops here
            // and the exception names only fasting_end_day. image_bg is reported only once this
            // one is present.
            id = R.id.fasting_end_day;
            TextView fastingEndDay = ViewBindings.findChildViewById(rootView, id);
            if (fastingEndDay == null) {
                break missingId;
            }

            id = R.id.fasting_starting_day;
            TextView fastingStartingDay = ViewBindings.findChildViewById(rootView, id);
            if (fastingStartingDay == null) {
                break missingId;
            }

            id = R.id.image_bg;
            RelativeLayout imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.start;
            // findChildViewById is generic, so the result is cast to Button on assignment. A
            // different view class with this id throws ClassCastException instead of returning
            // null.
            Button start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.start_fasting_layout_detail;
            LinearLayout startFastingLayoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (startFastingLayoutDetail == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.start_time;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = com.jalrorex.fastiapp.R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toolbar_white_daily;
            Toolbar toolbarWhiteDaily = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWhiteDaily == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views. Several arguments
            // share the TextView type, so a reordering would compile but bind the wrong views to
            // fields.
            return new PlanDetailActivityBinding((RelativeLayout) rootView,
                    benefitRecyclerViewDaily, desc, editTime, endTime, fastingEndDay,
                    fastingStartingDay, imageBg, recyclerView, start, startFastingLayoutDetail,
                    startTime, titleTextView, toolbarWhiteDaily);
        }
        // Converts the failing id to its package:type/name resource name for the message thrown
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
