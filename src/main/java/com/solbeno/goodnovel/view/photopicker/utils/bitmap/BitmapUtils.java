package com.solbeno.goodnovel.view.photopicker.utils.bitmap;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the picker.
 */
public class BitmapUtils {

    /**
     * Frees the bitmap's pixels unless it is null or already recycled.
     */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
