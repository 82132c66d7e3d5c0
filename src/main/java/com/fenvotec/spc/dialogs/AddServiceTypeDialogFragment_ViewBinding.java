/*
 * Connects AddServiceTypeDialogFragment fields and click handling to its inflated layout. The
 * constructor looks up the three input views, routes both button clicks to implementClickEvent,
 * and loads the service type string array. unbind then clears the view fields and the listeners it
 * set.
 */
package com.fenvotec.spc.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class AddServiceTypeDialogFragment_ViewBinding implements Unbinder {
    private AddServiceTypeDialogFragment target;

    /**
     * Both button views are kept only so unbind can remove their click listeners.
     */
    private View view7f090294;
    private View view7f090292;

    @UiThread
    public AddServiceTypeDialogFragment_ViewBinding(final AddServiceTypeDialogFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookup throws if the id is missing or the view has the wrong
        // type; the quoted text names the field in that error.
        target.serviceTypeSpinner = Utils.findRequiredViewAsType(source, R.id.select_service_type_spinner, "field 'serviceTypeSpinner'", Spinner.class);
        target.enterRemarks = Utils.findRequiredViewAsType(source, R.id.enter_remark_input, "field 'enterRemarks'", EditText.class);
        target.enterQty = Utils.findRequiredViewAsType(source, R.id.enter_qty_input, "field 'enterQty'", EditText.class);
        view = Utils.findRequiredView(source, R.id.service_type_submit_button, "method 'implementClickEvent'");
        view7f090294 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap submits
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.implementClickEvent(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_type_cancel_button, "method 'implementClickEvent'");
        view7f090292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.implementClickEvent(clickedView);
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Read from resources, not from a view, so unbind does not clear this array.
        target.serviceTypeArray = res.getStringArray(R.array.service_type_array);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddServiceTypeDialogFragment target = this.target;
        // Clearing target first makes a second unbind call fail here rather than touch cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serviceTypeSpinner = null;
        target.enterRemarks = null;
        target.enterQty = null;

        // Removing the listeners releases their references to the fragment.
        view7f090294.setOnClickListener(null);
        view7f090294 = null;
        view7f090292.setOnClickListener(null);
        view7f090292 = null;
    }
}
