/*
 * Thin wrappers over android.util.Log at the debug, error and verbose levels.
 */
package com.fenvotec.spc.utils;

import android.util.Log;

public class Logger {

    public static void DebugLog(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void ErrorLog(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void VerboseLog(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
