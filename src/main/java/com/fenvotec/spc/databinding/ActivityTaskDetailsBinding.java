/*
 * Holds typed references to the views of the activity_task_details layout so callers reach them
 * through fields instead of repeated id searches. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up 27 child views by id in a fixed order and, only when every
 * one is found, passes them to the private constructor, which stores them in final fields. The
 * first missing view stops the lookups and raises a NullPointerException naming its id, so no
 * partly filled binding ever exists. After bind returns, the fields and the tree from getRoot
 * refer to the same view objects.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvotec.spc.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that handles any binding get the top-level view through
 * getRoot. Every public field is final and is set once by the constructor, so a binding's
 * references never change after bind returns.
 */
public final class ActivityTaskDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to RelativeLayout; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is non-null in practice because bind builds no binding when
   * any lookup returns null.
   */
  @NonNull
  public final FloatingActionButton addIV;

  @NonNull
  public final ImageView taskDetailCustomerNumberButton;

  @NonNull
  public final TextView taskDetailCustomerNumberLabel;

  @NonNull
  public final TextView taskDetailDateTimeLabel;

  @NonNull
  public final TextView taskDetailLocationLabel;

  @NonNull
  public final ImageView taskDetailLocationNavigationButton;

  @NonNull
  public final TextView taskDetailNoteLabel;

  @NonNull
  public final NestedScrollView taskDetailScrollView;

  @NonNull
  public final Toolbar taskDetailToolbar;

  @NonNull
  public final Button taskDetailTripButton;

  @NonNull
  public final Button taskDetailTripFailButton;

  @NonNull
  public final FloatingActionButton taskDetailsAddNewServiceTypeButton;

  @NonNull
  public final TextView taskDetailsAmountLabel;

  @NonNull
  public final LinearLayout taskDetailsBottomLayout;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout places under
   * task_details_bottom_view, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View taskDetailsBottomView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must declare that class or a
   * subclass under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView taskDetailsDriverImageView;

  @NonNull
  public final TextView taskDetailsDriverNameLabel;

  @NonNull
  public final TextView taskDetailsHubLabel;

  @NonNull
  public final TextView taskDetailsInfoLabel;

  @NonNull
  public final TextView taskDetailsNameLabel;

  @NonNull
  public final TextView taskDetailsNumberLabel;

  @NonNull
  public final Spinner taskDetailsPaymentModeSpinner;

  /**
   * This RecyclerView and taskImageRecyclerView are found under two separate ids and stored
   * separately, so each can be set up on its own by the caller.
   */
  @NonNull
  public final RecyclerView taskDetailsPickupRecyclerView;

  @NonNull
  public final TextView taskDetailsStatusLabel;

  @NonNull
  public final EditText taskDetailsTransactionIdInput;

  @NonNull
  public final RecyclerView taskImageRecyclerView;

  @NonNull
  public final TextView taskPdfLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and performs no lookups.
   */
  private ActivityTaskDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addIV, @NonNull ImageView taskDetailCustomerNumberButton,
      @NonNull TextView taskDetailCustomerNumberLabel, @NonNull TextView taskDetailDateTimeLabel,
      @NonNull TextView taskDetailLocationLabel,
      @NonNull ImageView taskDetailLocationNavigationButton, @NonNull TextView taskDetailNoteLabel,
      @NonNull NestedScrollView taskDetailScrollView, @NonNull Toolbar taskDetailToolbar,
      @NonNull Button taskDetailTripButton, @NonNull Button taskDetailTripFailButton,
      @NonNull FloatingActionButton taskDetailsAddNewServiceTypeButton,
      @NonNull TextView taskDetailsAmountLabel, @NonNull LinearLayout taskDetailsBottomLayout,
      @NonNull View taskDetailsBottomView, @NonNull CircleImageView taskDetailsDriverImageView,
      @NonNull TextView taskDetailsDriverNameLabel, @NonNull TextView taskDetailsHubLabel,
      @NonNull TextView taskDetailsInfoLabel, @NonNull TextView taskDetailsNameLabel,
      @NonNull TextView taskDetailsNumberLabel, @NonNull Spinner taskDetailsPaymentModeSpinner,
      @NonNull RecyclerView taskDetailsPickupRecyclerView,
      @NonNull TextView taskDetailsStatusLabel, @NonNull EditText taskDetailsTransactionIdInput,
      @NonNull RecyclerView taskImageRecyclerView, @NonNull TextView taskPdfLabel) {
    this.rootView = rootView;
    this.addIV = addIV;
    this.taskDetailCustomerNumberButton = taskDetailCustomerNumberButton;
    this.taskDetailCustomerNumberLabel = taskDetailCustomerNumberLabel;
    this.taskDetailDateTimeLabel = taskDetailDateTimeLabel;
    this.taskDetailLocationLabel = taskDetailLocationLabel;
    this.taskDetailLocationNavigationButton = taskDetailLocationNavigationButton;
    this.taskDetailNoteLabel = taskDetailNoteLabel;
    this.taskDetailScrollView = taskDetailScrollView;
    this.taskDetailToolbar = taskDetailToolbar;
    this.taskDetailTripButton = taskDetailTripButton;
    this.taskDetailTripFailButton = taskDetailTripFailButton;
    this.taskDetailsAddNewServiceTypeButton = taskDetailsAddNewServiceTypeButton;
    this.taskDetailsAmountLabel = taskDetailsAmountLabel;
    this.taskDetailsBottomLayout = taskDetailsBottomLayout;
    this.taskDetailsBottomView = taskDetailsBottomView;
    this.taskDetailsDriverImageView = taskDetailsDriverImageView;
    this.taskDetailsDriverNameLabel = taskDetailsDriverNameLabel;
    this.taskDetailsHubLabel = taskDetailsHubLabel;
    this.taskDetailsInfoLabel = taskDetailsInfoLabel;
    this.taskDetailsNameLabel = taskDetailsNameLabel;
    this.taskDetailsNumberLabel = taskDetailsNumberLabel;
    this.taskDetailsPaymentModeSpinner = taskDetailsPaymentModeSpinner;
    this.taskDetailsPickupRecyclerView = taskDetailsPickupRecyclerView;
    this.taskDetailsStatusLabel = taskDetailsStatusLabel;
    this.taskDetailsTransactionIdInput = taskDetailsTransactionIdInput;
    this.taskImageRecyclerView = taskImageRecyclerView;
    this.taskPdfLabel = taskPdfLabel;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is the view to display or
   * attach; the binding does not attach it by itself except through inflate with attachToParent
   * set.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root, and the root
   * is returned unattached.
   */
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets the root's layout_ attributes
   * become LayoutParams for that parent without adding the view, and addView then attaches it only
   * when asked. If attachToParent is true and parent is null, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a lookup fails the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one from inflate. rootView must be a
   * RelativeLayout, or the cast at the end throws ClassCastException once all lookups have passed.
   */
  @NonNull
  public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one error path. id is set before each lookup,
    // so on break it holds the id that was not found. For example, if task_detail_note_label is
    // absent, the first six lookups succeed, id is R.id.task_detail_note_label, and the remaining
    // twenty lookups never run.
    missingId: {
      id = R.id.addIV;
      // ViewBindings.findChildViewById returns null when no view under rootView has this id. Its
      // generic result is cast to the local's type, so a view of an unrelated class under this id
      // throws ClassCastException here rather than breaking out.
      FloatingActionButton addIV = ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = R.id.task_detail_customer_number_button;
      ImageView taskDetailCustomerNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailCustomerNumberButton == null) {
        break missingId;
      }

      id = R.id.task_detail_customer_number_label;
      TextView taskDetailCustomerNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailCustomerNumberLabel == null) {
        break missingId;
      }

      id = R.id.task_detail_date_time_label;
      TextView taskDetailDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.task_detail_location_label;
      TextView taskDetailLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailLocationLabel == null) {
        break missingId;
      }

      id = R.id.task_detail_location_navigation_button;
      ImageView taskDetailLocationNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailLocationNavigationButton == null) {
        break missingId;
      }

      id = R.id.task_detail_note_label;
      TextView taskDetailNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailNoteLabel == null) {
        break missingId;
      }

      id = R.id.task_detail_scroll_view;
      // A NestedScrollView is looked up through the root like the other views; nothing in this
      // method depends on how views are nested inside it.
      NestedScrollView taskDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailScrollView == null) {
        break missingId;
      }

      id = R.id.task_detail_toolbar;
      Toolbar taskDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailToolbar == null) {
        break missingId;
      }

      id = R.id.task_detail_trip_button;
      Button taskDetailTripButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailTripButton == null) {
        break missingId;
      }

      id = R.id.task_detail_trip_fail_button;
      Button taskDetailTripFailButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailTripFailButton == null) {
        break missingId;
      }

      id = R.id.task_details_add_new_service_type_button;
      FloatingActionButton taskDetailsAddNewServiceTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsAddNewServiceTypeButton == null) {
        break missingId;
      }

      id = R.id.task_details_amount_label;
      TextView taskDetailsAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsAmountLabel == null) {
        break missingId;
      }

      id = R.id.task_details_bottom_layout;
      LinearLayout taskDetailsBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsBottomLayout == null) {
        break missingId;
      }

      id = R.id.task_details_bottom_view;
      View taskDetailsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsBottomView == null) {
        break missingId;
      }

      id = R.id.task_details_driver_image_view;
      CircleImageView taskDetailsDriverImageView = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsDriverImageView == null) {
        break missingId;
      }

      id = R.id.task_details_driver_name_label;
      TextView taskDetailsDriverNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsDriverNameLabel == null) {
        break missingId;
      }

      id = R.id.task_details_hub_label;
      TextView taskDetailsHubLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsHubLabel == null) {
        break missingId;
      }

      id = R.id.task_details_info_label;
      TextView taskDetailsInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsInfoLabel == null) {
        break missingId;
      }

      id = R.id.task_details_name_label;
      TextView taskDetailsNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsNameLabel == null) {
        break missingId;
      }

      id = R.id.task_details_number_label;
      TextView taskDetailsNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsNumberLabel == null) {
        break missingId;
      }

      id = R.id.task_details_payment_mode_spinner;
      Spinner taskDetailsPaymentModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsPaymentModeSpinner == null) {
        break missingId;
      }

      id = R.id.task_details_pickup_recycler_view;
      RecyclerView taskDetailsPickupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsPickupRecyclerView == null) {
        break missingId;
      }

      id = R.id.task_details_status_label;
      TextView taskDetailsStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsStatusLabel == null) {
        break missingId;
      }

      id = R.id.task_details_transaction_id_input;
      EditText taskDetailsTransactionIdInput = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsTransactionIdInput == null) {
        break missingId;
      }

      id = R.id.task_image_recycler_view;
      RecyclerView taskImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.task_pdf_label;
      TextView taskPdfLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskPdfLabel == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null, which is what makes every field safe
      // to mark NonNull.
      return new ActivityTaskDetailsBinding((RelativeLayout) rootView, addIV,
          taskDetailCustomerNumberButton, taskDetailCustomerNumberLabel, taskDetailDateTimeLabel,
          taskDetailLocationLabel, taskDetailLocationNavigationButton, taskDetailNoteLabel,
          taskDetailScrollView, taskDetailToolbar, taskDetailTripButton, taskDetailTripFailButton,
          taskDetailsAddNewServiceTypeButton, taskDetailsAmountLabel, taskDetailsBottomLayout,
          taskDetailsBottomView, taskDetailsDriverImageView, taskDetailsDriverNameLabel,
          taskDetailsHubLabel, taskDetailsInfoLabel, taskDetailsNameLabel, taskDetailsNumberLabel,
          taskDetailsPaymentModeSpinner, taskDetailsPickupRecyclerView, taskDetailsStatusLabel,
          taskDetailsTransactionIdInput, taskImageRecyclerView, taskPdfLabel);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.fenvotec.spc:id/addIV".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with null fields; the message ends
    // with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
