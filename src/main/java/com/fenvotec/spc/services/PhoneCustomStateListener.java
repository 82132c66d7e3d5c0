/*
 * Stores each GSM signal-strength change in preferences under "signal_strength", where
 * UserLocationService reads it for uploads. Only the latest value is kept.
 */
package com.fenvotec.spc.services;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.utils.Logger;

public class PhoneCustomStateListener extends PhoneStateListener {
    private static final String TAG = PhoneCustomStateListener.class.getSimpleName();

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        // getGsmSignalStrength gives the GSM level in ASU (0 to 31, or 99 when unknown), and that
        // value is stored unchanged.
        int signalStrengths = signalStrength.getGsmSignalStrength();
        Logger.DebugLog(TAG, "Signal Strength : "+ signalStrengths);
        FEApplication.getPreferenceManager().putInt("signal_strength", signalStrengths);
    }
}
