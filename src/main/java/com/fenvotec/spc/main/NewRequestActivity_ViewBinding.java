/*
 * Fills the four annotated fields of NewRequestActivity by looking up each id under a root view,
 * which is the window's decor view by default. findRequiredViewAsType throws an exception naming
 * the field when an id is missing or belongs to a view of another type. unbind nulls the fields
 * and may run only once.
 */
package com.fenvotec.spc.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class NewRequestActivity_ViewBinding implements Unbinder {
  private NewRequestActivity target;

  public NewRequestActivity_ViewBinding(NewRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewRequestActivity_ViewBinding(NewRequestActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.new_request_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_request_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.taskProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'taskProgressBar'", ProgressBar.class);
    target.emptyListLabel = Utils.findRequiredViewAsType(source, R.id.empty_list_label, "field 'emptyListLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRequestActivity target = this.target;
    // target is set to null on the first unbind, so a second call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.taskProgressBar = null;
    target.emptyListLabel = null;
  }
}
