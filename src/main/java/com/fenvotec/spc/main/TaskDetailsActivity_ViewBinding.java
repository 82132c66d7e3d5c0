/*
 * Connects a TaskDetailsActivity to its layout: each listed field is looked up by id and type, and
 * payment_mode_array is read from resources. Four views get debouncing listeners that all call
 * implementClickEvent with the tapped view, so that method must tell them apart by view: the
 * customer number button, location navigation button, trip button and add-service button. unbind
 * sets every bound field to null, removes the four listeners, and throws on a second call.
 */
package com.fenvotec.spc.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvotec.spc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  private TaskDetailsActivity target;

  /**
   * Each of these four fields keeps one clickable view, so unbind can remove its listener after
   * the activity's matching field is cleared.
   */
  private View view7f0902dd;

  private View view7f0902e6;

  private View view7f0902e2;

  private View view7f0902e8;

  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    // Uses the window's decor view as the search root, so it only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has another type, so a layout mismatch shows
    // up here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.task_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.addIV = Utils.findRequiredViewAsType(source, R.id.addIV, "field 'addIV'", ImageView.class);
    target.taskDetailsNameLabel = Utils.findRequiredViewAsType(source, R.id.task_details_name_label, "field 'taskDetailsNameLabel'", TextView.class);
    target.driverNameLabel = Utils.findRequiredViewAsType(source, R.id.task_details_driver_name_label, "field 'driverNameLabel'", TextView.class);
    target.driverImageView = Utils.findRequiredViewAsType(source, R.id.task_details_driver_image_view, "field 'driverImageView'", CircleImageView.class);
    target.customerNumberLabel = Utils.findRequiredViewAsType(source, R.id.task_detail_customer_number_label, "field 'customerNumberLabel'", TextView.class);
    // Views that have a click method are first found as plain views and then cast, so the same
    // view can be stored in a field and given the listener.
    view = Utils.findRequiredView(source, R.id.task_detail_customer_number_button, "field 'customerNumberButton' and method 'implementClickEvent'");
    target.customerNumberButton = Utils.castView(view, R.id.task_detail_customer_number_button, "field 'customerNumberButton'", ImageView.class);
    view7f0902dd = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls implementClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    target.taskDateTimeLabel = Utils.findRequiredViewAsType(source, R.id.task_detail_date_time_label, "field 'taskDateTimeLabel'", TextView.class);
    target.locationLabel = Utils.findRequiredViewAsType(source, R.id.task_detail_location_label, "field 'locationLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_detail_location_navigation_button, "field 'locationNavigationButton' and method 'implementClickEvent'");
    target.locationNavigationButton = Utils.castView(view, R.id.task_detail_location_navigation_button, "field 'locationNavigationButton'", ImageView.class);
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    target.taskNoteLabel = Utils.findRequiredViewAsType(source, R.id.task_detail_note_label, "field 'taskNoteLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_detail_trip_button, "field 'tripButton' and method 'implementClickEvent'");
    target.tripButton = Utils.castView(view, R.id.task_detail_trip_button, "field 'tripButton'", Button.class);
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    // Bound only as a field; unlike the trip button, it gets no listener here.
    target.failButton = Utils.findRequiredViewAsType(source, R.id.task_detail_trip_fail_button, "field 'failButton'", Button.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.task_detail_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.pickUpRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_details_pickup_recycler_view, "field 'pickUpRecyclerView'", RecyclerView.class);
    target.iamgeRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_image_recycler_view, "field 'iamgeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.task_details_add_new_service_type_button, "field 'addNewServiceTypeButton' and method 'implementClickEvent'");
    target.addNewServiceTypeButton = Utils.castView(view, R.id.task_details_add_new_service_type_button, "field 'addNewServiceTypeButton'", FloatingActionButton.class);
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    target.amountLabel = Utils.findRequiredViewAsType(source, R.id.task_details_amount_label, "field 'amountLabel'", TextView.class);
    target.infoLabel = Utils.findRequiredViewAsType(source, R.id.task_details_info_label, "field 'infoLabel'", TextView.class);
    target.paymentModeSpinner = Utils.findRequiredViewAsType(source, R.id.task_details_payment_mode_spinner, "field 'paymentModeSpinner'", Spinner.class);
    target.transactionIdInput = Utils.findRequiredViewAsType(source, R.id.task_details_transaction_id_input, "field 'transactionIdInput'", EditText.class);
    target.taskIdLabel = Utils.findRequiredViewAsType(source, R.id.task_details_number_label, "field 'taskIdLabel'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.task_details_status_label, "field 'statusLabel'", TextView.class);
    target.hubLabel = Utils.findRequiredViewAsType(source, R.id.task_details_hub_label, "field 'hubLabel'", TextView.class);
    target.task_pdf_label = Utils.findRequiredViewAsType(source, R.id.task_pdf_label, "field 'task_pdf_label'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Loaded once at bind time from the resources of the layout's context.
    target.paymentModeArray = res.getStringArray(R.array.payment_mode_array);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above and throws.
    this.target = null;

    // Nulling these fields leaves the activity holding no references to the bound views.
    target.toolbar = null;
    target.addIV = null;
    target.taskDetailsNameLabel = null;
    target.driverNameLabel = null;
    target.driverImageView = null;
    target.customerNumberLabel = null;
    target.customerNumberButton = null;
    target.taskDateTimeLabel = null;
    target.locationLabel = null;
    target.locationNavigationButton = null;
    target.taskNoteLabel = null;
    target.tripButton = null;
    target.failButton = null;
    target.nestedScrollView = null;
    target.pickUpRecyclerView = null;
    target.iamgeRecyclerView = null;
    target.addNewServiceTypeButton = null;
    target.amountLabel = null;
    target.infoLabel = null;
    target.paymentModeSpinner = null;
    target.transactionIdInput = null;
    target.taskIdLabel = null;
    target.statusLabel = null;
    target.hubLabel = null;
    target.task_pdf_label = null;

    // The listeners are removed through the kept views, since the activity's own fields were
    // nulled above.
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
  }
}
