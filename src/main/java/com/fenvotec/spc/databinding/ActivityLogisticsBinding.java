/*
 * Holds typed references to the fifteen required views of the activity_logistics layout, including
 * a swipe-refresh container, a list, a spinner and several text views. The inflate overloads
 * create the view tree, and bind then resolves every child by id before the private constructor
 * stores them. A layout lacking any of these ids never yields a binding: bind throws, naming the
 * first id in its lookup order that is absent. getRoot returns the RelativeLayout at the top.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every other public field is non-null, since bind reaches the constructor only after
   * all fifteen views are found.
   */
  @NonNull
  public final SwipeRefreshLayout dataSwipeRefresh;

  @NonNull
  public final LinearLayout filterll;

  @NonNull
  public final LinearLayout genViewotp;

  @NonNull
  public final TextView generateOtp;

  @NonNull
  public final TextView go;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final TextView otp;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHubList;

  @NonNull
  public final Spinner spinHub;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor: an instance can only come from bind, so each argument has already passed
   * its null check.
   */
  private ActivityLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout dataSwipeRefresh, @NonNull LinearLayout filterll,
      @NonNull LinearLayout genViewotp, @NonNull TextView generateOtp, @NonNull TextView go,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainToolbar, @NonNull TextView otp,
      @NonNull TextView otpText, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHubList,
      @NonNull Spinner spinHub, @NonNull TextView tvDate, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dataSwipeRefresh = dataSwipeRefresh;
    this.filterll = filterll;
    this.genViewotp = genViewotp;
    this.generateOtp = generateOtp;
    this.go = go;
    this.ivBack = ivBack;
    this.mainToolbar = mainToolbar;
    this.otp = otp;
    this.otpText = otpText;
    this.progressBar = progressBar;
    this.rvHubList = rvHubList;
    this.spinHub = spinHub;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top view unchanged; the bound fields are all its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on purpose. With true it would return the parent instead of
    // the new root, and bind must receive the root. A non-null parent still gives the root
    // matching layout parameters.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    // When attaching is wanted, the root is added here, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a RelativeLayout holding all fifteen ids, otherwise an exception
   * follows.
   */
  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is updated before each lookup, which is what lets the code after the block report the
      // failing one.
      id = R.id.dataSwipeRefresh;
      // findChildViewById looks through rootView's descendants; a match of a different class
      // throws ClassCastException at this assignment instead of giving null.
      SwipeRefreshLayout dataSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dataSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.filterll;
      LinearLayout filterll = ViewBindings.findChildViewById(rootView, id);
      if (filterll == null) {
        break missingId;
      }

      id = R.id.genViewotp;
      LinearLayout genViewotp = ViewBindings.findChildViewById(rootView, id);
      if (genViewotp == null) {
        break missingId;
      }

      id = R.id.generateOtp;
      TextView generateOtp = ViewBindings.findChildViewById(rootView, id);
      if (generateOtp == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.otp;
      TextView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpText;
      TextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_hubList;
      RecyclerView rvHubList = ViewBindings.findChildViewById(rootView, id);
      if (rvHubList == null) {
        break missingId;
      }

      id = R.id.spin_hub;
      Spinner spinHub = ViewBindings.findChildViewById(rootView, id);
      if (spinHub == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only runs when no lookup broke out, so every argument is non-null; the cast requires the
      // root to be a RelativeLayout.
      return new ActivityLogisticsBinding((RelativeLayout) rootView, dataSwipeRefresh, filterll,
          genViewotp, generateOtp, go, ivBack, mainToolbar, otp, otpText, progressBar, rvHubList,
          spinHub, tvDate, tvEmpty, tvTitle);
    }
    // Example: if spin_hub is missing, the eleven lookups before it succeed, the break leaves id
    // equal to R.id.spin_hub, and getResourceName returns a name ending in id/spin_hub.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries that resource name, so the failure points to the exact view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
