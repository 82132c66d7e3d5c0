/*
 * Links the dialog fragment's annotated view fields to views in its inflated layout, and connects
 * the submit and cancel buttons to implementClickEvent. The constructor does all the lookups and
 * attaches the listeners, and unbind reverses this by clearing the fields and removing the
 * listeners. The fragment calls unbind from onDestroyView.
 */
package com.fenvotec.spc.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class StartEndTripDialogFragment_ViewBinding implements Unbinder {
  private StartEndTripDialogFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f090339;

  private View view7f090336;

  @UiThread
  public StartEndTripDialogFragment_ViewBinding(final StartEndTripDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks the id or the view has a different type.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.trip_dialog_label, "field 'dialogTitle'", TextView.class);
    target.enterMeterReading = Utils.findRequiredViewAsType(source, R.id.trip_meter_reading_input, "field 'enterMeterReading'", EditText.class);
    target.meterReadingImageView = Utils.findRequiredViewAsType(source, R.id.trip_meter_reading_image_view, "field 'meterReadingImageView'", ImageView.class);
    target.startMeterReadingLabel = Utils.findRequiredViewAsType(source, R.id.trip_dialog_start_trip_meter_reading_label, "field 'startMeterReadingLabel'", TextView.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", TextView.class);
    target.tripHubSpinner = Utils.findRequiredViewAsType(source, R.id.trip_hub_spinner, "field 'tripHubSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.trip_dialog_submit_button, "method 'implementClickEvent'");
    view7f090339 = view;
    // A debouncing listener ignores rapid repeated clicks, so a double tap on submit does not
    // start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_dialog_cancel_button, "method 'implementClickEvent'");
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartEndTripDialogFragment target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields are what the fragment checks when a reply arrives after its view is
    // destroyed.
    target.dialogTitle = null;
    target.enterMeterReading = null;
    target.meterReadingImageView = null;
    target.startMeterReadingLabel = null;
    target.instructions = null;
    target.tripHubSpinner = null;

    view7f090339.setOnClickListener(null);
    view7f090339 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
  }
}
