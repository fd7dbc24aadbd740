/*
 * Glide RequestManager whose request-starting methods return GlideRequest, so chains started from
 * it keep the narrowed type. as() is the factory that builds each GlideRequest here. The asBitmap,
 * asDrawable, asGif, load and downloadOnly overrides call the base method, which goes through
 * as(), and then cast the result.
 */
package com.solbeno.goodnovel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                  @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions defaultOptions) {
        // Merges the given options into the defaults that later requests from this manager start
        // with.
        return (GlideRequests) super.applyDefaultRequestOptions(defaultOptions);
    }

    // Wraps plain RequestOptions in GlideOptions before handing them to the base class
    @Override
    public void setRequestOptions(@NonNull RequestOptions defaultOptions) {
        if (defaultOptions instanceof GlideOptions) {
            super.setRequestOptions(defaultOptions);
        } else {
            // apply copies only the options that defaultOptions has set onto a fresh GlideOptions,
            // so the rest keep their defaults.
            super.setRequestOptions(new GlideOptions().apply(defaultOptions));
        }
    }

    @CheckResult
    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Passing this manager, its glide and its context ties each new request to this manager's
        // lifecycle and default options.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The cast holds because the base asBitmap calls as(Bitmap.class), which here returns a
        // GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        // Starts from asDrawable, so the result is a GlideRequest<Drawable>.
        return (GlideRequest<Drawable>) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> downloadOnly() {
        // Resolves to a File holding the cached source data rather than a decoded image.
        return (GlideRequest<File>) super.downloadOnly();
    }
}
