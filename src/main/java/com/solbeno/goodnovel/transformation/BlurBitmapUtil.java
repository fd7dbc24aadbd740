package com.solbeno.goodnovel.transformation;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Singleton with no fields of its own; every caller shares one instance.
 */
public class BlurBitmapUtil {
    private static BlurBitmapUtil sInstance;

    private BlurBitmapUtil() {
    }

    /**
     * Lazily creates the shared instance. The second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static BlurBitmapUtil getInstance(){
        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null) {
                    sInstance = new BlurBitmapUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * The result is w x h, not the source size. Callers choose the blur resolution through w and
     * h.
     */
    @TargetApi(17)
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int w,int h) {

        //Scale the source bitmap and create the output bitmap as a copy of it

        Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, w, h, false);
        // The output starts as a copy of the scaled bitmap, so the in and out allocations match in
        // size and format.
        Bitmap outBitmap =  Bitmap.createBitmap(bitmapScaled);

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, bitmapScaled);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

        //Set the radius of the blur: 0 < radius <= 25
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1){
            blurScript.setRadius(radius);
        }


        //Perform the Renderscript
        blurScript.setInput(allIn);
        // Writes the blurred pixels into allOut only; outBitmap holds them only after copyTo
        // below.
        blurScript.forEach(allOut);

        //Copy the final bitmap created by the out Allocation to the outBitmap
       allOut.copyTo(outBitmap);

        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outBitmap;


    }
}
