/*
 * Binds the activity_new_request layout's list and toolbar to typed fields. inflate creates the
 * layout and passes its root to bind, which finds both children by id before building the object,
 * or throws naming the one that is missing.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class ActivityNewRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Neither public field can be null, because the constructor runs only after both lookups
   * succeed.
   */
  @NonNull
  public final RecyclerView newRequestRecyclerView;

  @NonNull
  public final Toolbar newRequestToolbar;

  /**
   * Private; only bind creates instances.
   */
  private ActivityNewRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView newRequestRecyclerView, @NonNull Toolbar newRequestToolbar) {
    this.rootView = rootView;
    this.newRequestRecyclerView = newRequestRecyclerView;
    this.newRequestToolbar = newRequestToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than the parent;
    // attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_new_request, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is assigned first so that a break leaves it naming the view that was not found.
      id = R.id.new_request_recycler_view;
      RecyclerView newRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_request_toolbar;
      Toolbar newRequestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newRequestToolbar == null) {
        break missingId;
      }

      return new ActivityNewRequestBinding((RelativeLayout) rootView, newRequestRecyclerView,
          newRequestToolbar);
    }
    // Example: if only new_request_toolbar is absent, id holds R.id.new_request_toolbar here, and
    // the message ends in id/new_request_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
