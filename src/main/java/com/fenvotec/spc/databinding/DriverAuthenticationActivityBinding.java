/*
 * Binds the driver_authentication_activity layout, a LinearLayout root that holds a FrameLayout
 * container and a title TextView. The one-argument inflate leaves the root detached for the caller
 * to place. The three-argument form can attach the root to a parent. Either way bind resolves the
 * container first and the title second, and it returns a binding only when both exist.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class DriverAuthenticationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the view with this id must be a FrameLayout or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout loginRegisterFrameContainer;

  @NonNull
  public final TextView loginRegisterTitleLabel;

  private DriverAuthenticationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loginRegisterFrameContainer,
      @NonNull TextView loginRegisterTitleLabel) {
    this.rootView = rootView;
    this.loginRegisterFrameContainer = loginRegisterFrameContainer;
    this.loginRegisterTitleLabel = loginRegisterTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_authentication_activity, parent, false);
    // parent must be non-null when attachToParent is true. When it is false, a null parent is
    // accepted and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverAuthenticationActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.login_register_frame_container;
      FrameLayout loginRegisterFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterFrameContainer == null) {
        break missingId;
      }

      id = R.id.login_register_title_label;
      TextView loginRegisterTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterTitleLabel == null) {
        break missingId;
      }

      // This line is reached only after both lookups have succeeded, so neither field can be null.
      // The root must be a LinearLayout for the cast to pass.
      return new DriverAuthenticationActivityBinding((LinearLayout) rootView,
          loginRegisterFrameContainer, loginRegisterTitleLabel);
    }
    // For a missing title, id still holds R.id.login_register_title_label, and its resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
