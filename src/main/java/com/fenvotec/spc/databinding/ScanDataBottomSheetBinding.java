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
 * A view binding class for the scan_data_bottom_sheet layout file.
 * Provides direct access to the views in the layout.
 */
public final class ScanDataBottomSheetBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the five TextViews are public and assigned once in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBarcode;

    @NonNull
    public final TextView tvHubCode;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvQty;

    private ScanDataBottomSheetBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvBarcode,
            @NonNull TextView tvHubCode,
            @NonNull TextView tvItem,
            @NonNull TextView tvOrderNo,
            @NonNull TextView tvQty
    ) {
        this.rootView = rootView;
        this.tvBarcode = tvBarcode;
        this.tvHubCode = tvHubCode;
        this.tvItem = tvItem;
        this.tvOrderNo = tvOrderNo;
        this.tvQty = tvQty;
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
     * @return A new ScanDataBottomSheetBinding instance
     */
    @NonNull
    public static ScanDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the binding and optionally attaches it to the parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout
     * @param parent The parent view to attach the layout to
     * @param attachToParent Whether to attach the inflated layout to the parent view
     * @return A new ScanDataBottomSheetBinding instance
     */
    @NonNull
    public static ScanDataBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach set to false still lets parent create the layout params,
        // while attaching stays under the caller's control below.
        View root = inflater.inflate(R.layout.scan_data_bottom_sheet, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failed lookup leaves the root already inside
        // parent.
        return bind(root);
    }

    /**
     * Binds the layout to the inflated view.
     *
     * @param rootView The root view of the layout
     * @return A new ScanDataBottomSheetBinding instance
     */
    @NonNull
    public static ScanDataBottomSheetBinding bind(@NonNull View rootView) {
        // Find each view by ID
        TextView tvBarcode = ViewBindings.findChildViewById(rootView, R.id.tvBarcode);
        // findChildViewById searches beneath rootView; a null result throws with the resource
        // name, and no further IDs are checked.
        if (tvBarcode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvBarcode));
        }

        TextView tvHubCode = ViewBindings.findChildViewById(rootView, R.id.tvHubCode);
        if (tvHubCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvHubCode));
        }

        TextView tvItem = ViewBindings.findChildViewById(rootView, R.id.tvItem);
        if (tvItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvItem));
        }

        TextView tvOrderNo = ViewBindings.findChildViewById(rootView, R.id.tvOrderNo);
        if (tvOrderNo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvOrderNo));
        }

        // Only once all five views are found does the LinearLayout cast below run; a root of
        // another type then throws ClassCastException.
        TextView tvQty = ViewBindings.findChildViewById(rootView, R.id.tvQty);
        if (tvQty == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvQty));
        }

        // Create a new binding instance
        return new ScanDataBottomSheetBinding(
                (LinearLayout) rootView,
                tvBarcode,
                tvHubCode,
                tvItem,
                tvOrderNo,
                tvQty
        );
    }
}
