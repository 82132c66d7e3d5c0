/*
 * Lets a component ask its host to set the toolbar title and elevation.
 */
package com.fenvotec.spc.app_interfaces;

public interface OnToolbarListener {

    void updateToolbarTitle(String title);

    void showHideToolbarElevation(boolean showElevation);

}
