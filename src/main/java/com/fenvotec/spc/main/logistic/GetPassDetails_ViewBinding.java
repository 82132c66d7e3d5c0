/*
 * Finds each of GetPassDetails' text fields, progress bar, back icon, rows, list, title and add
 * button by id and assigns them to the activity's fields, then sets them all to null on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches whatever view it is given. Each lookup throws, naming the quoted field, if its id is
 * missing or its view is not of the stated type, so the activity's layout and these ids must stay
 * in step.
 */
package com.fenvotec.spc.main.logistic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

/**
 * Binds GetPassDetails' views from activity_get_pass_details.
 */
public class GetPassDetails_ViewBinding implements Unbinder {
  private GetPassDetails target;

  public GetPassDetails_ViewBinding(GetPassDetails target) {
    // Looks views up across the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetPassDetails_ViewBinding(GetPassDetails target, View source) {
    this.target = target;

    target.tv_hub = Utils.findRequiredViewAsType(source, R.id.tv_hub, "field 'tv_hub'", TextView.class);
    target.get_id = Utils.findRequiredViewAsType(source, R.id.get_id, "field 'get_id'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.acknowledge = Utils.findRequiredViewAsType(source, R.id.acknowledge, "field 'acknowledge'", TextView.class);
    target.remaining = Utils.findRequiredViewAsType(source, R.id.remaining, "field 'remaining'", TextView.class);
    target.shipped_at = Utils.findRequiredViewAsType(source, R.id.shipped_at, "field 'shipped_at'", TextView.class);
    target.rcvd_at = Utils.findRequiredViewAsType(source, R.id.rcvd_at, "field 'rcvd_at'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.gatepass_type = Utils.findRequiredViewAsType(source, R.id.gatepass_type, "field 'gatepass_type'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // The field is named back, but the view is found under the id iv_back.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.ll_ack = Utils.findRequiredViewAsType(source, R.id.ll_ack, "field 'll_ack'", LinearLayout.class);
    target.ll_remain = Utils.findRequiredViewAsType(source, R.id.ll_remain, "field 'll_remain'", LinearLayout.class);
    target.rv_item = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rv_item'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view with this id must be a FloatingActionButton, or the type check throws.
    target.addIV = Utils.findRequiredViewAsType(source, R.id.addIV, "field 'addIV'", FloatingActionButton.class);
    target.llrvItem = Utils.findRequiredViewAsType(source, R.id.llrvItem, "field 'llrvItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetPassDetails target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above throw on every later call.
    this.target = null;

    // From here on the activity's view fields are null, so any code that still touches them must
    // run before unbind.
    target.tv_hub = null;
    target.get_id = null;
    target.name = null;
    target.total = null;
    target.acknowledge = null;
    target.remaining = null;
    target.shipped_at = null;
    target.rcvd_at = null;
    target.status = null;
    target.gatepass_type = null;
    target.progress_bar = null;
    target.back = null;
    target.ll_ack = null;
    target.ll_remain = null;
    target.rv_item = null;
    target.tv_title = null;
    target.addIV = null;
    target.llrvItem = null;
  }
}
