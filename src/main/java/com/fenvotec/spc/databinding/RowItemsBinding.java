/*
 * Binds the row_items layout, holding two TextViews, getId and status, under a RelativeLayout
 * root. inflate inflates the layout and passes it to bind. bind requires both IDs and throws a
 * NullPointerException naming the first one missing.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class RowItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * getId is a field holding the TextView with ID get_id. It is unrelated to View.getId and is
   * read without parentheses.
   */
  @NonNull
  public final TextView getId;

  @NonNull
  public final TextView status;

  private RowItemsBinding(@NonNull RelativeLayout rootView, @NonNull TextView getId,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.getId = getId;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_items, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If get_id is missing, id stays R.id.get_id and the status lookup is skipped.
    missingId: {
      id = R.id.get_id;
      TextView getId = ViewBindings.findChildViewById(rootView, id);
      if (getId == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException here.
      return new RowItemsBinding((RelativeLayout) rootView, getId, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
