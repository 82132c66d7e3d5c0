/*
 * Wires the fragment's bound fields and its click method to the inflated view, and undoes that in
 * unbind. The constructor looks up each view by id and fails with the quoted field or method name
 * if a view is missing or of the wrong type. unbind nulls the fields, removes the click listeners
 * and clears the target, so a second unbind throws.
 */
package com.fenvotec.spc.driver_authentication;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

/**
 * Binds the OTP inputs, the message label and the two clicks of OTPVerificationFragment.
 */
public class OTPVerificationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; it doubles as the already-unbound flag.
   */
  private OTPVerificationFragment target;

  private View[] clickViews;

  public OTPVerificationFragment_ViewBinding(final OTPVerificationFragment target, View source) {
    this.target = target;

    target.otpInputOne = Utils.findRequiredViewAsType(source, R.id.otp_input_one, "field 'otpInputOne'", EditText.class);
    target.otpInputTwo = Utils.findRequiredViewAsType(source, R.id.otp_input_two, "field 'otpInputTwo'", EditText.class);
    target.otpInputThree = Utils.findRequiredViewAsType(source, R.id.otp_input_three, "field 'otpInputThree'", EditText.class);
    target.otpInputFour = Utils.findRequiredViewAsType(source, R.id.otp_input_four, "field 'otpInputFour'", EditText.class);
    target.verifyOtpMessageLabel = Utils.findRequiredViewAsType(source, R.id.verify_otp_message_label, "field 'verifyOtpMessageLabel'", TextView.class);
    // Both buttons go to the same onButtonClick, which switches on the clicked view's id.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.otp_resend_button, "method 'onButtonClick'"),
        Utils.findRequiredView(source, R.id.otp_change_number_button, "method 'onButtonClick'")};
    for (View view : clickViews) {
      // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so
      // a fast double tap runs onButtonClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onButtonClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    OTPVerificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.otpInputOne = null;
    target.otpInputTwo = null;
    target.otpInputThree = null;
    target.otpInputFour = null;
    target.verifyOtpMessageLabel = null;

    for (View view : clickViews) {
      // Removing the listeners drops their references to the fragment.
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
