/*
 * Callback for a component that swaps in a given fragment under a tag.
 */
package com.fenvotec.spc.app_interfaces;

import androidx.fragment.app.Fragment;

public interface OnFragmentReplaceListener {

    void replaceFragment(Fragment fragment, String fragmentTag);


}
