/*
 * Binds the six child views of the add_service_type_dialog_layout layout under a RelativeLayout
 * root: two EditTexts, a Spinner, two Buttons and a TextView. inflate builds the tree and passes
 * its root to bind. bind looks up each id in turn and stops at the first one that is missing,
 * throwing NullPointerException with that id's name. When all six are found, it builds the binding
 * through the private constructor.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class AddServiceTypeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText enterQtyInput;

  @NonNull
  public final EditText enterRemarkInput;

  @NonNull
  public final Spinner selectServiceTypeSpinner;

  @NonNull
  public final Button serviceTypeCancelButton;

  @NonNull
  public final TextView serviceTypeDialogLabel;

  @NonNull
  public final Button serviceTypeSubmitButton;

  /**
   * Reachable only from bind, so every stored reference has already been checked for null.
   */
  private AddServiceTypeDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText enterQtyInput, @NonNull EditText enterRemarkInput,
      @NonNull Spinner selectServiceTypeSpinner, @NonNull Button serviceTypeCancelButton,
      @NonNull TextView serviceTypeDialogLabel, @NonNull Button serviceTypeSubmitButton) {
    this.rootView = rootView;
    this.enterQtyInput = enterQtyInput;
    this.enterRemarkInput = enterRemarkInput;
    this.selectServiceTypeSpinner = selectServiceTypeSpinner;
    this.serviceTypeCancelButton = serviceTypeCancelButton;
    this.serviceTypeDialogLabel = serviceTypeDialogLabel;
    this.serviceTypeSubmitButton = serviceTypeSubmitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddServiceTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams during inflation even when the root is not attached. The root
   * is added only through addView when attachToParent is true, and that case needs a non-null
   * parent.
   */
  @NonNull
  public static AddServiceTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_service_type_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddServiceTypeDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before every lookup, so on break it names the missing view. For example, with no
    // select_service_type_spinner, both inputs are found, id becomes
    // R.id.select_service_type_spinner, and the three later lookups are skipped.
    missingId: {
      id = R.id.enter_qty_input;
      EditText enterQtyInput = ViewBindings.findChildViewById(rootView, id);
      if (enterQtyInput == null) {
        break missingId;
      }

      id = R.id.enter_remark_input;
      EditText enterRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (enterRemarkInput == null) {
        break missingId;
      }

      id = R.id.select_service_type_spinner;
      Spinner selectServiceTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectServiceTypeSpinner == null) {
        break missingId;
      }

      id = R.id.service_type_cancel_button;
      Button serviceTypeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeCancelButton == null) {
        break missingId;
      }

      id = R.id.service_type_dialog_label;
      TextView serviceTypeDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeDialogLabel == null) {
        break missingId;
      }

      id = R.id.service_type_submit_button;
      Button serviceTypeSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeSubmitButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other class throws
      // ClassCastException here.
      return new AddServiceTypeDialogLayoutBinding((RelativeLayout) rootView, enterQtyInput,
          enterRemarkInput, selectServiceTypeSpinner, serviceTypeCancelButton,
          serviceTypeDialogLabel, serviceTypeSubmitButton);
    }
    // Reached only through break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
