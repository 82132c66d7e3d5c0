/*
 * Gives typed access to the eight required views of the activity_login_register layout. An inflate
 * overload inflates the layout and joins it to a parent only through an explicit addView, then
 * passes the root to bind. bind checks each id in a fixed order and builds the object only when
 * all of them are present; otherwise it throws with the missing id's name.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class ActivityLoginRegisterBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root to RelativeLayout, so a root
   * of any other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and non-null, because the constructor is called only after each
   * lookup in bind has found its view.
   */
  @NonNull
  public final TextView appNameLabel;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout loginRegisterButtonLayout;

  @NonNull
  public final ImageView loginRegisterImageView;

  @NonNull
  public final TextView lookingForRiderApp;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button signInButton;

  /**
   * Private; bind is its only caller.
   */
  private ActivityLoginRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appNameLabel, @NonNull TextView driverLabel,
      @NonNull TextView forgotPassword, @NonNull LinearLayout loginRegisterButtonLayout,
      @NonNull ImageView loginRegisterImageView, @NonNull TextView lookingForRiderApp,
      @NonNull Button registerButton, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.appNameLabel = appNameLabel;
    this.driverLabel = driverLabel;
    this.forgotPassword = forgotPassword;
    this.loginRegisterButtonLayout = loginRegisterButtonLayout;
    this.loginRegisterImageView = loginRegisterImageView;
    this.lookingForRiderApp = lookingForRiderApp;
    this.registerButton = registerButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent set to false.
   */
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, whereas
    // true would return the parent. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout, not just one from inflate.
   */
  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before the lookup, so it still names the absent view when the block is left by
      // break.
      id = R.id.app_name_label;
      // If a view exists under this id but is of another class, this assignment raises
      // ClassCastException.
      TextView appNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (appNameLabel == null) {
        break missingId;
      }

      id = R.id.driver_label;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login_register_button_layout;
      LinearLayout loginRegisterButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterButtonLayout == null) {
        break missingId;
      }

      id = R.id.login_register_image_view;
      ImageView loginRegisterImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterImageView == null) {
        break missingId;
      }

      id = R.id.looking_for_rider_app;
      TextView lookingForRiderApp = ViewBindings.findChildViewById(rootView, id);
      if (lookingForRiderApp == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      return new ActivityLoginRegisterBinding((RelativeLayout) rootView, appNameLabel, driverLabel,
          forgotPassword, loginRegisterButtonLayout, loginRegisterImageView, lookingForRiderApp,
          registerButton, signInButton);
    }
    // Example: with no sign_in_button in the layout, the first seven lookups succeed, id is left
    // as R.id.sign_in_button, and the message names id/sign_in_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
