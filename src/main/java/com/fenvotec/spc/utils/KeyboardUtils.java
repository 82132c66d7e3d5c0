/*
 * Hides the soft keyboard for the window that holds the given view.
 */
package com.fenvotec.spc.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideSoftKeyboard(View view, Context context) {
        // The method returns quietly when either argument is null, so callers need not check
        // first.
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token, and flags 0 hide the keyboard whether it was
        // shown on request or not.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
