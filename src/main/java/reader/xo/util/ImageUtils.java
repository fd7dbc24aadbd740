package reader.xo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtils {

    /**
     * Decodes the image file at path to fit inside maxWidth x maxHeight, keeping its aspect ratio
     * (sampled down while decoding, then scaled). Null when the file cannot be decoded or the box
     * is empty.
     */
    public static Bitmap getFixSizeBitmap(String path, int maxWidth, int maxHeight) {
        if (path == null || maxWidth <= 0 || maxHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Scales bitmap to the given height, keeping its aspect ratio. The source is returned as is
     * when it is null, empty or the height is not positive.
     */
    public static Bitmap getScaleBitmapByHeight(Bitmap bitmap, float height) {
        if (bitmap == null || bitmap.getHeight() <= 0 || height <= 0) {
            return bitmap;
        }
        float scale = height / bitmap.getHeight();
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, Math.max(1, Math.round(height)), true);
    }
}
