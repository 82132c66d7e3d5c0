/*
 * Shows a two-button confirmation dialog in a single call.
 */
package com.fenvotec.spc.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogHelperClass {

    public static void showMessageOKCancel(Context context, String message, String positiveText, String negativeText,
                                           DialogInterface.OnClickListener okListener,
                                           DialogInterface.OnClickListener cancelListener) {
        // Not cancelable, so back or a tap outside does not close it; the user must pick a button.
        // A null listener still lets its button close the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, okListener)
                .setNegativeButton(negativeText, cancelListener)
                .setCancelable(false)
                .show();
    }
}
