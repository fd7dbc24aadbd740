/*
 * FrameLayout that creates one NativeAdView in each constructor, makes it fill the container, and
 * passes the from and read-night flags on to it.
 */
package com.lib.admanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.ads.view.NativeAdView;

public class NativeAdContainerView extends FrameLayout {


    /**
     * Final and assigned in every constructor, so it is never null after construction and callers
     * can bind ads through it directly.
     */
    public final NativeAdView nativeAdView;



    public NativeAdContainerView(@NonNull Context context) {
        super(context);

        nativeAdView = new NativeAdView(context, null, 0);
        addView(nativeAdView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }




    public NativeAdContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The same attrs go to both this container and the inner view, and in the three-argument
        // form defStyleAttr does too.
        nativeAdView = new NativeAdView(context, attrs, 0);
        addView(nativeAdView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public NativeAdContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        nativeAdView = new NativeAdView(context, attrs, defStyleAttr);
        addView(nativeAdView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }



    /**
     * Returns the same object as the public field, typed as a plain View.
     */
    public View getInternalProviderView() {
        return nativeAdView;
    }

    public void setFrom(boolean b) {
        nativeAdView.setFrom(b);
    }

    public void setReadNight(boolean b) {
        nativeAdView.setReadNight(b);
    }
}
