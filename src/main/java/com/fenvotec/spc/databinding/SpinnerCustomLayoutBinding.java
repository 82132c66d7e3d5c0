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
 * A view binding class for the spinner_custom_layout layout file.
 * Provides direct access to the views in the layout.
 */
public final class SpinnerCustomLayoutBinding implements ViewBinding {
    /**
     * The layout's root is the single TextView in it.
     */
    @NonNull
    private final TextView rootView;

    /**
     * text1 is the same object as the root; bind passes rootView for both fields.
     */
    @NonNull
    public final TextView text1;

    private SpinnerCustomLayoutBinding(
            @NonNull TextView rootView,
            @NonNull TextView text1
    ) {
        this.rootView = rootView;
        this.text1 = text1;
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
     * @return A new SpinnerCustomLayoutBinding instance
     */
    @NonNull
    public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* XML attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the binding and optionally attaches it to the parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @param parent The parent view to attach the layout to
     * @param attachToParent Whether to attach the inflated layout to the parent view
     * @return A new SpinnerCustomLayoutBinding instance
     */
    @NonNull
    public static SpinnerCustomLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.spinner_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to the inflated view.
     *
     * @param rootView The root view of the layout
     * @return A new SpinnerCustomLayoutBinding instance
     */
    @NonNull
    public static SpinnerCustomLayoutBinding bind(@NonNull View rootView) {
        // A null root fails here. No child lookup by ID is done; a root that is not a TextView
        // throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Create a new binding instance using the root view itself
        return new SpinnerCustomLayoutBinding(
                (TextView) rootView,
                (TextView) rootView
        );
    }
}
