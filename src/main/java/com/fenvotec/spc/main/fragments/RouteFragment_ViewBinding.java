/*
 * Connects RouteFragment's view fields to the views of its inflated layout and lets go of them
 * again. The constructor looks up each of the seventeen required views by id, casts it to the
 * field's type and assigns it. unbind nulls the same seventeen fields and drops the reference to
 * the fragment, so it can run only once.
 */
package com.fenvotec.spc.main.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvotec.spc.R;

public class RouteFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind. A null value here marks the bindings as
   * already released.
   */
  private RouteFragment target;

  public RouteFragment_ViewBinding(RouteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name is there for that error message.
    target.rvItemTask = Utils.findRequiredViewAsType(source, R.id.rvItemTask, "field 'rvItemTask'", RecyclerView.class);
    target.showHide = Utils.findRequiredViewAsType(source, R.id.showHide, "field 'showHide'", ImageView.class);
    target.llRunningTask = Utils.findRequiredViewAsType(source, R.id.llRunningTask, "field 'llRunningTask'", LinearLayout.class);
    target.llbottomSheet = Utils.findRequiredViewAsType(source, R.id.llbottomSheet, "field 'llbottomSheet'", LinearLayout.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.llSpinner, "field 'llSpinner'", LinearLayout.class);
    target.tvBookingId = Utils.findRequiredViewAsType(source, R.id.tvBookingId, "field 'tvBookingId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.empty_list_label = Utils.findRequiredViewAsType(source, R.id.empty_list_label, "field 'empty_list_label'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", NestedScrollView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlAllData = Utils.findRequiredViewAsType(source, R.id.rlAllData, "field 'rlAllData'", RelativeLayout.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", LottieAnimationView.class);
    // The swipeRefresh field is bound as an ImageView, so the view with this id must be an
    // ImageView in RouteFragment's layout.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", ImageView.class);
    target.reRoute = Utils.findRequiredViewAsType(source, R.id.reRoute, "field 'reRoute'", ImageView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  /**
   * Clears every view field so the fragment no longer holds the destroyed layout's views.
   */
  @Override
  public void unbind() {
    RouteFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItemTask = null;
    target.showHide = null;
    target.llRunningTask = null;
    target.llbottomSheet = null;
    target.llSpinner = null;
    target.tvBookingId = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvSearch = null;
    target.empty_list_label = null;
    target.rlBottom = null;
    target.rlMain = null;
    target.rlAllData = null;
    target.imgMore = null;
    target.swipeRefresh = null;
    target.reRoute = null;
    target.frame = null;
  }
}
