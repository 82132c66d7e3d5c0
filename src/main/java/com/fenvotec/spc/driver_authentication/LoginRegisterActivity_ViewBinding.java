/*
 * Connects LoginRegisterActivity to its layout. It finds the image view, attaches debounced click
 * listeners that send the three buttons to implementClickEvents, and reads the rider-app package
 * name from resources. References to the three buttons are kept so unbind can detach their
 * listeners.
 */
package com.fenvotec.spc.driver_authentication;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  private LoginRegisterActivity target;

  /**
   * Holds the sign_in_button view so unbind can remove its listener.
   */
  private View view7f09029d;

  /**
   * Holds the forgot_password view so unbind can remove its listener.
   */
  private View view7f09011b;

  /**
   * Holds the looking_for_rider_app view so unbind can remove its listener.
   */
  private View view7f09016a;

  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    // Searches the whole activity window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.loginRegisterImageView = Utils.findRequiredViewAsType(source, R.id.login_register_image_view, "field 'loginRegisterImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'implementClickEvents'");
    view7f09029d = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not start
    // DriverAuthenticationActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.implementClickEvents(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'implementClickEvents'");
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.implementClickEvents(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.looking_for_rider_app, "method 'implementClickEvents'");
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.implementClickEvents(clickedView);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved through the source view's context, so the current configuration's resources are
    // used.
    target.riderAppPackageName = res.getString(R.string.rider_app_pkg_name);
  }

  @Override
  public void unbind() {
    LoginRegisterActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginRegisterImageView = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
  }
}
