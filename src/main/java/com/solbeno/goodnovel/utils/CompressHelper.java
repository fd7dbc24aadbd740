/*
 * Shrinks an image in two stages: a bounds-only decode reads its size, a power-of-two sample size
 * keeps the decoded bitmap near the limit, and an exact scale brings the longer side down to 1280
 * px before a JPEG is written to the cache folder. One process-wide instance holds the application
 * context. When the image cannot be decoded or the write throws, the input file is handed back
 * unchanged.
 */
package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Shrinks a picked image before upload: scaled so its longer side is at most 1280 px and saved as
 * JPEG (quality 80) in the app's cache folder.
 */
public class CompressHelper {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static volatile CompressHelper instance;
    private final Context context;

    private CompressHelper(Context context) {
        // Holds the application context so the long-lived singleton does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field; only the first caller's context is used, and
     * later arguments are ignored.
     */
    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    instance = new CompressHelper(context);
                }
            }
        }
        return instance;
    }

    /** The compressed copy, or the file itself when it cannot be decoded or written. */
    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        // A zero or negative size means the decoder could not read the header, as for a file that
        // is not an image.
        if (longer <= 0) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the next halving would still leave the longer side at 1280
        // or more: a 5000 px side stops at 2 (2500 px), since 5000 / 4 = 1250 is under the limit.
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        // Exact scale for the rest: the 2500 px side above gives 1280 / 2500 = 0.512, while a side
        // already at or under 1280 keeps scale 1 and skips resizing.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap can return the same object, and recycling it then would destroy
            // the result.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        // The timestamped name gives each call its own file in the cache folder.
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            return out;
        } catch (Exception e) {
            LogUtils.e("compressToFile: " + e.getMessage());
            return file;
        } finally {
            // Runs after a successful write and after a failure alike; the returned file no longer
            // needs the bitmap.
            bitmap.recycle();
        }
    }
}
