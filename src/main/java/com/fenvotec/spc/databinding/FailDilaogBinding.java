/*
 * Binds the fail_dilaog layout, a RelativeLayout root that holds a remark Spinner, a free-text
 * remark EditText, an image, a heading TextView, and submit and cancel Buttons. inflate builds the
 * view tree, and bind gathers the six children by id. bind stops with a NullPointerException at
 * the first id it cannot find. The id names mix snake_case, such as enter_fail_remark_input, with
 * camelCase, such as failedImage and spinnerFailedRemark, and bind refers to each exactly as it is
 * declared.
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

public final class FailDilaogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText, so the id must name an EditText or a subclass of it in the layout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText enterFailRemarkInput;

  @NonNull
  public final ImageView failedImage;

  @NonNull
  public final Button serviceTypeCancelButton;

  @NonNull
  public final TextView serviceTypeDialogLabel;

  @NonNull
  public final Button serviceTypeSubmitButton;

  @NonNull
  public final Spinner spinnerFailedRemark;

  /**
   * The two Buttons come in by position, with the label between them. Swapping cancel and submit
   * in the call compiles but wires each field to the other button.
   */
  private FailDilaogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText enterFailRemarkInput, @NonNull ImageView failedImage,
      @NonNull Button serviceTypeCancelButton, @NonNull TextView serviceTypeDialogLabel,
      @NonNull Button serviceTypeSubmitButton, @NonNull Spinner spinnerFailedRemark) {
    this.rootView = rootView;
    this.enterFailRemarkInput = enterFailRemarkInput;
    this.failedImage = failedImage;
    this.serviceTypeCancelButton = serviceTypeCancelButton;
    this.serviceTypeDialogLabel = serviceTypeDialogLabel;
    this.serviceTypeSubmitButton = serviceTypeSubmitButton;
    this.spinnerFailedRemark = spinnerFailedRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is left detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fail_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailDilaogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. If both the EditText and the
      // Spinner are missing, only enter_fail_remark_input appears in the message.
      id = R.id.enter_fail_remark_input;
      EditText enterFailRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (enterFailRemarkInput == null) {
        break missingId;
      }

      id = R.id.failedImage;
      ImageView failedImage = ViewBindings.findChildViewById(rootView, id);
      if (failedImage == null) {
        break missingId;
      }

      id = R.id.service_type_cancel_button;
      // Assigning the generic result to Button means a plain TextView at this id throws
      // ClassCastException instead of breaking out.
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

      // This is the last of the six lookups. If only the spinner is missing, the message ends in
      // id/spinnerFailedRemark.
      id = R.id.spinnerFailedRemark;
      Spinner spinnerFailedRemark = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFailedRemark == null) {
        break missingId;
      }

      // Reaching this line means all six views exist; the root must also be a RelativeLayout for
      // the cast to pass.
      return new FailDilaogBinding((RelativeLayout) rootView, enterFailRemarkInput, failedImage,
          serviceTypeCancelButton, serviceTypeDialogLabel, serviceTypeSubmitButton,
          spinnerFailedRemark);
    }
    // The label is reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
