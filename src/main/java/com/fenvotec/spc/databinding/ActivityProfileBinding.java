/*
 * Maps the activity_profile layout's ten required views, a list, a toolbar, a round image view and
 * several text labels, onto typed final fields. inflate creates the view tree and passes its root
 * to bind, which looks up each child by id in a fixed order. The private constructor stores the
 * views only after every lookup succeeds; otherwise bind throws, naming the first missing id.
 * Unlike the other bindings here, the root is a LinearLayout.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the root to LinearLayout, so a layout whose root is
   * another class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null, since the constructor is reached only when all ten
   * lookups found a view.
   */
  @NonNull
  public final ListView profileHubsConnectedListView;

  @NonNull
  public final TextView profileHubsCoonectedLabel;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library and is looked up like any
   * other view.
   */
  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final TextView profileUserEmailLabel;

  @NonNull
  public final TextView profileUserNameLabel;

  @NonNull
  public final TextView profileUserNumberLabel;

  @NonNull
  public final TextView role1;

  @NonNull
  public final TextView role2;

  @NonNull
  public final TextView role3;

  /**
   * Private: bind is the only caller, and it passes the views in lookup order.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ListView profileHubsConnectedListView, @NonNull TextView profileHubsCoonectedLabel,
      @NonNull CircleImageView profileImageView, @NonNull Toolbar profileToolbar,
      @NonNull TextView profileUserEmailLabel, @NonNull TextView profileUserNameLabel,
      @NonNull TextView profileUserNumberLabel, @NonNull TextView role1, @NonNull TextView role2,
      @NonNull TextView role3) {
    this.rootView = rootView;
    this.profileHubsConnectedListView = profileHubsConnectedListView;
    this.profileHubsCoonectedLabel = profileHubsCoonectedLabel;
    this.profileImageView = profileImageView;
    this.profileToolbar = profileToolbar;
    this.profileUserEmailLabel = profileUserEmailLabel;
    this.profileUserNameLabel = profileUserNameLabel;
    this.profileUserNumberLabel = profileUserNumberLabel;
    this.role1 = role1;
    this.role2 = role2;
    this.role3 = role3;
  }

  /**
   * Returns the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with true the inflater returns the parent and bind
    // would be handed the wrong view. The parent is still passed so the root's layout parameters
    // are made for it.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // The root is attached by hand instead, so parent must not be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root of this layout; it must be a LinearLayout that contains all ten ids.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still identifies the child that was not
      // found.
      id = R.id.profile_hubs_connected_list_view;
      // A view that exists under this id but is not a ListView causes ClassCastException at this
      // assignment.
      ListView profileHubsConnectedListView = ViewBindings.findChildViewById(rootView, id);
      if (profileHubsConnectedListView == null) {
        break missingId;
      }

      id = R.id.profile_hubs_coonected_label;
      TextView profileHubsCoonectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubsCoonectedLabel == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.profile_user_email_label;
      TextView profileUserEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileUserEmailLabel == null) {
        break missingId;
      }

      id = R.id.profile_user_name_label;
      TextView profileUserNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileUserNameLabel == null) {
        break missingId;
      }

      id = R.id.profile_user_number_label;
      TextView profileUserNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileUserNumberLabel == null) {
        break missingId;
      }

      id = R.id.role1;
      TextView role1 = ViewBindings.findChildViewById(rootView, id);
      if (role1 == null) {
        break missingId;
      }

      id = R.id.role2;
      TextView role2 = ViewBindings.findChildViewById(rootView, id);
      if (role2 == null) {
        break missingId;
      }

      id = R.id.role3;
      TextView role3 = ViewBindings.findChildViewById(rootView, id);
      if (role3 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so none of these arguments is null.
      return new ActivityProfileBinding((LinearLayout) rootView, profileHubsConnectedListView,
          profileHubsCoonectedLabel, profileImageView, profileToolbar, profileUserEmailLabel,
          profileUserNameLabel, profileUserNumberLabel, role1, role2, role3);
    }
    // Example: if role2 is missing, the eight earlier lookups succeed, id stays R.id.role2, and
    // the thrown message names id/role2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
