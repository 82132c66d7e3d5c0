/*
 * Binds the otp_verification_fragment layout under a LinearLayout root. It holds four EditTexts
 * for the code, a resend Button, a TextView used as the change-number control and a message label.
 * inflate creates the tree and passes it to bind, which is the only place instances are built.
 * bind checks the seven IDs in sequence and throws on the first one not found, so a returned
 * binding always has all seven views.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class OtpVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so only TextView members are available on it
   * without a cast.
   */
  @NonNull
  public final TextView otpChangeNumberButton;

  /**
   * The four inputs appear in alphabetical order of their names (four, one, three, two), not in
   * digit order. Code that walks them as a sequence must order them itself.
   */
  @NonNull
  public final EditText otpInputFour;

  @NonNull
  public final EditText otpInputOne;

  @NonNull
  public final EditText otpInputThree;

  @NonNull
  public final EditText otpInputTwo;

  @NonNull
  public final Button otpResendButton;

  @NonNull
  public final TextView verifyOtpMessageLabel;

  private OtpVerificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otpChangeNumberButton, @NonNull EditText otpInputFour,
      @NonNull EditText otpInputOne, @NonNull EditText otpInputThree,
      @NonNull EditText otpInputTwo, @NonNull Button otpResendButton,
      @NonNull TextView verifyOtpMessageLabel) {
    this.rootView = rootView;
    this.otpChangeNumberButton = otpChangeNumberButton;
    this.otpInputFour = otpInputFour;
    this.otpInputOne = otpInputOne;
    this.otpInputThree = otpInputThree;
    this.otpInputTwo = otpInputTwo;
    this.otpResendButton = otpResendButton;
    this.verifyOtpMessageLabel = verifyOtpMessageLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otp_verification_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if otp_input_three is absent, the change-number, four and one lookups pass, and
    // id is left as R.id.otp_input_three. The two, resend and label lookups never run.
    missingId: {
      id = R.id.otp_change_number_button;
      TextView otpChangeNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (otpChangeNumberButton == null) {
        break missingId;
      }

      id = R.id.otp_input_four;
      EditText otpInputFour = ViewBindings.findChildViewById(rootView, id);
      if (otpInputFour == null) {
        break missingId;
      }

      id = R.id.otp_input_one;
      EditText otpInputOne = ViewBindings.findChildViewById(rootView, id);
      if (otpInputOne == null) {
        break missingId;
      }

      id = R.id.otp_input_three;
      EditText otpInputThree = ViewBindings.findChildViewById(rootView, id);
      if (otpInputThree == null) {
        break missingId;
      }

      id = R.id.otp_input_two;
      EditText otpInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (otpInputTwo == null) {
        break missingId;
      }

      id = R.id.otp_resend_button;
      Button otpResendButton = ViewBindings.findChildViewById(rootView, id);
      if (otpResendButton == null) {
        break missingId;
      }

      id = R.id.verify_otp_message_label;
      TextView verifyOtpMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpMessageLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order. Swapping two EditText arguments
      // would still compile but attach the wrong input to a field.
      return new OtpVerificationFragmentBinding((LinearLayout) rootView, otpChangeNumberButton,
          otpInputFour, otpInputOne, otpInputThree, otpInputTwo, otpResendButton,
          verifyOtpMessageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
