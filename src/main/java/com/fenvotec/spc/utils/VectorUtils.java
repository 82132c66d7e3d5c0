/*
 * Sets up to four compound drawables on a TextView or Button from drawable resource ids, then
 * tints every drawable that was set with one color resource. Both overloads share the same body.
 * Each loads only ids above zero and places them at their intrinsic sizes. It then reads the
 * view's compound drawables back and puts an SRC_IN color filter on each non-null one. A missing
 * resource is caught and its stack trace printed instead of being thrown.
 */
package com.fenvotec.spc.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.TextView;

public class VectorUtils {

    public static void setVectorCompoundDrawable(TextView view, Context context, int drawableStart, int drawableTop, int drawableEnd,
                                                 int drawableBottom, int color) {
        // A null context makes the call do nothing, so the view keeps whatever drawables it had.
        if (context != null) {
            try {
                Drawable drawableStartVector = null;
                Drawable drawableTopVector = null;
                Drawable drawableEndVector = null;
                Drawable drawableBottomVector = null;
                // An id of 0 or below leaves that side empty, so callers pass 0 for any side they
                // do not want.
                if (drawableStart > 0)
                    drawableStartVector = context.getResources().getDrawable(drawableStart);

                if (drawableEnd > 0)
                    drawableEndVector = context.getResources().getDrawable(drawableEnd);

                if (drawableTop > 0)
                    drawableTopVector = context.getResources().getDrawable(drawableTop);

                if (drawableBottom > 0)
                    drawableBottomVector = context.getResources().getDrawable(drawableBottom);
                // The start and end drawables go into the left and right slots of this setter, so
                // the view's own bounds for each drawable are used and no setBounds call is
                // needed.
                view.setCompoundDrawablesWithIntrinsicBounds(drawableStartVector,
                        drawableTopVector,
                        drawableEndVector,
                        drawableBottomVector);
                // The drawables are read back from the view so that only the slots set above are
                // tinted. Null slots are skipped.
                for (Drawable drawable : view.getCompoundDrawables()) {
                    if (drawable != null) {
                        // color is a color resource id, resolved again for each drawable. SRC_IN
                        // keeps each drawable's alpha shape and fills it with that one color.
                        drawable.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(color), PorterDuff.Mode.SRC_IN));
                    }
                }
            } catch (Resources.NotFoundException nfe) {
                // If getColor throws here, the drawables are already on the view but only some may
                // be tinted. If getDrawable throws, the view is not changed.
                nfe.printStackTrace();
            }

        }

    }

    /**
     * Button is a TextView, so this overload runs the same steps as the one above and behaves the
     * same way.
     */
    public static void setVectorCompoundDrawable(Button view, Context context, int drawableStart, int drawableTop, int drawableEnd,
                                                 int drawableBottom, int color) {
        if (context != null) {
            try {
                Drawable drawableStartVector = null;
                Drawable drawableTopVector = null;
                Drawable drawableEndVector = null;
                Drawable drawableBottomVector = null;
                if (drawableStart > 0)
                    drawableStartVector = context.getResources().getDrawable(drawableStart);

                if (drawableEnd > 0)
                    drawableEndVector = context.getResources().getDrawable(drawableEnd);

                if (drawableTop > 0)
                    drawableTopVector = context.getResources().getDrawable(drawableTop);

                if (drawableBottom > 0)
                    drawableBottomVector = context.getResources().getDrawable(drawableBottom);
                view.setCompoundDrawablesWithIntrinsicBounds(drawableStartVector,
                        drawableTopVector,
                        drawableEndVector,
                        drawableBottomVector);
                for (Drawable drawable : view.getCompoundDrawables()) {
                    if (drawable != null) {
                        drawable.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(color), PorterDuff.Mode.SRC_IN));
                    }
                }
            } catch (Resources.NotFoundException nfe) {
                nfe.printStackTrace();
            }

        }
    }
}
