/*
 * Wraps the view tree of the task row layout so code that fills a row reaches its ten child views
 * through typed final fields. The inflate overloads inflate the layout, optionally add it to a
 * parent and hand the root to bind, which is public and can also be called on a view inflated
 * elsewhere. bind looks up each required child under the root and throws NullPointerException
 * naming the first missing ID. It then casts the root to RelativeLayout and builds the instance
 * through the private constructor, so no field is ever null.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

/**
 * A view binding class for the task_custom_row_layout layout file.
 * Provides direct access to the views in the layout.
 */
public final class TaskCustomRowLayoutBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot; it is the same object bind received, not a new view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView taskRowDateIcon;

    @NonNull
    public final TextView taskRowDateTimeLabel;

    @NonNull
    public final ImageView taskRowHubIcon;

    @NonNull
    public final TextView taskRowHubLabel;

    /**
     * The hub icon and label are looked up from the root, not from this layout, so bind succeeds
     * as long as they are anywhere under the root.
     */
    @NonNull
    public final LinearLayout taskRowHubLayout;

    @NonNull
    public final TextView taskRowLocationLabel;

    @NonNull
    public final TextView taskRowNameLabel;

    /**
     * Declared as plain View, so any view class with the divider ID satisfies the lookup; every
     * other field needs its exact widget type or a subclass.
     */
    @NonNull
    public final View taskRowRowDivider;

    @NonNull
    public final TextView taskRowStatusLabel;

    @NonNull
    public final TextView taskRowTaskNumberLabel;

    /**
     * Private so that only bind creates instances, after it has checked every argument for null.
     */
    private TaskCustomRowLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView taskRowDateIcon,
            @NonNull TextView taskRowDateTimeLabel,
            @NonNull ImageView taskRowHubIcon,
            @NonNull TextView taskRowHubLabel,
            @NonNull LinearLayout taskRowHubLayout,
            @NonNull TextView taskRowLocationLabel,
            @NonNull TextView taskRowNameLabel,
            @NonNull View taskRowRowDivider,
            @NonNull TextView taskRowStatusLabel,
            @NonNull TextView taskRowTaskNumberLabel
    ) {
        this.rootView = rootView;
        this.taskRowDateIcon = taskRowDateIcon;
        this.taskRowDateTimeLabel = taskRowDateTimeLabel;
        this.taskRowHubIcon = taskRowHubIcon;
        this.taskRowHubLabel = taskRowHubLabel;
        this.taskRowHubLayout = taskRowHubLayout;
        this.taskRowLocationLabel = taskRowLocationLabel;
        this.taskRowNameLabel = taskRowNameLabel;
        this.taskRowRowDivider = taskRowRowDivider;
        this.taskRowStatusLabel = taskRowStatusLabel;
        this.taskRowTaskNumberLabel = taskRowTaskNumberLabel;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Satisfies ViewBinding; callers add or set this view as content, and the child fields all
        // point into it.
        return rootView;
    }

    /**
     * Inflates the layout for the binding.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @return A new TaskCustomRowLayoutBinding instance
     */
    @NonNull
    public static TaskCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a parent, and false keeps
        // addView from ever being reached with that null.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the binding and optionally attaches it to the parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @param parent The parent view to attach the layout to
     * @param attachToParent Whether to attach the inflated layout to the parent view
     * @return A new TaskCustomRowLayoutBinding instance
     */
    @NonNull
    public static TaskCustomRowLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is never delegated to the inflater; parent is passed only so the root
        // receives layout parameters for that parent type, and adding is done below.
        View root = inflater.inflate(R.layout.task_custom_row_layout, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must then be non-null; the root
            // is added before bind checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to the inflated view.
     *
     * @param rootView The root view of the layout
     * @return A new TaskCustomRowLayoutBinding instance
     */
    @NonNull
    public static TaskCustomRowLayoutBinding bind(@NonNull View rootView) {
        // Find each view by ID
        ImageView taskRowDateIcon = ViewBindings.findChildViewById(rootView, R.id.task_row_date_icon);
        // Each child gets its own null check, so a layout missing several IDs reports only the
        // first one in this order; the message uses the full resource name from the root's
        // Resources.
        if (taskRowDateIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_row_date_icon));
        }

        TextView taskRowDateTimeLabel = ViewBindings.findChildViewById(rootView, R.id.task_row_date_time_label);
        if (taskRowDateTimeLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_row_date_time_label));
        }

        ImageView taskRowHubIcon = ViewBindings.findChildViewById(rootView, R.id.task_row_hub_icon);
        if (taskRowHubIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_row_hub_icon));
        }

        TextView taskRowHubLabel = ViewBindings.findChildViewById(rootView, R.id.task_row_hub_label);
        if (taskRowHubLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_row_hub_label));
        }

        // Lookups run in field declaration order, and that order only decides which missing ID is
        // reported first.
        LinearLayout taskRowHubLayout = ViewBindings.findChildViewById(rootView, R.id.task_row_hub_layout);
        if (taskRowHubLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_row_hub_layout));
        }

        TextView taskRowLocationLabel = ViewBindings.findChildViewById(rootView, R.id.task_row_location_label);
        if (taskRowLocationLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_row_location_label));
        }

        TextView taskRowNameLabel = ViewBindings.findChildViewById(rootView, R.id.task_row_name_label);
        if (taskRowNameLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_row_name_label));
        }

        // Only the ID matters here, since the declared type is View; a non-null result is all that
        // is checked.
        View taskRowRowDivider = ViewBindings.findChildViewById(rootView, R.id.task_row_row_divider);
        if (taskRowRowDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_row_row_divider));
        }

        TextView taskRowStatusLabel = ViewBindings.findChildViewById(rootView, R.id.task_row_status_label);
        if (taskRowStatusLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_row_status_label));
        }

        // The final lookup; the RelativeLayout cast of the root follows it, so a root of another
        // type surfaces as ClassCastException only when all ten children exist.
        TextView taskRowTaskNumberLabel = ViewBindings.findChildViewById(rootView, R.id.task_row_task_number_label);
        if (taskRowTaskNumberLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.task_row_task_number_label));
        }

        // Create a new binding instance
        return new TaskCustomRowLayoutBinding(
                (RelativeLayout) rootView,
                taskRowDateIcon,
                taskRowDateTimeLabel,
                taskRowHubIcon,
                taskRowHubLabel,
                taskRowHubLayout,
                taskRowLocationLabel,
                taskRowNameLabel,
                taskRowRowDivider,
                taskRowStatusLabel,
                taskRowTaskNumberLabel
        );
    }
}
