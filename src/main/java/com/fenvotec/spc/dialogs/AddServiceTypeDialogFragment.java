/*
 * Shows a non-cancelable dialog where the user picks a service type from a spinner and enters a
 * quantity and a remark, then hands a ServiceTypeModel to the host context. The static show helper
 * creates the fragment only when none is already attached under its tag. ButterKnife binds the
 * views in onViewCreated, the spinner listener keeps serviceType current, and the submit click
 * runs validation before building the model. The listener is taken from the context in onAttach.
 */
package com.fenvotec.spc.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvotec.spc.R;
import com.fenvotec.spc.pojo.ServiceTypeModel;
import com.fenvotec.spc.utils.KeyboardUtils;
import com.fenvotec.spc.utils.ToastUtils;

public class AddServiceTypeDialogFragment extends DialogFragment {
    @BindView(R.id.select_service_type_spinner)
    Spinner serviceTypeSpinner;

    @BindView(R.id.enter_remark_input)
    EditText enterRemarks;

    @BindView(R.id.enter_qty_input)
    EditText enterQty;

    @BindArray(R.array.service_type_array)
    String[] serviceTypeArray;
    /**
     * Stays null when the attaching context does not implement the interface, since the failed
     * cast is caught in onAttach.
     */
    private OnServiceTypeAddedListener onServiceTypeAddedListener;

    private Context context;
    private Unbinder unbinder;

    /**
     * Null until the spinner reports a selection; submit is refused while it is empty.
     */
    private String serviceType;

    public interface OnServiceTypeAddedListener {
        void onServiceAdded(ServiceTypeModel bean);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the adapter, the dialog and for hiding the keyboard, all of which run
        // after attach.
        this.context = context;
        try {
            onServiceTypeAddedListener = (OnServiceTypeAddedListener) context;
        } catch (Exception e) {
        }
    }


    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static AddServiceTypeDialogFragment newInstance() {
        Bundle args = new Bundle();
        AddServiceTypeDialogFragment fragment = new AddServiceTypeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_service_type_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The returned Unbinder must be released in onDestroyView so the fields stop pointing at
        // destroyed views.
        unbinder = ButterKnife.bind(this, view);
        setUpServiceTypeSpinner();
    }

    private void setUpServiceTypeSpinner() {
        // Relies on serviceTypeArray already being filled by the bind call in onViewCreated.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_custom_layout, serviceTypeArray);
        serviceTypeSpinner.setAdapter(arrayAdapter);
        serviceTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the same array the adapter was built from, so it maps directly
                // to the chosen label.
                serviceType = serviceTypeArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Built from the stored context; onAttach must have run first.
        Dialog dialog = new Dialog(context);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Touches outside and the back key do not close it, so the only ways out are the
            // submit and cancel buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    @OnClick({R.id.service_type_submit_button, R.id.service_type_cancel_button})
    void implementClickEvent(View view) {
        // One handler serves both buttons, told apart by view id.
        switch (view.getId()) {
            case R.id.service_type_cancel_button:
                dismiss();
                break;

            case R.id.service_type_submit_button:
                doValidation(view);
                break;
        }
    }

    private void doValidation(View view) {
        KeyboardUtils.hideSoftKeyboard(view, context);

        // Both inputs are trimmed, so whitespace-only entries count as empty.
        String qty = enterQty.getText().toString().trim();
        String remark = enterRemarks.getText().toString().trim();

        if (TextUtils.isEmpty(serviceType)) {
            ToastUtils.shortToast("Please select service type.");
        } else if (TextUtils.isEmpty(qty) || qty.equalsIgnoreCase("0")) {
            ToastUtils.shortToast("Please enter quantity.");
        } else if (TextUtils.isEmpty(remark)) {
            ToastUtils.shortToast("Please enter remark.");
        } else {
            // With no listener, no model is built, but the dialog still closes and the success
            // toast still shows.
            if (onServiceTypeAddedListener != null) {
                String enteredRemarks = enterRemarks.getText().toString().trim();
                ServiceTypeModel bean = new ServiceTypeModel();
                bean.setServiceType(serviceType);
                bean.setQty(qty);

                if (!TextUtils.isEmpty(enteredRemarks)) {
                    bean.setRemarks(enteredRemarks);
                }
                onServiceTypeAddedListener.onServiceAdded(bean);
            }
            // Dismissal happens after the callback, so the host receives the model while the
            // dialog is still showing.
            dismiss();
            ToastUtils.shortToast("Service type added successfully.");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling this twice would throw from the binding, and this runs once per view.
        unbinder.unbind();
    }

    public static void showAddServiceTypeDialogFragment(final FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
            return;
        }

        // The same tag is used in show below; an existing instance blocks a second dialog.
        Fragment prevFragment = fragmentManager.findFragmentByTag("AddServiceTypeDialogFragment");

        if (prevFragment == null) {
            AddServiceTypeDialogFragment fragment = AddServiceTypeDialogFragment.newInstance();
            // Zero means no custom theme, so the default dialog theme is used without a title.
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            fragment.setCancelable(false);
            fragment.show(fragmentManager, "AddServiceTypeDialogFragment");
        }
    }
}
