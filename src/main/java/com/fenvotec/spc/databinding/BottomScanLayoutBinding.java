/*
 * Binds the bottom_scan_layout layout, whose only looked-up child is the btnSyncNow Button under a
 * RelativeLayout root. inflate builds the tree and calls bind. bind either returns a binding
 * holding that button or throws NullPointerException naming the missing id.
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

public final class BottomScanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSyncNow;

  /**
   * Private, so an instance exists only after bind has found the button.
   */
  private BottomScanLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSyncNow) {
    this.rootView = rootView;
    this.btnSyncNow = btnSyncNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomScanLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always means btnSyncNow is absent, and id still holds
    // R.id.btnSyncNow for the error message.
    missingId: {
      id = R.id.btnSyncNow;
      Button btnSyncNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // RelativeLayout.
      return new BottomScanLayoutBinding((RelativeLayout) rootView, btnSyncNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
