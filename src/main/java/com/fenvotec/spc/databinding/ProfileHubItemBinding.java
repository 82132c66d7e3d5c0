/*
 * Binds the profile_hub_item layout under a LinearLayout root, giving typed access to its six
 * TextViews for address, city, code, mobile, name and zip code. Callers create it through inflate,
 * which inflates and then calls bind, or call bind on a view already inflated. bind looks the six
 * IDs up in a fixed order and jumps to the error path on the first one that is absent. The fields
 * are final and set only by the private constructor, so a binding always refers to one view tree.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class ProfileHubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileHubItemAddressLabel;

  @NonNull
  public final TextView profileHubItemCityLabel;

  @NonNull
  public final TextView profileHubItemCodeLabel;

  @NonNull
  public final TextView profileHubItemMobileLabel;

  @NonNull
  public final TextView profileHubItemNameLabel;

  @NonNull
  public final TextView profileHubItemZipCodeLabel;

  /**
   * Parameter order matches the alphabetical lookup order in bind. A new label must be added to
   * the fields, here and in the constructor call, in the same position.
   */
  private ProfileHubItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileHubItemAddressLabel, @NonNull TextView profileHubItemCityLabel,
      @NonNull TextView profileHubItemCodeLabel, @NonNull TextView profileHubItemMobileLabel,
      @NonNull TextView profileHubItemNameLabel, @NonNull TextView profileHubItemZipCodeLabel) {
    this.rootView = rootView;
    this.profileHubItemAddressLabel = profileHubItemAddressLabel;
    this.profileHubItemCityLabel = profileHubItemCityLabel;
    this.profileHubItemCodeLabel = profileHubItemCodeLabel;
    this.profileHubItemMobileLabel = profileHubItemMobileLabel;
    this.profileHubItemNameLabel = profileHubItemNameLabel;
    this.profileHubItemZipCodeLabel = profileHubItemZipCodeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_hub_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHubItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only profile_hub_item_zip_code_label is missing, five lookups succeed before the last one
    // breaks, and id still holds the zip-code label's ID for the message.
    missingId: {
      id = R.id.profile_hub_item_address_label;
      TextView profileHubItemAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemAddressLabel == null) {
        break missingId;
      }

      id = R.id.profile_hub_item_city_label;
      TextView profileHubItemCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemCityLabel == null) {
        break missingId;
      }

      id = R.id.profile_hub_item_code_label;
      TextView profileHubItemCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemCodeLabel == null) {
        break missingId;
      }

      id = R.id.profile_hub_item_mobile_label;
      TextView profileHubItemMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemMobileLabel == null) {
        break missingId;
      }

      id = R.id.profile_hub_item_name_label;
      TextView profileHubItemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemNameLabel == null) {
        break missingId;
      }

      id = R.id.profile_hub_item_zip_code_label;
      TextView profileHubItemZipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemZipCodeLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all six lookups pass, so a different root type
      // throws ClassCastException here.
      return new ProfileHubItemBinding((LinearLayout) rootView, profileHubItemAddressLabel,
          profileHubItemCityLabel, profileHubItemCodeLabel, profileHubItemMobileLabel,
          profileHubItemNameLabel, profileHubItemZipCodeLabel);
    }
    // The message gives the full resource name, such as
    // "com.fenvotec.spc:id/profile_hub_item_name_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
