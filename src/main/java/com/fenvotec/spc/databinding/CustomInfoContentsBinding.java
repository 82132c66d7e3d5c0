/*
 * Binds the custom_info_contents layout: a LinearLayout root that contains a badge image and two
 * text views, snippet and title. Both inflate overloads inflate that layout and hand the root to
 * bind. bind resolves the three children in the order badge, snippet, title and stops at the first
 * one that is absent. The resulting object only holds references; it does not read or change the
 * contents of the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class CustomInfoContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  private CustomInfoContentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull TextView snippet, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the root takes its layout parameters from parent but stays detached. It is
    // added afterwards only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.custom_info_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoContentsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the views below rootView, not rootView itself. Because its
      // return type is generic, a view with this id of another class fails with ClassCastException
      // at this assignment.
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.snippet;
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all three
      // lookups have succeeded.
      return new CustomInfoContentsBinding((LinearLayout) rootView, badge, snippet, title);
    }
    // getResourceName turns the int id into its resource name. For example, a missing snippet
    // gives a message ending in id/snippet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
