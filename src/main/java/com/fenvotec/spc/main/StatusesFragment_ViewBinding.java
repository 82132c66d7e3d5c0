/*
 * Connects a StatusesFragment to its view. It finds the status list, sends the list's item clicks
 * to the fragment's onItemClick with the tapped position, and loads the two status arrays and the
 * no-connection text from resources. unbind clears the list field and its listener, and throws if
 * called twice.
 */
package com.fenvotec.spc.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class StatusesFragment_ViewBinding implements Unbinder {
  private StatusesFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been set to
   * null.
   */
  private View view7f0902c5;

  @UiThread
  public StatusesFragment_ViewBinding(final StatusesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.status_list_view, "field 'statusListView' and method 'onItemClick'");
    target.statusListView = Utils.castView(view, R.id.status_list_view, "field 'statusListView'", ListView.class);
    view7f0902c5 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the adapter view, item view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.statusArray = res.getStringArray(R.array.status_array);
    target.statusColorArray = res.getIntArray(R.array.status_color_array);
    target.noInternetConnection = res.getString(R.string.no_internet_connection);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusListView = null;

    ((AdapterView<?>) view7f0902c5).setOnItemClickListener(null);
    view7f0902c5 = null;
  }
}
