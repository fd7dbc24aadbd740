/*
 * Loads images picked by the user through content or file URIs. getBitmapFormUri decodes a Uri
 * into a Bitmap downsampled toward a target size. The getPathFromUri methods resolve a Uri to a
 * file path by reading the MediaStore DATA column through the private getPathFromUri query helper;
 * getPathFromUriOnKitKat chooses which query to run from the document authority. scaleBitmap crops
 * a Bitmap to the aspect ratio of a target width and height. Failures caught inside their try
 * blocks become a null result.
 */
package com.solbeno.goodnovel.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class SelectPhotoUtils {
    /**
     * Opens the Uri twice. The first decode uses inJustDecodeBounds to read only outWidth and
     * outHeight without allocating pixels, and it consumes the stream. A fresh stream is then
     * decoded with inSampleSize.
     */
    public static Bitmap getBitmapFormUri(Activity ac, Uri uri, float targetWidth, float targetHeight) {
        try {
            InputStream input = ac.getContentResolver().openInputStream(uri);

            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = true;
            onlyBoundsOptions.inDither = true;//optional
            onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            input.close();
            int originalWidth = onlyBoundsOptions.outWidth;
            int originalHeight = onlyBoundsOptions.outHeight;
            // The decoder sets the dimensions to -1 when it cannot read the image header, so there
            // is nothing to scale.
            if ((originalWidth == -1) || (originalHeight == -1))
                return null;
            float hh = targetHeight;
            float ww = targetWidth;
            //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
            int be = 1;//be=1表示不缩放
            // Integer ratio truncated, so 4000x3000 with ww 1080 gives 3. The decoder then rounds
            // inSampleSize down to a power of two, giving 2. A square image takes the width branch
            // and is scaled by width.
            if (originalWidth >= originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
                be = (int) (originalWidth / ww);
            } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
                be = (int) (originalHeight / hh);
            }
            // Keeps inSampleSize at 1 or more whatever the ratio came out as.
            if (be <= 0)
                be = 1;
            //比例压缩
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = be;//设置缩放比例
            bitmapOptions.inDither = true;//optional
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
            input = ac.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
            input.close();

            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("Range")
    private static String getPathFromUri(Activity activity, Uri uri, String selection) {
        String path = null;
        try {
            String[] projection = new String[]{MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(uri, projection, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return path;
    }

    /**
     * Queries the Uri directly with no selection.
     */
    public static String getPathFromUriBeforeKitKat(Activity activity, Uri uri) {
        return getPathFromUri(activity, uri, null);
    }

    /**
     * For media documents, the document id has a type, a colon and a row id. The part after the
     * colon becomes an _ID selection against external images, so "image:42" queries "_id=42". For
     * download documents, the id is appended as a number to public_downloads. Other content URIs
     * are queried directly, and file URIs return their path. An unknown authority or any exception
     * gives null.
     */
    public static String getPathFromUriOnKitKat(Activity activity, Uri uri) {
        String path = null;
        try {
            if (DocumentsContract.isDocumentUri(activity, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    path = getPathFromUri(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Long.valueOf throws on a non-numeric document id, and the outer catch turns
                    // that into null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    path = getPathFromUri(activity, contentUri, null);
                }
            } else {
                if ("content".equalsIgnoreCase(uri.getScheme())) {
                    path = getPathFromUri(activity, uri, null);
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                }
            }
        } catch (Exception e) {

        }
        return path;
    }

    /**
     * Center-crops the bitmap to the ratio mWidth:mHeight without resizing it: the side that is
     * too long loses equal amounts at both ends. Example: a 1000x800 source with a 16x9 target
     * gives scale 1.778 and sc 562.5. The height becomes 562 and y becomes (800-562.5)/2 truncated
     * to 118.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float mWidth, float mHeight) {
        float sWidth = bitmap.getWidth();
        float sHeight = bitmap.getHeight();
        float dX = 0;
        float dY = 0;
        int x = (int) dX;
        int y = (int) dY;
        if (mWidth > mHeight) {
            float scale = mWidth / mHeight;
            float sc = sWidth / scale;
            if (sHeight > sc) {
                dY = (sHeight - sc) / (float) 2.0;
                y = (int) dY;
                sHeight = sc;
            } else {
                sc = scale * sHeight;
                dX = (sWidth - sc) / (float) 2.0;
                x = (int) dX;
                sWidth = sc;
            }
        } else if (mWidth < mHeight) {
            float scale = mHeight / mWidth;
            float sc = sHeight / scale;
            if (sWidth > sc) {
                dX = (sWidth - sc) / (float) 2.0;
                x = (int) dX;
                sWidth = sc;
            } else {
                sc = scale * sWidth;
                dY = (sHeight - sc) / (float) 2.0;
                y = (int) dY;
                sHeight = sc;
            }
        } else {
            // With equal targets, the crop is a square of the shorter side.
            if (sWidth > sHeight) {
                dX = (sWidth - sHeight) / (float) 2.0;
                x = (int) dX;
                sWidth = sHeight;
            } else {
                dY = (sHeight - sWidth) / (float) 2.0;
                y = (int) dY;
                sHeight = sWidth;
            }
        }
        Bitmap result = null;
        try {
            // A null matrix with filtering off copies the region unscaled; a region out of range
            // throws, and null is returned.
            result = Bitmap.createBitmap(bitmap, x, y, (int) sWidth, (int) sHeight, null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
