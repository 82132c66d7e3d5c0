/*
 * Fills RequestFragment's progress bar, task list, empty label and swipe layout from the view tree
 * the fragment hands in, and clears them again on unbind. The constructor must run after the
 * layout is inflated, because each lookup throws when its id is missing or its view is of another
 * type.
 */
package com.fenvotec.spc.main.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

/**
 * Binds RequestFragment's list, progress bar, empty label and swipe layout.
 */
public class RequestFragment_ViewBinding implements Unbinder {
  private RequestFragment target;

  public RequestFragment_ViewBinding(RequestFragment target, View source) {
    this.target = target;

    target.taskProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'taskProgressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_request_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyListLabel = Utils.findRequiredViewAsType(source, R.id.empty_list_label, "field 'emptyListLabel'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RequestFragment target = this.target;
    // Clearing target below is what makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskProgressBar = null;
    target.recyclerView = null;
    target.emptyListLabel = null;
    target.swipeRefresh = null;
  }
}
