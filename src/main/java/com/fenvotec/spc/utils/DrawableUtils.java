package com.fenvotec.spc.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * All drawables related helpers
 */

public class DrawableUtils {

    /***
     * This is method is used to select the background color for press
     * different color or state
     * @param context
     * @param color1    : normal color
     * @param color2     : pressed color
     * @return : Return StateListDrawable.
     */
    public static StateListDrawable selectorBackgroundColor(Context context, int color1, int color2) {
        StateListDrawable background = new StateListDrawable();
        ColorDrawable colorDraw = new ColorDrawable(color2);
        ColorDrawable tintDraw = new ColorDrawable(color1);
        // The first matching state wins, so the pressed state must come before the empty set,
        // which matches everything.
        background.addState(new int[]{android.R.attr.state_pressed}, colorDraw);
        background.addState(new int[]{}, tintDraw);
        return background;
    }


    /***
     * This method used to set up different color state for press
     * @param context
     * @param color1    :   normal color
     * @param color2    :   pressed color
     * @return  : Return ColorStateList
     */
    public static ColorStateList selectorText(Context context, int color1, int color2) {
        int i = 0;
        // Both inner arrays are replaced below. Only the outer length of 2 matters.
        int[][] states = new int[2][2];

        states[i] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{};

        // Colors pair with states by index: pressed first, then default.
        int[] colors = new int[]{color2, color1};
        ColorStateList myList = new ColorStateList(states, colors);
        return myList;
    }
}
