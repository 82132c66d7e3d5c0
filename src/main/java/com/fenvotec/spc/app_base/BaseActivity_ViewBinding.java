/*
 * Binds the cancel ride button and the side menu icon of a BaseActivity to its onRideCancelClick
 * and onSideMenuClick methods through debounced click listeners, keeping both views so unbind can
 * detach them.
 */
package com.fenvotec.spc.app_base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view2131296389;

  private View view2131297060;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches from the window's decor view, so any view in the activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent; the string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.cancel_ride_button, "method 'onRideCancelClick'");
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRideCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_side_menu_icon, "method 'onSideMenuClick'");
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSideMenuClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
  }
}
