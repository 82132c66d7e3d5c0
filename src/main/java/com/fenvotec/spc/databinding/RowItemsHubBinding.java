package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

/**
 * A view binding class for the row_items_hub layout file.
 * Provides direct access to the views in the layout.
 */
public final class RowItemsHubBinding implements ViewBinding {
    /**
     * The root stays private and is reached through getRoot; the child views are public finals,
     * each set once in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gatepassType;

    /**
     * This is a field holding the TextView with ID get_id, not a getter method.
     */
    @NonNull
    public final TextView getId;

    @NonNull
    public final TextView rcvdAt;

    @NonNull
    public final TextView shippedAt;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView tvHub;

    private RowItemsHubBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView gatepassType,
            @NonNull TextView getId,
            @NonNull TextView rcvdAt,
            @NonNull TextView shippedAt,
            @NonNull TextView status,
            @NonNull TextView tvHub
    ) {
        this.rootView = rootView;
        this.gatepassType = gatepassType;
        this.getId = getId;
        this.rcvdAt = rcvdAt;
        this.shippedAt = shippedAt;
        this.status = status;
        this.tvHub = tvHub;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the binding.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @return A new RowItemsHubBinding instance
     */
    @NonNull
    public static RowItemsHubBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_* attributes from XML get no parent to build
        // layout params, so they are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the binding and optionally attaches it to the parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @param parent The parent view to attach the layout to
     * @param attachToParent Whether to attach the inflated layout to the parent view
     * @return A new RowItemsHubBinding instance
     */
    @NonNull
    public static RowItemsHubBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent with attach set to false lets parent build the root's layout
        // params; attaching is done by hand below. When attachToParent is true, parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.row_items_hub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Binds the layout to the inflated view.
     *
     * @param rootView The root view of the layout
     * @return A new RowItemsHubBinding instance
     */
    @NonNull
    public static RowItemsHubBinding bind(@NonNull View rootView) {
        // Find each view by ID
        TextView gatepassType = ViewBindings.findChildViewById(rootView, R.id.gatepass_type);
        // Lookups stop at the first missing ID with a NullPointerException carrying the full
        // resource name; later views are never looked up.
        if (gatepassType == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gatepass_type));
        }

        TextView getId = ViewBindings.findChildViewById(rootView, R.id.get_id);
        if (getId == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.get_id));
        }

        TextView rcvdAt = ViewBindings.findChildViewById(rootView, R.id.rcvd_at);
        if (rcvdAt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rcvd_at));
        }

        TextView shippedAt = ViewBindings.findChildViewById(rootView, R.id.shipped_at);
        if (shippedAt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shipped_at));
        }

        TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
        if (status == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.status));
        }

        // All six lookups come before the LinearLayout cast below, so a missing child is reported
        // ahead of a root of the wrong type.
        TextView tvHub = ViewBindings.findChildViewById(rootView, R.id.tv_hub);
        if (tvHub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_hub));
        }

        // Create a new binding instance
        return new RowItemsHubBinding(
                (LinearLayout) rootView,
                gatepassType,
                getId,
                rcvdAt,
                shippedAt,
                status,
                tvHub
        );
    }
}
