/*
 * Base activity that sets the subclass layout and binds its views with ButterKnife after
 * setContentView, so the bound ids exist. It wraps the base context with ViewPump so ViewPump's
 * inflation interceptors apply to every view this activity inflates.
 */
package com.fenvotec.spc.app_base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of every screen: sets the layout that getLayoutResource names and binds its views.
 */
public abstract class CommonBaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        // Must follow setContentView; binding any earlier would find none of the views.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrap must happen here, before any inflation, for ViewPump to see every inflated
        // view.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Needs onCreate to have run so unbinder is set; it clears the bound view fields.
        unbinder.unbind();
        super.onDestroy();
    }
}
