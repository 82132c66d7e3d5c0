/*
 * Holds typed references to the views of the task_fragment layout, so callers can skip repeated id
 * lookups. A caller either uses one of the inflate overloads, which builds the hierarchy and then
 * calls bind, or passes an already inflated root straight to bind. bind finds each required child
 * by id in a fixed order and builds the instance only once all nine are found. Otherwise it throws
 * and names the first missing id. The fields are final and are set once in the private
 * constructor.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class TaskFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView rlBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View taskDividerOne;

  /**
   * Bound from the id task_list_vieww; the field name follows that id as it is spelled.
   */
  @NonNull
  public final RecyclerView taskListVieww;

  @NonNull
  public final AppCompatSpinner taskSortSpinner;

  @NonNull
  public final AppCompatSpinner taskSortStatusSpinner;

  @NonNull
  public final LinearLayout taskTopFilterLayout;

  private TaskFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyListLabel,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView rlBottom,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View taskDividerOne,
      @NonNull RecyclerView taskListVieww, @NonNull AppCompatSpinner taskSortSpinner,
      @NonNull AppCompatSpinner taskSortStatusSpinner, @NonNull LinearLayout taskTopFilterLayout) {
    this.rootView = rootView;
    this.emptyListLabel = emptyListLabel;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.swipeRefresh = swipeRefresh;
    this.taskDividerOne = taskDividerOne;
    this.taskListVieww = taskListVieww;
    this.taskSortSpinner = taskSortSpinner;
    this.taskSortStatusSpinner = taskSortStatusSpinner;
    this.taskTopFilterLayout = taskTopFilterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout width and height attributes are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true, the inflater would
    // return parent, and bind would then search for the ids under the wrong view.
    View root = inflater.inflate(R.layout.task_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if progress_bar is
      // absent, id still holds R.id.progress_bar when the block is left, and the seven views after
      // it are never searched.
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

      id = R.id.rlBottom;
      NestedScrollView rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.task_divider_one;
      View taskDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (taskDividerOne == null) {
        break missingId;
      }

      id = R.id.task_list_vieww;
      RecyclerView taskListVieww = ViewBindings.findChildViewById(rootView, id);
      if (taskListVieww == null) {
        break missingId;
      }

      id = R.id.task_sort_spinner;
      AppCompatSpinner taskSortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taskSortSpinner == null) {
        break missingId;
      }

      id = R.id.task_sort_status_spinner;
      AppCompatSpinner taskSortStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taskSortStatusSpinner == null) {
        break missingId;
      }

      id = R.id.task_top_filter_layout;
      LinearLayout taskTopFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTopFilterLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child is found, so a root of another type
      // fails with a ClassCastException rather than the missing-view error.
      return new TaskFragmentBinding((RelativeLayout) rootView, emptyListLabel, progressBar,
          rlBottom, swipeRefresh, taskDividerOne, taskListVieww, taskSortSpinner,
          taskSortStatusSpinner, taskTopFilterLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
