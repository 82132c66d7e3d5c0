/*
 * Holds the views of the login_register_fragment layout: two EditTexts, a SwitchCompat and a
 * Button, all under a LinearLayout root. A caller gets an instance from inflate, or by passing an
 * already inflated view to bind. inflate defers to bind, so both paths run the same ID checks.
 * Every public field is final and set once by the private constructor, so the references stay tied
 * to the view tree they were found in.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class LoginRegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText enterLoginMobileNumber;

  @NonNull
  public final EditText enterLoginPassword;

  @NonNull
  public final SwitchCompat loginUserTypeSwitch;

  @NonNull
  public final Button mainSignInButton;

  private LoginRegisterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText enterLoginMobileNumber, @NonNull EditText enterLoginPassword,
      @NonNull SwitchCompat loginUserTypeSwitch, @NonNull Button mainSignInButton) {
    this.rootView = rootView;
    this.enterLoginMobileNumber = enterLoginMobileNumber;
    this.enterLoginPassword = enterLoginPassword;
    this.loginUserTypeSwitch = loginUserTypeSwitch;
    this.mainSignInButton = mainSignInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view comes back detached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_register_fragment, parent, false);
    // Attaching happens here rather than in the inflater call, and it requires a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in the order below, and each failure jumps past the return with id still
    // holding that ID. For example, if only main_sign_in_button is absent, the first three lookups
    // succeed and id ends as R.id.main_sign_in_button.
    missingId: {
      id = R.id.enter_login_mobile_number;
      EditText enterLoginMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterLoginMobileNumber == null) {
        break missingId;
      }

      id = R.id.enter_login_password;
      EditText enterLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterLoginPassword == null) {
        break missingId;
      }

      id = R.id.login_user_type_switch;
      // The result is typed as SwitchCompat, so a view of another class under this ID fails here
      // with ClassCastException, not through the missing-ID branch.
      SwitchCompat loginUserTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (loginUserTypeSwitch == null) {
        break missingId;
      }

      id = R.id.main_sign_in_button;
      Button mainSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInButton == null) {
        break missingId;
      }

      return new LoginRegisterFragmentBinding((LinearLayout) rootView, enterLoginMobileNumber,
          enterLoginPassword, loginUserTypeSwitch, mainSignInButton);
    }
    // The message carries the full resource name, such as
    // "com.fenvotec.spc:id/main_sign_in_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
