/*
 * Binds the views of toolbar_layout, whose root is a Toolbar, into final public fields. The
 * inflate overloads build the hierarchy without attaching it, add it to parent on request, and
 * delegate to bind. bind looks up six child views by id in order and throws a NullPointerException
 * naming the first one that is missing. commonToolbar is not looked up: it is the root itself, so
 * commonToolbar and getRoot return the same object.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView cancelRideButton;

  /**
   * Refers to the same Toolbar instance as rootView, not to a nested toolbar.
   */
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView onRideCallButton;

  @NonNull
  public final TextView onRideInfoButton;

  @NonNull
  public final SwitchCompat onlineOfflineModeSwitch;

  @NonNull
  public final ImageView toolbarSideMenuIcon;

  @NonNull
  public final TextView toolbarTitleLabel;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull TextView cancelRideButton,
      @NonNull Toolbar commonToolbar, @NonNull ImageView onRideCallButton,
      @NonNull TextView onRideInfoButton, @NonNull SwitchCompat onlineOfflineModeSwitch,
      @NonNull ImageView toolbarSideMenuIcon, @NonNull TextView toolbarTitleLabel) {
    this.rootView = rootView;
    this.cancelRideButton = cancelRideButton;
    this.commonToolbar = commonToolbar;
    this.onRideCallButton = onRideCallButton;
    this.onRideInfoButton = onRideInfoButton;
    this.onlineOfflineModeSwitch = onlineOfflineModeSwitch;
    this.toolbarSideMenuIcon = toolbarSideMenuIcon;
    this.toolbarTitleLabel = toolbarTitleLabel;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the Toolbar root's layout width and height attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the Toolbar, so the cast in bind holds even
    // when the result is later added to parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      // If cancel_ride_button is absent, binding stops here, and the exception names that id
      // before the root is even cast.
      id = R.id.cancel_ride_button;
      TextView cancelRideButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRideButton == null) {
        break missingId;
      }

      // The root carries the toolbar's own id, so it is taken by cast rather than searched for. A
      // root that is not a Toolbar throws a ClassCastException at this point, before the remaining
      // five lookups.
      Toolbar commonToolbar = (Toolbar) rootView;

      id = R.id.on_ride_call_button;
      ImageView onRideCallButton = ViewBindings.findChildViewById(rootView, id);
      if (onRideCallButton == null) {
        break missingId;
      }

      id = R.id.on_ride_info_button;
      TextView onRideInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (onRideInfoButton == null) {
        break missingId;
      }

      id = R.id.online_offline_mode_switch;
      SwitchCompat onlineOfflineModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineOfflineModeSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar_side_menu_icon;
      ImageView toolbarSideMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSideMenuIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title_label;
      TextView toolbarTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLabel == null) {
        break missingId;
      }

      // The root appears twice in the constructor call, once as rootView and once as
      // commonToolbar.
      return new ToolbarLayoutBinding((Toolbar) rootView, cancelRideButton, commonToolbar,
          onRideCallButton, onRideInfoButton, onlineOfflineModeSwitch, toolbarSideMenuIcon,
          toolbarTitleLabel);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
