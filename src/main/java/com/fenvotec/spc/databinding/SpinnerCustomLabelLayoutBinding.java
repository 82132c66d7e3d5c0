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
 * A view binding class for the spinner_custom_label_layout layout file.
 * Provides direct access to the views in the layout.
 */
public final class SpinnerCustomLabelLayoutBinding implements ViewBinding {
    /**
     * The layout's root is itself a TextView, so this binding holds no child views.
     */
    @NonNull
    private final TextView rootView;

    private SpinnerCustomLabelLayoutBinding(
            @NonNull TextView rootView
    ) {
        this.rootView = rootView;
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
     * @return A new SpinnerCustomLabelLayoutBinding instance
     */
    @NonNull
    public static SpinnerCustomLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* XML attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the binding and optionally attaches it to the parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @param parent The parent view to attach the layout to
     * @param attachToParent Whether to attach the inflated layout to the parent view
     * @return A new SpinnerCustomLabelLayoutBinding instance
     */
    @NonNull
    public static SpinnerCustomLabelLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToParent true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.spinner_custom_label_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to the inflated view.
     *
     * @param rootView The root view of the layout
     * @return A new SpinnerCustomLabelLayoutBinding instance
     */
    @NonNull
    public static SpinnerCustomLabelLayoutBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". No IDs are checked; the cast below
        // requires the root to be a TextView, or it throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Create a new binding instance using the root view itself
        return new SpinnerCustomLabelLayoutBinding((TextView) rootView);
    }
}
