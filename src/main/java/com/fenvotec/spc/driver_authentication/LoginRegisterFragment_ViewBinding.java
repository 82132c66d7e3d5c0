/*
 * Connects LoginRegisterFragment to its inflated view. It binds the switch and both text fields,
 * sends the main sign-in button's debounced clicks to onButtonClick, and reads the sign-in string.
 * The button reference is kept so unbind can remove its listener.
 */
package com.fenvotec.spc.driver_authentication;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class LoginRegisterFragment_ViewBinding implements Unbinder {
  private LoginRegisterFragment target;

  /**
   * Holds the main_sign_in_button view so unbind can remove its listener.
   */
  private View view7f09016e;

  /**
   * source is the fragment's root view, so lookups stay within the fragment layout.
   */
  public LoginRegisterFragment_ViewBinding(final LoginRegisterFragment target, View source) {
    this.target = target;

    View view;
    target.loginUserTypeSwitch = Utils.findRequiredViewAsType(source, R.id.login_user_type_switch, "field 'loginUserTypeSwitch'", SwitchCompat.class);
    target.enterPassword = Utils.findRequiredViewAsType(source, R.id.enter_login_password, "field 'enterPassword'", EditText.class);
    // Throws if the view is missing or is not an EditText, so the layout must contain this id.
    target.enterMobileNumber = Utils.findRequiredViewAsType(source, R.id.enter_login_mobile_number, "field 'enterMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.main_sign_in_button, "method 'onButtonClick'");
    view7f09016e = view;
    // Debounced, so fast repeated taps do not trigger several OTP requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Used by the fragment as the toolbar title in onViewCreated.
    target.signInString = res.getString(R.string.sign_in);
  }

  @Override
  public void unbind() {
    LoginRegisterFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginUserTypeSwitch = null;
    target.enterPassword = null;
    target.enterMobileNumber = null;

    // Removing the listener drops its captured reference to the fragment.
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
  }
}
