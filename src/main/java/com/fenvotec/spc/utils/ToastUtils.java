/*
 * Shows toasts built on the application context from FEApplication, so callers need no Context of
 * their own. The resource-id overloads resolve the string and hand it to the String overloads.
 * Those pass a fixed length to show, which builds the toast through makeToast and displays it at
 * once.
 */
package com.fenvotec.spc.utils;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.fenvotec.spc.app_base.FEApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ToastUtils {

    /**
     * Used only at source level: lint flags any int other than the two Toast length constants
     * where this annotation is used, and there is no runtime check.
     */
    @IntDef({Toast.LENGTH_SHORT, Toast.LENGTH_LONG})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ToastLength {
    }


    public static void shortToast(@StringRes int id) {
        shortToast(FEApplication.getInstance().getString(id));
    }


    public static void shortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void longToast(@StringRes int id) {
        longToast(FEApplication.getInstance().getString(id));
    }


    public static void longToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }


    @SuppressLint("ShowToast")
    private static Toast makeToast(@NonNull String message, @ToastLength int length) {
        return Toast.makeText(FEApplication.getInstance(), message, length);
    }

    private static void show(String message, @ToastLength int length) {
        makeToast(message, length).show();
    }

}
