/*
 * Holds the ten child views of one new_request_custom_row_layout card. These are five TextView
 * labels, two ImageViews, a plain View, a LinearLayout and a SwitchCompat. Instances come only
 * from bind, either directly or through inflate, which creates the card and then calls bind. bind
 * checks the ten IDs one after another and stops at the first missing one, so the message names
 * only that ID even if others are also absent. Because each field is final and non-null, code
 * holding a binding can fill a row without null checks.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class NewRequestCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView newRequestRowAddressLabel;

  @NonNull
  public final ImageView newRequestRowDateIcon;

  @NonNull
  public final TextView newRequestRowDateLabel;

  @NonNull
  public final View newRequestRowDivider;

  @NonNull
  public final ImageView newRequestRowHubIcon;

  @NonNull
  public final TextView newRequestRowHubLabel;

  @NonNull
  public final LinearLayout newRequestRowHubLayout;

  @NonNull
  public final TextView newRequestRowIdLabel;

  @NonNull
  public final TextView newRequestRowNameLabel;

  @NonNull
  public final SwitchCompat newRequestRowSwitch;

  /**
   * Parameters follow the alphabetical order of the IDs that bind looks up. Adding a view means
   * adding it to the fields, to this parameter list and to the call in bind, all in matching
   * order.
   */
  private NewRequestCustomRowLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView newRequestRowAddressLabel, @NonNull ImageView newRequestRowDateIcon,
      @NonNull TextView newRequestRowDateLabel, @NonNull View newRequestRowDivider,
      @NonNull ImageView newRequestRowHubIcon, @NonNull TextView newRequestRowHubLabel,
      @NonNull LinearLayout newRequestRowHubLayout, @NonNull TextView newRequestRowIdLabel,
      @NonNull TextView newRequestRowNameLabel, @NonNull SwitchCompat newRequestRowSwitch) {
    this.rootView = rootView;
    this.newRequestRowAddressLabel = newRequestRowAddressLabel;
    this.newRequestRowDateIcon = newRequestRowDateIcon;
    this.newRequestRowDateLabel = newRequestRowDateLabel;
    this.newRequestRowDivider = newRequestRowDivider;
    this.newRequestRowHubIcon = newRequestRowHubIcon;
    this.newRequestRowHubLabel = newRequestRowHubLabel;
    this.newRequestRowHubLayout = newRequestRowHubLayout;
    this.newRequestRowIdLabel = newRequestRowIdLabel;
    this.newRequestRowNameLabel = newRequestRowNameLabel;
    this.newRequestRowSwitch = newRequestRowSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRequestCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRequestCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation but the card is not attached by the
    // inflater itself.
    View root = inflater.inflate(R.layout.new_request_custom_row_layout, parent, false);
    // parent must be non-null if attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRequestCustomRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so on a break id names the failing view.
    // For example, if the layout lacks new_request_row_hub_layout, six lookups succeed, the
    // seventh breaks, and the last three are never tried.
    missingId: {
      id = R.id.new_request_row_address_label;
      TextView newRequestRowAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowAddressLabel == null) {
        break missingId;
      }

      id = R.id.new_request_row_date_icon;
      ImageView newRequestRowDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowDateIcon == null) {
        break missingId;
      }

      id = R.id.new_request_row_date_label;
      TextView newRequestRowDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowDateLabel == null) {
        break missingId;
      }

      id = R.id.new_request_row_divider;
      // The divider is typed as plain View, so a view of any class under this ID satisfies the
      // lookup.
      View newRequestRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowDivider == null) {
        break missingId;
      }

      id = R.id.new_request_row_hub_icon;
      ImageView newRequestRowHubIcon = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowHubIcon == null) {
        break missingId;
      }

      id = R.id.new_request_row_hub_label;
      TextView newRequestRowHubLabel = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowHubLabel == null) {
        break missingId;
      }

      id = R.id.new_request_row_hub_layout;
      // The hub container must be a LinearLayout; a different class under this ID fails at this
      // assignment with ClassCastException.
      LinearLayout newRequestRowHubLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowHubLayout == null) {
        break missingId;
      }

      id = R.id.new_request_row_id_label;
      TextView newRequestRowIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowIdLabel == null) {
        break missingId;
      }

      id = R.id.new_request_row_name_label;
      TextView newRequestRowNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowNameLabel == null) {
        break missingId;
      }

      id = R.id.new_request_row_switch;
      SwitchCompat newRequestRowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowSwitch == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be a CardView or a
      // ClassCastException is thrown here after all ten lookups pass.
      return new NewRequestCustomRowLayoutBinding((CardView) rootView, newRequestRowAddressLabel,
          newRequestRowDateIcon, newRequestRowDateLabel, newRequestRowDivider, newRequestRowHubIcon,
          newRequestRowHubLabel, newRequestRowHubLayout, newRequestRowIdLabel, newRequestRowNameLabel,
          newRequestRowSwitch);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
