/*
 * ButterKnife binding for WeeklySpinnerAdapter.SpinnerWeeklyViewHolder: the constructor fills
 * weeklyLabel from the row view, and unbind clears it again.
 */
package com.fenvotec.spc.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class WeeklySpinnerAdapter$SpinnerWeeklyViewHolder_ViewBinding implements Unbinder {
  private WeeklySpinnerAdapter.SpinnerWeeklyViewHolder target;

  public WeeklySpinnerAdapter$SpinnerWeeklyViewHolder_ViewBinding(
      WeeklySpinnerAdapter.SpinnerWeeklyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if weekly_spinner_label is missing from the row,
    // instead of leaving the field null.
    target.weeklyLabel = Utils.findRequiredViewAsType(source, R.id.weekly_spinner_label, "field 'weeklyLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklySpinnerAdapter.SpinnerWeeklyViewHolder target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weeklyLabel = null;
  }
}
