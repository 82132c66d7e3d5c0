/*
 * Loads remote images into views with Picasso and prepares bitmaps for upload by shrinking them
 * and turning them into one-line Base64 JPEG text.
 */
package com.fenvotec.spc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    public static void loadImageUrl(Context context, ImageView imageView, @DrawableRes int placeholder, String url) {
        // The placeholder shows while the image loads and stays if the load fails.
        Picasso.get().load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Scales the bitmap down, keeping its proportions, so that it fits maxWidth x maxHeight.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The smaller of the two ratios wins and is capped at 1, so images are never enlarged. For
        // example, 4000x3000 into 1280x1280 gives min(0.32, 0.427) = 0.32, i.e. 1280x960, while
        // 800x600 keeps a scale of 1.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        // Math.max keeps each side at least 1 pixel: a 4000x1 strip scaled by 0.32 would round its
        // height from 0.32 to 0, and becomes 1 instead.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    public static String convertBitmapIntoBase64(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The bitmap is saved as JPEG at quality 80; JPEG has no alpha channel, so transparent
        // parts do not survive.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        // NO_WRAP yields a single line with no newline characters.
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }
}
