/*
 * Finds Logistics' hub list, OTP views, back icon, progress bar, date, hub spinner, empty label,
 * title, go button, swipe layout and generate button by id and assigns them to the activity's
 * fields, then sets them to null on unbind. The one-argument constructor searches the window's
 * decor view, and the other searches any view given; either throws when an id is missing or of the
 * wrong type.
 */
package com.fenvotec.spc.main.logistic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

/**
 * Binds Logistics' views from activity_logistics.
 */
public class Logistics_ViewBinding implements Unbinder {
  private Logistics target;

  public Logistics_ViewBinding(Logistics target) {
    // Looks views up across the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Logistics_ViewBinding(Logistics target, View source) {
    this.target = target;

    target.rv_hubList = Utils.findRequiredViewAsType(source, R.id.rv_hubList, "field 'rv_hubList'", RecyclerView.class);
    target.otp = Utils.findRequiredViewAsType(source, R.id.otp, "field 'otp'", TextView.class);
    target.genViewotp = Utils.findRequiredViewAsType(source, R.id.genViewotp, "field 'genViewotp'", LinearLayout.class);
    // The field otpTexttv is bound to the id otpText, not to a matching name.
    target.otpTexttv = Utils.findRequiredViewAsType(source, R.id.otpText, "field 'otpTexttv'", TextView.class);
    // The field back uses the id iv_back.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.spin_hub = Utils.findRequiredViewAsType(source, R.id.spin_hub, "field 'spin_hub'", Spinner.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", TextView.class);
    target.dataSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.dataSwipeRefresh, "field 'dataSwipeRefresh'", SwipeRefreshLayout.class);
    target.generateOtp = Utils.findRequiredViewAsType(source, R.id.generateOtp, "field 'generateOtp'", TextView.class);
  }

  @Override
  public void unbind() {
    Logistics target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any repeated unbind fail at the check above.
    this.target = null;

    target.rv_hubList = null;
    target.otp = null;
    target.genViewotp = null;
    target.otpTexttv = null;
    target.back = null;
    target.progress_bar = null;
    target.tv_date = null;
    target.spin_hub = null;
    target.tv_empty = null;
    target.tv_title = null;
    target.go = null;
    target.dataSwipeRefresh = null;
    target.generateOtp = null;
  }
}
