/*
 * Binds one pickup_service_type_custom_row_layout row, holding its quantity, remark and
 * service-type TextViews under a LinearLayout root. inflate inflates the row and then calls bind,
 * which finds each label by ID and builds the instance only once all three are present. The first
 * missing ID ends the lookups and is reported by resource name in a NullPointerException.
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

public final class PickupServiceTypeCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickupRowQtyLabel;

  @NonNull
  public final TextView pickupRowRemarkLabel;

  @NonNull
  public final TextView pickupRowServiceTypeLabel;

  private PickupServiceTypeCustomRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickupRowQtyLabel, @NonNull TextView pickupRowRemarkLabel,
      @NonNull TextView pickupRowServiceTypeLabel) {
    this.rootView = rootView;
    this.pickupRowQtyLabel = pickupRowQtyLabel;
    this.pickupRowRemarkLabel = pickupRowRemarkLabel;
    this.pickupRowServiceTypeLabel = pickupRowServiceTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupServiceTypeCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupServiceTypeCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row layout parameters for that parent
    // while leaving insertion to the check below.
    View root = inflater.inflate(R.layout.pickup_service_type_custom_row_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupServiceTypeCustomRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if pickup_row_remark_label is absent, the quantity lookup passes, id is left as
    // R.id.pickup_row_remark_label, and the service-type lookup is skipped.
    missingId: {
      id = R.id.pickup_row_qty_label;
      TextView pickupRowQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupRowQtyLabel == null) {
        break missingId;
      }

      id = R.id.pickup_row_remark_label;
      TextView pickupRowRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupRowRemarkLabel == null) {
        break missingId;
      }

      id = R.id.pickup_row_service_type_label;
      TextView pickupRowServiceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupRowServiceTypeLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new PickupServiceTypeCustomRowLayoutBinding((LinearLayout) rootView, pickupRowQtyLabel,
          pickupRowRemarkLabel, pickupRowServiceTypeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
