/*
 * Binds DriverAuthenticationActivity's titleLabel from a view tree, and clears it on unbind.
 */
package com.fenvotec.spc.driver_authentication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class DriverAuthenticationActivity_ViewBinding implements Unbinder {
  private DriverAuthenticationActivity target;

  public DriverAuthenticationActivity_ViewBinding(DriverAuthenticationActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DriverAuthenticationActivity_ViewBinding(DriverAuthenticationActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.login_register_title_label, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverAuthenticationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
  }
}
