package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

/**
 * A view binding class for the status_fragment layout file.
 * Provides direct access to the views in the layout.
 */
public final class StatusFragmentBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the two children are public finals set once in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * CardView comes from the androidx.cardview library, so that dependency must be present for
     * this class to compile.
     */
    @NonNull
    public final CardView statusCardView;

    @NonNull
    public final ListView statusListView;

    private StatusFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull CardView statusCardView,
            @NonNull ListView statusListView
    ) {
        this.rootView = rootView;
        this.statusCardView = statusCardView;
        this.statusListView = statusListView;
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
     * @return A new StatusFragmentBinding instance
     */
    @NonNull
    public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* XML attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the binding and optionally attaches it to the parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @param parent The parent view to attach the layout to
     * @param attachToParent Whether to attach the inflated layout to the parent view
     * @return A new StatusFragmentBinding instance
     */
    @NonNull
    public static StatusFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with parent but without attaching still lets parent create the layout params.
        View root = inflater.inflate(R.layout.status_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attaching, so a missing child throws with the root already inside
        // parent.
        return bind(root);
    }

    /**
     * Binds the layout to the inflated view.
     *
     * @param rootView The root view of the layout
     * @return A new StatusFragmentBinding instance
     */
    @NonNull
    public static StatusFragmentBinding bind(@NonNull View rootView) {
        // Find each view by ID
        CardView statusCardView = ViewBindings.findChildViewById(rootView, R.id.status_card_view);
        // A missing card view throws here, and the list view is then never looked up.
        if (statusCardView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.status_card_view));
        }

        // Both lookups come before the LinearLayout cast below, so a missing ID is reported ahead
        // of a wrong root type.
        ListView statusListView = ViewBindings.findChildViewById(rootView, R.id.status_list_view);
        if (statusListView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.status_list_view));
        }

        // Create a new binding instance
        return new StatusFragmentBinding(
                (LinearLayout) rootView,
                statusCardView,
                statusListView
        );
    }
}
