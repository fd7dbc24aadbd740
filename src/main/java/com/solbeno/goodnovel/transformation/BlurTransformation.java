/*
 * A Glide transformation that first center-crops the image to the requested size and then blurs it
 * with radius 25 through BlurBitmapUtil, at half that size. Every instance shares one fixed ID, so
 * equals, hashCode and the disk cache key treat all instances as one transformation.
 */
package com.solbeno.goodnovel.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class BlurTransformation extends CenterCrop {

    private static final String ID = "com.solbeno.goodnovel.transformation.BlurTransformation.25";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private Context context;

    public BlurTransformation(Context context) {
        super();
        this.context = context;
    }


    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
       // The blur runs on a half-size copy, so the result is smaller than requested: for outWidth
       // 300 and outHeight 201, the int casts give 150 by 100.
       return BlurBitmapUtil.getInstance().blurBitmap(context,bitmap,25,(int)(outWidth*0.5),(int)(outHeight*0.5));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the constant ID bytes are hashed, so the cache key matches the instance-agnostic
        // equals and hashCode below.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
