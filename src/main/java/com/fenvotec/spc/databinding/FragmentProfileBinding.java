/*
 * Binds the profile fragment layout, rooted at a FrameLayout, to typed references for eighteen
 * child views. Among them are a RecyclerView, a CircleImageView, a Toolbar, six RelativeLayouts
 * and several TextViews. Both inflate overloads build the tree from R.layout.fragment_profile and
 * pass it to bind. bind looks up each child by id in a fixed order and either constructs the
 * binding with all of them or throws NullPointerException naming the first missing id. The
 * instance is immutable, and callers read its public fields after inflation.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llListHub;

  @NonNull
  public final RecyclerView profileHubsConnectedListView;

  @NonNull
  public final TextView profileHubsCoonectedLabel;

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
  public final RelativeLayout rlAttendance;

  @NonNull
  public final RelativeLayout rlCustomerRegistration;

  @NonNull
  public final RelativeLayout rlLogistics;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlRequest;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView role1;

  @NonNull
  public final TextView role2;

  @NonNull
  public final TextView role3;

  @NonNull
  public final TextView userName;

  /**
   * Called only from bind once every lookup succeeded. Many parameters share a type, so bind's
   * argument order must match this list exactly; e.g. swapping role1 and role2 would compile but
   * point each field at the other view.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llListHub,
      @NonNull RecyclerView profileHubsConnectedListView,
      @NonNull TextView profileHubsCoonectedLabel, @NonNull CircleImageView profileImageView,
      @NonNull Toolbar profileToolbar, @NonNull TextView profileUserEmailLabel,
      @NonNull TextView profileUserNameLabel, @NonNull TextView profileUserNumberLabel,
      @NonNull RelativeLayout rlAttendance, @NonNull RelativeLayout rlCustomerRegistration,
      @NonNull RelativeLayout rlLogistics, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlRequest, @NonNull RelativeLayout rlUser, @NonNull TextView role1,
      @NonNull TextView role2, @NonNull TextView role3, @NonNull TextView userName) {
    this.rootView = rootView;
    this.llListHub = llListHub;
    this.profileHubsConnectedListView = profileHubsConnectedListView;
    this.profileHubsCoonectedLabel = profileHubsCoonectedLabel;
    this.profileImageView = profileImageView;
    this.profileToolbar = profileToolbar;
    this.profileUserEmailLabel = profileUserEmailLabel;
    this.profileUserNameLabel = profileUserNameLabel;
    this.profileUserNumberLabel = profileUserNumberLabel;
    this.rlAttendance = rlAttendance;
    this.rlCustomerRegistration = rlCustomerRegistration;
    this.rlLogistics = rlLogistics;
    this.rlLogout = rlLogout;
    this.rlRequest = rlRequest;
    this.rlUser = rlUser;
    this.role1 = role1;
    this.role2 = role2;
    this.role3 = role3;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    // Labeled block: each failed lookup jumps past the return with id holding the id that failed,
    // so only the first missing view in this order is reported.
    missingId: {
      id = R.id.llListHub;
      // The view found for the id is cast to LinearLayout at this assignment, so a different view
      // class under this id throws ClassCastException rather than the missing-view error.
      LinearLayout llListHub = ViewBindings.findChildViewById(rootView, id);
      if (llListHub == null) {
        break missingId;
      }

      id = R.id.profile_hubs_connected_list_view;
      RecyclerView profileHubsConnectedListView = ViewBindings.findChildViewById(rootView, id);
      if (profileHubsConnectedListView == null) {
        break missingId;
      }

      id = R.id.profile_hubs_coonected_label;
      TextView profileHubsCoonectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubsCoonectedLabel == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      // CircleImageView is an ImageView subclass from the circleimageview library; the layout must
      // declare that class under this id or the typed lookup fails with ClassCastException.
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      // profile_toolbar is also bound by the attendance layout; each binding searches only under
      // its own root, so the shared id does not clash.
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

      id = R.id.rlAttendance;
      // The six RelativeLayout lookups are checked one at a time; a layout lacking both
      // rlLogistics and rlUser reports rlLogistics, the earlier one.
      RelativeLayout rlAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rlAttendance == null) {
        break missingId;
      }

      id = R.id.rlCustomerRegistration;
      RelativeLayout rlCustomerRegistration = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerRegistration == null) {
        break missingId;
      }

      id = R.id.rlLogistics;
      RelativeLayout rlLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rlLogistics == null) {
        break missingId;
      }

      id = R.id.rlLogout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rlRequest;
      RelativeLayout rlRequest = ViewBindings.findChildViewById(rootView, id);
      if (rlRequest == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.role1;
      // Duplicate ids are not detected: the lookup goes child by child and takes the first match
      // it finds.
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

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of any other class throws ClassCastException even
      // though every child was found.
      return new FragmentProfileBinding((FrameLayout) rootView, llListHub,
          profileHubsConnectedListView, profileHubsCoonectedLabel, profileImageView, profileToolbar,
          profileUserEmailLabel, profileUserNameLabel, profileUserNumberLabel, rlAttendance,
          rlCustomerRegistration, rlLogistics, rlLogout, rlRequest, rlUser, role1, role2, role3,
          userName);
    }
    // Reached only via break; the full resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
