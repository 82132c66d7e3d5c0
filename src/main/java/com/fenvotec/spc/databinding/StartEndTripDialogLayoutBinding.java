/*
 * Wraps the view tree of the start/end trip dialog layout so callers reach its eight child views
 * through typed final fields instead of repeated ID lookups. Both inflate overloads lead into
 * bind: the one-argument form inflates with no parent, and the three-argument form inflates
 * against a parent and may add the result to it. bind finds every required child under the root
 * and throws on the first one absent. Only then does it cast the root to RelativeLayout and call
 * the private constructor, so any instance that exists holds a non-null reference in every field.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

/**
 * A view binding class for the start_end_trip_dialog_layout layout file.
 * Provides direct access to the views in the layout.
 */
public final class StartEndTripDialogLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it
     * is the same view object that was passed into bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView instructions;

    @NonNull
    public final Button tripDialogCancelButton;

    @NonNull
    public final TextView tripDialogLabel;

    @NonNull
    public final TextView tripDialogStartTripMeterReadingLabel;

    @NonNull
    public final Button tripDialogSubmitButton;

    @NonNull
    public final Spinner tripHubSpinner;

    @NonNull
    public final ImageView tripMeterReadingImageView;

    @NonNull
    public final EditText tripMeterReadingInput;

    private StartEndTripDialogLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView instructions,
            @NonNull Button tripDialogCancelButton,
            @NonNull TextView tripDialogLabel,
            @NonNull TextView tripDialogStartTripMeterReadingLabel,
            @NonNull Button tripDialogSubmitButton,
            @NonNull Spinner tripHubSpinner,
            @NonNull ImageView tripMeterReadingImageView,
            @NonNull EditText tripMeterReadingInput
    ) {
        this.rootView = rootView;
        this.instructions = instructions;
        this.tripDialogCancelButton = tripDialogCancelButton;
        this.tripDialogLabel = tripDialogLabel;
        this.tripDialogStartTripMeterReadingLabel = tripDialogStartTripMeterReadingLabel;
        this.tripDialogSubmitButton = tripDialogSubmitButton;
        this.tripHubSpinner = tripHubSpinner;
        this.tripMeterReadingImageView = tripMeterReadingImageView;
        this.tripMeterReadingInput = tripMeterReadingInput;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the binding.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @return A new StartEndTripDialogLayoutBinding instance
     */
    @NonNull
    public static StartEndTripDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build the root's layout parameters
        // from, and passing false keeps that null parent away from addView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the binding and optionally attaches it to the parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @param parent The parent view to attach the layout to
     * @param attachToParent Whether to attach the inflated layout to the parent view
     * @return A new StartEndTripDialogLayoutBinding instance
     */
    @NonNull
    public static StartEndTripDialogLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, even when attachToParent is true; passing
        // parent still lets it create layout parameters suited to that parent, and attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.start_end_trip_dialog_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because it is dereferenced
            // here; the view is added before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to the inflated view.
     *
     * @param rootView The root view of the layout
     * @return A new StartEndTripDialogLayoutBinding instance
     */
    @NonNull
    public static StartEndTripDialogLayoutBinding bind(@NonNull View rootView) {
        // Find each view by ID
        TextView instructions = ViewBindings.findChildViewById(rootView, R.id.instructions);
        // Each lookup has its own null check, taken in field order, so the exception names only
        // the first missing ID; the message uses the root's Resources to get the full name, such
        // as com.fenvotec.spc:id/instructions.
        if (instructions == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.instructions));
        }

        // The target type comes from the assignment, so a view with this ID but a different class
        // fails here with ClassCastException instead of yielding null.
        Button tripDialogCancelButton = ViewBindings.findChildViewById(rootView, R.id.trip_dialog_cancel_button);
        if (tripDialogCancelButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.trip_dialog_cancel_button));
        }

        TextView tripDialogLabel = ViewBindings.findChildViewById(rootView, R.id.trip_dialog_label);
        if (tripDialogLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.trip_dialog_label));
        }

        TextView tripDialogStartTripMeterReadingLabel = ViewBindings.findChildViewById(rootView, R.id.trip_dialog_start_trip_meter_reading_label);
        if (tripDialogStartTripMeterReadingLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.trip_dialog_start_trip_meter_reading_label));
        }

        Button tripDialogSubmitButton = ViewBindings.findChildViewById(rootView, R.id.trip_dialog_submit_button);
        if (tripDialogSubmitButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.trip_dialog_submit_button));
        }

        Spinner tripHubSpinner = ViewBindings.findChildViewById(rootView, R.id.trip_hub_spinner);
        if (tripHubSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.trip_hub_spinner));
        }

        ImageView tripMeterReadingImageView = ViewBindings.findChildViewById(rootView, R.id.trip_meter_reading_image_view);
        if (tripMeterReadingImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.trip_meter_reading_image_view));
        }

        // This is the last required child, and the root cast comes only after it, so a root that
        // is not a RelativeLayout fails with ClassCastException only once all eight children are
        // found.
        EditText tripMeterReadingInput = ViewBindings.findChildViewById(rootView, R.id.trip_meter_reading_input);
        if (tripMeterReadingInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.trip_meter_reading_input));
        }

        // Create a new binding instance
        return new StartEndTripDialogLayoutBinding(
                (RelativeLayout) rootView,
                instructions,
                tripDialogCancelButton,
                tripDialogLabel,
                tripDialogStartTripMeterReadingLabel,
                tripDialogSubmitButton,
                tripHubSpinner,
                tripMeterReadingImageView,
                tripMeterReadingInput
        );
    }
}
