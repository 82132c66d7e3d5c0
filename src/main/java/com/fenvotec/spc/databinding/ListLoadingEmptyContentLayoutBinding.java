/*
 * Gives direct references to the label and progress bar of the list_loading_empty_content_layout
 * view tree, under a RelativeLayout root, so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which is the only place an instance is built; the private constructor
 * just stores what bind found. bind throws a NullPointerException naming the first missing ID, so
 * a returned binding never holds a null child.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class ListLoadingEmptyContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final ProgressBar progressBar;

  private ListLoadingEmptyContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListLabel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyListLabel = emptyListLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadingEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoadingEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters and is not attached yet, so bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.list_loading_empty_content_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadingEmptyContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new ListLoadingEmptyContentLayoutBinding((RelativeLayout) rootView, emptyListLabel,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
