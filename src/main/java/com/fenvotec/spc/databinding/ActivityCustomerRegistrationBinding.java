/*
 * Holds typed references to the root RelativeLayout and eleven child views of the
 * activity_customer_registration layout: a progress bar, two text input fields with their layouts,
 * a back image, three relative layouts, a submit button and a title text. inflate builds the
 * layout and hands it to bind; bind looks the children up by ID in a fixed order and either
 * constructs the binding with all of them or throws for the first one that is absent. The fields
 * are final and non-null, so holders can use the views without checks.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenvotec.spc.R;

public final class ActivityCustomerRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar customerProgress;

  @NonNull
  public final TextInputEditText enterMobileNumber;

  @NonNull
  public final TextInputEditText enterName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMainToolbar;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout tiMobilenumber;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomerRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar customerProgress, @NonNull TextInputEditText enterMobileNumber,
      @NonNull TextInputEditText enterName, @NonNull ImageView ivBack, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlMainToolbar, @NonNull RelativeLayout rlName,
      @NonNull Button submitButton, @NonNull TextInputLayout tiMobilenumber,
      @NonNull TextInputLayout tiName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customerProgress = customerProgress;
    this.enterMobileNumber = enterMobileNumber;
    this.enterName = enterName;
    this.ivBack = ivBack;
    this.rl = rl;
    this.rlMainToolbar = rlMainToolbar;
    this.rlName = rlName;
    this.submitButton = submitButton;
    this.tiMobilenumber = tiMobilenumber;
    this.tiName = tiName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the next line does it so the root is added exactly once,
    // and a null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.activity_customer_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing view. Example: if rl_name is absent, id still holds
    // R.id.rl_name when the break runs, and the exception message ends with that ID's full
    // resource name, the package followed by :id/rl_name.
    missingId: {
      id = R.id.customer_progress;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so a view nested inside one of the relative layouts is still found.
      ProgressBar customerProgress = ViewBindings.findChildViewById(rootView, id);
      if (customerProgress == null) {
        break missingId;
      }

      id = R.id.enterMobileNumber;
      TextInputEditText enterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterMobileNumber == null) {
        break missingId;
      }

      id = R.id.enterName;
      TextInputEditText enterName = ViewBindings.findChildViewById(rootView, id);
      if (enterName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_main_toolbar;
      RelativeLayout rlMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlMainToolbar == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.ti_mobilenumber;
      TextInputLayout tiMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (tiMobilenumber == null) {
        break missingId;
      }

      id = R.id.ti_name;
      TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCustomerRegistrationBinding((RelativeLayout) rootView, customerProgress,
          enterMobileNumber, enterName, ivBack, rl, rlMainToolbar, rlName, submitButton,
          tiMobilenumber, tiName, tvTitle);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
