/*
 * Binds the views of the activity_get_pass_details layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind finds each required child by id and calls the private constructor only once all of
 * them are found; a missing child ends in an exception naming its id. The object keeps no other
 * state, and getRoot gives back the top view the fields hang from.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvotec.spc.R;

public final class ActivityGetPassDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated layout, kept private and handed out by getRoot. Its type is RelativeLayout
   * because bind casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field points at a descendant of rootView found by id in bind. None can be null,
   * since the constructor runs only after all nineteen lookups have succeeded.
   */
  @NonNull
  public final TextView acknowledge;

  @NonNull
  public final FloatingActionButton addIV;

  @NonNull
  public final TextView gatepassType;

  @NonNull
  public final TextView getId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAck;

  @NonNull
  public final LinearLayout llRemain;

  @NonNull
  public final LinearLayout llrvItem;

  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rcvdAt;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView shippedAt;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvHub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive in the same order
   * as the lookups in bind.
   */
  private ActivityGetPassDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acknowledge, @NonNull FloatingActionButton addIV,
      @NonNull TextView gatepassType, @NonNull TextView getId, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAck, @NonNull LinearLayout llRemain, @NonNull LinearLayout llrvItem,
      @NonNull RelativeLayout mainToolbar, @NonNull TextView name, @NonNull ProgressBar progressBar,
      @NonNull TextView rcvdAt, @NonNull TextView remaining, @NonNull RecyclerView rvItem,
      @NonNull TextView shippedAt, @NonNull TextView status, @NonNull TextView total,
      @NonNull TextView tvHub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acknowledge = acknowledge;
    this.addIV = addIV;
    this.gatepassType = gatepassType;
    this.getId = getId;
    this.ivBack = ivBack;
    this.llAck = llAck;
    this.llRemain = llRemain;
    this.llrvItem = llrvItem;
    this.mainToolbar = mainToolbar;
    this.name = name;
    this.progressBar = progressBar;
    this.rcvdAt = rcvdAt;
    this.remaining = remaining;
    this.rvItem = rvItem;
    this.shippedAt = shippedAt;
    this.status = status;
    this.total = total;
    this.tvHub = tvHub;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that bind received, for the whole life of this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityGetPassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asks to attach. With true
    // it would return the parent rather than the layout's root, and bind needs the root. The
    // parent is still passed so the root's layout parameters are made to suit it.
    View root = inflater.inflate(R.layout.activity_get_pass_details, parent, false);
    // Attaching is done here by hand instead; parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, but that root must be a RelativeLayout that contains
   * all nineteen ids.
   */
  @NonNull
  public static ActivityGetPassDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.acknowledge;
      // findChildViewById searches the descendants of rootView. Its result is assigned to the
      // declared type, so a view of another class under this id fails with ClassCastException
      // rather than coming back null.
      TextView acknowledge = ViewBindings.findChildViewById(rootView, id);
      if (acknowledge == null) {
        break missingId;
      }

      id = R.id.addIV;
      FloatingActionButton addIV = ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = R.id.gatepass_type;
      TextView gatepassType = ViewBindings.findChildViewById(rootView, id);
      if (gatepassType == null) {
        break missingId;
      }

      id = R.id.get_id;
      TextView getId = ViewBindings.findChildViewById(rootView, id);
      if (getId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ack;
      LinearLayout llAck = ViewBindings.findChildViewById(rootView, id);
      if (llAck == null) {
        break missingId;
      }

      id = R.id.ll_remain;
      LinearLayout llRemain = ViewBindings.findChildViewById(rootView, id);
      if (llRemain == null) {
        break missingId;
      }

      id = R.id.llrvItem;
      LinearLayout llrvItem = ViewBindings.findChildViewById(rootView, id);
      if (llrvItem == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvd_at;
      TextView rcvdAt = ViewBindings.findChildViewById(rootView, id);
      if (rcvdAt == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.shipped_at;
      TextView shippedAt = ViewBindings.findChildViewById(rootView, id);
      if (shippedAt == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_hub;
      TextView tvHub = ViewBindings.findChildViewById(rootView, id);
      if (tvHub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws if the root is not a
      // RelativeLayout.
      return new ActivityGetPassDetailsBinding((RelativeLayout) rootView, acknowledge, addIV,
          gatepassType, getId, ivBack, llAck, llRemain, llrvItem, mainToolbar, name, progressBar,
          rcvdAt, remaining, rvItem, shippedAt, status, total, tvHub, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // gatepass_type is absent, the first two lookups succeed, the break leaves id equal to
    // R.id.gatepass_type, and the message ends in id/gatepass_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The name goes into a NullPointerException, so the failure points at the layout entry that
    // lacks the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
