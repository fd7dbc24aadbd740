package com.solbeno.goodnovel.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.solbeno.goodnovel.ui.writer.view.WriterBookInfoData;

import java.io.File;

/**
 * Turns the generated-cover preview into the book's cover: the view is drawn into a bitmap, which
 * becomes the cover image of the book being created (as a picked and cropped image does), and is
 * saved to a file.
 */
public class GenerateCoverUtils {

    /** The saved cover's file uri, or null when the view has no size yet or saving failed. */
    public static Uri getBitmapUriFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        WriterBookInfoData data = WriterBookInfoData.getInstance();
        data.setOriginalBookImg(bitmap);
        data.setBookImg(BitmapUtil.compressImage(bitmap));
        File file = FileUtils.getFileFromBitmap(bitmap, "generate_cover_" + System.currentTimeMillis() + ".jpg");
        return file == null ? null : Uri.fromFile(file);
    }
}
