package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvotec.spc.R;

/**
 * A view binding class for the spinner_item_list layout file.
 * Provides direct access to the views in the layout.
 */
public final class SpinnerItemListBinding implements ViewBinding {
    /**
     * The root is a single TextView, with no children to look up.
     */
    @NonNull
    private final TextView rootView;

    /**
     * villageName refers to the same object as the root; bind passes rootView for both fields.
     */
    @NonNull
    public final TextView villageName;

    private SpinnerItemListBinding(
            @NonNull TextView rootView,
            @NonNull TextView villageName
    ) {
        this.rootView = rootView;
        this.villageName = villageName;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the binding.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @return A new SpinnerItemListBinding instance
     */
    @NonNull
    public static SpinnerItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* XML attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the binding and optionally attaches it to the parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @param parent The parent view to attach the layout to
     * @param attachToParent Whether to attach the inflated layout to the parent view
     * @return A new SpinnerItemListBinding instance
     */
    @NonNull
    public static SpinnerItemListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.spinner_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to the inflated view.
     *
     * @param rootView The root view of the layout
     * @return A new SpinnerItemListBinding instance
     */
    @NonNull
    public static SpinnerItemListBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". The cast below needs a TextView
        // root, or it throws ClassCastException; no IDs are checked.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Create a new binding instance using the root view itself
        return new SpinnerItemListBinding(
                (TextView) rootView,
                (TextView) rootView
        );
    }
}
