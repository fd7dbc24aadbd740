/*
 * Glide target that shows a loaded drawable as the left compound drawable of a TextView, so an
 * image sits beside the text.
 */
package com.solbeno.goodnovel.view.glide;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class TextViewDrawableTarget extends CustomViewTarget<TextView , Drawable> {

    public TextViewDrawableTarget(@NonNull TextView view) {
        super(view);
    }

    /**
     * Leaves the current drawable in place when Glide clears the request; the placeholder is
     * ignored.
     */
    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A null error drawable removes the left drawable.
        view.setCompoundDrawablesWithIntrinsicBounds(errorDrawable,null,null,null);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setCompoundDrawablesWithIntrinsicBounds(resource,null,null,null);
        // The 20-pixel gap to the text is set only on success.
        view.setCompoundDrawablePadding(20);
    }
}
