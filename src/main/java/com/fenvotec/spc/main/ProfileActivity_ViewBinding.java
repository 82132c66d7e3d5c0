/*
 * Fills the ten annotated fields of ProfileActivity by looking up each id under a root view, which
 * is the window's decor view when only the activity is given. ProfileActivity calls
 * ButterKnife.bind(this) right after setContentView, and ButterKnife reaches this class's
 * one-argument constructor, so the lookups work only after the layout has been inflated.
 * findRequiredViewAsType throws an exception naming the field when an id is missing or its view
 * has another type, so a layout change that drops any of these ids fails at bind time, not later.
 * unbind nulls every field and may run only once.
 */
package com.fenvotec.spc.main;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.profile_toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'imageView'", CircleImageView.class);
    target.userNameLabel = Utils.findRequiredViewAsType(source, R.id.profile_user_name_label, "field 'userNameLabel'", TextView.class);
    target.userEmailLabel = Utils.findRequiredViewAsType(source, R.id.profile_user_email_label, "field 'userEmailLabel'", TextView.class);
    target.userNumberLabel = Utils.findRequiredViewAsType(source, R.id.profile_user_number_label, "field 'userNumberLabel'", TextView.class);
    target.hubsConnectedLabel = Utils.findRequiredViewAsType(source, R.id.profile_hubs_coonected_label, "field 'hubsConnectedLabel'", TextView.class);
    target.hubsListView = Utils.findRequiredViewAsType(source, R.id.profile_hubs_connected_list_view, "field 'hubsListView'", ListView.class);
    target.role2 = Utils.findRequiredViewAsType(source, R.id.role2, "field 'role2'", TextView.class);
    target.role1 = Utils.findRequiredViewAsType(source, R.id.role1, "field 'role1'", TextView.class);
    target.role3 = Utils.findRequiredViewAsType(source, R.id.role3, "field 'role3'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageView = null;
    target.userNameLabel = null;
    target.userEmailLabel = null;
    target.userNumberLabel = null;
    target.hubsConnectedLabel = null;
    target.hubsListView = null;
    target.role2 = null;
    target.role1 = null;
    target.role3 = null;
  }
}
