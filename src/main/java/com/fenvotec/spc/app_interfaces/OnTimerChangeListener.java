/*
 * Receives timer progress as a percentage and a signal when the timer stops.
 */
package com.fenvotec.spc.app_interfaces;

public interface OnTimerChangeListener {

    void updateTimerProgress(int progressPercent);

    void stopTimer();
}
