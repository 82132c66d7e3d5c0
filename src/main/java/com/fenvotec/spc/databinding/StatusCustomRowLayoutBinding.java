package com.fenvotec.spc.databinding;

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

import com.fenvotec.spc.R;

/**
 * A view binding class for the status_custom_row_layout layout file.
 * Provides direct access to the views in the layout.
 */
public final class StatusCustomRowLayoutBinding implements ViewBinding {
    /**
     * rootView and statusRootView are the same LinearLayout object; bind passes the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is not looked up by ID; it is the root itself, cast in bind.
     */
    @NonNull
    public final LinearLayout statusRootView;

    @NonNull
    public final ImageView statusRowColorImageView;

    @NonNull
    public final TextView statusRowLabel;

    private StatusCustomRowLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout statusRootView,
            @NonNull ImageView statusRowColorImageView,
            @NonNull TextView statusRowLabel
    ) {
        this.rootView = rootView;
        this.statusRootView = statusRootView;
        this.statusRowColorImageView = statusRowColorImageView;
        this.statusRowLabel = statusRowLabel;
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
     * @return A new StatusCustomRowLayoutBinding instance
     */
    @NonNull
    public static StatusCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* XML attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the binding and optionally attaches it to the parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @param parent The parent view to attach the layout to
     * @param attachToParent Whether to attach the inflated layout to the parent view
     * @return A new StatusCustomRowLayoutBinding instance
     */
    @NonNull
    public static StatusCustomRowLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach set to false lets parent create the layout params; attaching
        // happens below.
        View root = inflater.inflate(R.layout.status_custom_row_layout, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a failure leaves the root already attached.
        return bind(root);
    }

    /**
     * Binds the layout to the inflated view.
     *
     * @param rootView The root view of the layout
     * @return A new StatusCustomRowLayoutBinding instance
     */
    @NonNull
    public static StatusCustomRowLayoutBinding bind(@NonNull View rootView) {
        // The root view is a LinearLayout, so we can use it directly
        LinearLayout statusRootView = (LinearLayout) rootView;

        // Find each view by ID within the root view
        ImageView statusRowColorImageView = ViewBindings.findChildViewById(rootView, R.id.status_row_color_image_view);
        // The cast above runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any missing ID is checked. A null result here throws with the
        // resource name.
        if (statusRowColorImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.status_row_color_image_view));
        }

        // Only two children are required; the constructor gets the root twice, once as rootView
        // and once as statusRootView.
        TextView statusRowLabel = ViewBindings.findChildViewById(rootView, R.id.status_row_label);
        if (statusRowLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.status_row_label));
        }

        // Create a new binding instance with the root view itself
        return new StatusCustomRowLayoutBinding(
                (LinearLayout) rootView, // Use the root view itself as the root
                statusRootView,
                statusRowColorImageView,
                statusRowLabel
        );
    }
}
