/*
 * Holds typed references to the root RelativeLayout and the two buttons of the
 * activity_barcode_scan layout. inflate creates the layout and passes it to bind, which finds each
 * button by ID and builds the binding, or throws naming the first ID it cannot find.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class ActivityBarcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnScanNow;

  @NonNull
  public final Button btnSyncNow;

  private ActivityBarcodeScanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnScanNow,
      @NonNull Button btnSyncNow) {
    this.rootView = rootView;
    this.btnScanNow = btnScanNow;
    this.btnSyncNow = btnSyncNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the view can be added explicitly below; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_barcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id set to the view that was not found, which the error after the block
    // reports.
    missingId: {
      id = R.id.btnScanNow;
      Button btnScanNow = ViewBindings.findChildViewById(rootView, id);
      if (btnScanNow == null) {
        break missingId;
      }

      id = R.id.btnSyncNow;
      Button btnSyncNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncNow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ActivityBarcodeScanBinding((RelativeLayout) rootView, btnScanNow, btnSyncNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message ends with the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
