package com.tfb.fbtoast;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the FBToast library, which no registry here serves: shows the message as a plain
 * toast.
 */
public class FBToast {

    public static void successToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void errorToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
