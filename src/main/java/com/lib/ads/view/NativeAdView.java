/*
 * RelativeLayout that inflates the native ad layout and keeps references to its parts. setFrom and
 * setReadNight adjust the background block and the label styling. bindAd renders a MAX native ad
 * with the binder that readNight selects and places it in the ad layout. Because the binder is
 * chosen at bind time, readNight must be set before bindAd for it to take effect.
 */
package com.lib.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.lib.ads.R;

import java.lang.ref.WeakReference;

public class NativeAdView extends RelativeLayout {
    public MaxNativeAdView maxNativeAdView;
    /**
     * Holds the context weakly; bindAd returns without doing anything once it has been cleared.
     */
    public final WeakReference contextRef;
    public RelativeLayout bgLayout;
    public FrameLayout adLayout;
    public TextView adLabel;
    public TextView bgDescView;
    public TextView adDescView;
    public boolean from = true;
    public boolean readNight = false;
    /**
     * Both binders are public fields set from outside; if adBinderNight is null, night mode falls
     * back to adBinder.
     */
    public MaxNativeAdViewBinder adBinder;
    public MaxNativeAdViewBinder adBinderNight;

    public NativeAdView(@NonNull Context context) {
        super(context);

        this.contextRef = new WeakReference(context);
        setContentView(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.contextRef = new WeakReference(context);
        setContentView(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.contextRef = new WeakReference(context);
        setContentView(context);
    }

    private void setContentView(Context context) {
        RelativeLayout.LayoutParams params = new RelativeLayout.
                LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Inflates with this view as root and attaches the result, so the findViewById calls below
        // search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.gn_native_ad_view_layout, this);
        adLayout = findViewById(R.id.native_ad_layout);
        adLabel = findViewById(R.id.tv_ad);
        bgLayout = findViewById(R.id.rel_bg);
        adDescView = findViewById(R.id.tv_ad_desc);
        bgDescView = findViewById(R.id.tv_bg_desc);
    }

    /**
     * Only false changes the layout: it hides the background block and zeroes the ad layout's top,
     * left and right margins. Passing true later does not restore them.
     */
    public void setFrom(boolean isFromParam) {
        from = isFromParam;
        if (!isFromParam) {
            bgLayout.setVisibility(GONE);
            RelativeLayout.LayoutParams params = (LayoutParams) adLayout.getLayoutParams();
            params.topMargin = 0;
            params.leftMargin = 0;
            params.rightMargin = 0;
            adLayout.setLayoutParams(params);
        }
    }

    /**
     * Renders ad into a MAX native view (the night or day binder as readNight says; the
     * "medium_template_1" template when no binder is set) and shows it in the ad layout.
     */
    public void bindAd(com.applovin.mediation.nativeAds.MaxNativeAdLoader loader, com.applovin.mediation.MaxAd ad) {
        Context context = (Context) contextRef.get();
        if (loader == null || ad == null || context == null) {
            return;
        }
        MaxNativeAdViewBinder binder = readNight && adBinderNight != null ? adBinderNight : adBinder;
        maxNativeAdView = binder != null ? new MaxNativeAdView(binder, context)
                : new MaxNativeAdView("medium_template_1", context);
        loader.render(maxNativeAdView, ad);
        // Removes any earlier rendered ad so only the new view is shown.
        adLayout.removeAllViews();
        adLayout.addView(maxNativeAdView);
    }

    /**
     * Changes only the description colour and icon; an ad already bound keeps the binder it was
     * rendered with until bindAd runs again.
     */
    public void setReadNight(boolean b) {
        readNight = b;
        if (readNight) {
            // ARGB colour values: white here and black below, each with alpha 0x33.
            bgDescView.setTextColor(0x33FFFFFF);
            adDescView.setBackgroundResource(R.drawable.native_ad_icon1);
        } else {
            bgDescView.setTextColor(0x33000000);
            adDescView.setBackgroundResource(R.drawable.native_ad_icon2);
        }
    }
}
