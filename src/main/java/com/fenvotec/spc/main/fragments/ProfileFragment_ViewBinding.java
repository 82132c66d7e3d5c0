/*
 * Connects ProfileFragment's view fields to the views in its inflated layout. The constructor
 * finds each view by id and assigns it to its field, and unbind sets every one of those fields
 * back to null. The binding keeps the fragment as its target until unbind, which may run only
 * once.
 */
package com.fenvotec.spc.main.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment so that unbind knows which one to clear; it is null after unbind.
   */
  private ProfileFragment target;

  /**
   * Every lookup is required. A missing id, or a view of a different type, makes
   * findRequiredViewAsType throw with the quoted field description in its message, so a layout
   * change that drops or retypes one of these views fails at bind time rather than later.
   */
  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.profile_toolbar, "field 'toolbar'", Toolbar.class);
    target.llListHub = Utils.findRequiredViewAsType(source, R.id.llListHub, "field 'llListHub'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'imageView'", CircleImageView.class);
    target.userNameLabel = Utils.findRequiredViewAsType(source, R.id.profile_user_name_label, "field 'userNameLabel'", TextView.class);
    target.userEmailLabel = Utils.findRequiredViewAsType(source, R.id.profile_user_email_label, "field 'userEmailLabel'", TextView.class);
    target.userNumberLabel = Utils.findRequiredViewAsType(source, R.id.profile_user_number_label, "field 'userNumberLabel'", TextView.class);
    target.hubsConnectedLabel = Utils.findRequiredViewAsType(source, R.id.profile_hubs_coonected_label, "field 'hubsConnectedLabel'", TextView.class);
    target.hubsListView = Utils.findRequiredViewAsType(source, R.id.profile_hubs_connected_list_view, "field 'hubsListView'", RecyclerView.class);
    target.role2 = Utils.findRequiredViewAsType(source, R.id.role2, "field 'role2'", TextView.class);
    target.role1 = Utils.findRequiredViewAsType(source, R.id.role1, "field 'role1'", TextView.class);
    target.role3 = Utils.findRequiredViewAsType(source, R.id.role3, "field 'role3'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.rlLogistics = Utils.findRequiredViewAsType(source, R.id.rlLogistics, "field 'rlLogistics'", RelativeLayout.class);
    target.rlCustomerRegistration = Utils.findRequiredViewAsType(source, R.id.rlCustomerRegistration, "field 'rlCustomerRegistration'", RelativeLayout.class);
    target.rlLogout = Utils.findRequiredViewAsType(source, R.id.rlLogout, "field 'rlLogout'", RelativeLayout.class);
    target.rlAttendance = Utils.findRequiredViewAsType(source, R.id.rlAttendance, "field 'rlAttendance'", RelativeLayout.class);
    target.rlRequest = Utils.findRequiredViewAsType(source, R.id.rlRequest, "field 'rlRequest'", RelativeLayout.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rlUser, "field 'rlUser'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is cleared on the first one. Nulling
   * the fields lets the views be released while the fragment itself lives on.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llListHub = null;
    target.imageView = null;
    target.userNameLabel = null;
    target.userEmailLabel = null;
    target.userNumberLabel = null;
    target.hubsConnectedLabel = null;
    target.hubsListView = null;
    target.role2 = null;
    target.role1 = null;
    target.role3 = null;
    target.userName = null;
    target.rlLogistics = null;
    target.rlCustomerRegistration = null;
    target.rlLogout = null;
    target.rlAttendance = null;
    target.rlRequest = null;
    target.rlUser = null;
  }
}
