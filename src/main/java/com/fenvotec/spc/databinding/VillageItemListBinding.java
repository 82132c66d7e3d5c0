/*
 * Binds the village_item_list layout, a LinearLayout root with one required TextView, into a
 * holder with a single public field. inflate builds the view without attaching it, attaches it to
 * parent when asked, and calls bind. bind throws a NullPointerException naming village_name if
 * that child is absent.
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

public final class VillageItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView villageName;

  private VillageItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView villageName) {
    this.rootView = rootView;
    this.villageName = villageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the LinearLayout, and bind can cast it.
    View root = inflater.inflate(R.layout.village_item_list, parent, false);
    // Calls addView on parent, which therefore must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageItemListBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      // The only required child; if it is missing, the block is left and the message names this
      // id.
      id = R.id.village_name;
      TextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type surfaces as a
      // ClassCastException.
      return new VillageItemListBinding((LinearLayout) rootView, villageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
