/*
 * Declares final, typed references to the eight id'd views of
 * R.layout.item_recharge_banner_style2, plus the static inflate and bind entry points for that
 * layout. Its fields match the style1 banner's except that bannerTipLayout, a LinearLayout, takes
 * the place of a TextView. bannerTip02, maskLayou and topMask are plain View. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, with the shorter overloads adding DataBindingUtil's default component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.item_recharge_banner_style2. Each public field is set once in the constructor.
 */
public abstract class ItemRechargeBannerStyle2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView awardBouns;

    @NonNull
    public final android.widget.TextView bannerTip;

    @NonNull
    public final android.view.View bannerTip02;

    /**
     * Typed as LinearLayout, so child views can be added or removed through this field.
     */
    @NonNull
    public final android.widget.LinearLayout bannerTipLayout;

    @NonNull
    public final android.view.View maskLayou;

    @NonNull
    public final android.widget.TextView rechargeMoney;

    @NonNull
    public final android.view.View topMask;

    @NonNull
    public final android.widget.TextView totalCoins;

    /**
     * Views are assigned by position, so a subclass must keep this exact parameter order.
     */
    protected ItemRechargeBannerStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView awardBouns,
            android.widget.TextView bannerTip,
            android.view.View bannerTip02,
            android.widget.LinearLayout bannerTipLayout,
            android.view.View maskLayou,
            android.widget.TextView rechargeMoney,
            android.view.View topMask,
            android.widget.TextView totalCoins) {
        // Base initialisation comes first, before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.awardBouns = awardBouns;
        this.bannerTip = bannerTip;
        this.bannerTip02 = bannerTip02;
        this.bannerTipLayout = bannerTipLayout;
        this.maskLayou = maskLayou;
        this.rechargeMoney = rechargeMoney;
        this.topMask = topMask;
        this.totalCoins = totalCoins;
    }

    @NonNull
    public static ItemRechargeBannerStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component as it stands at call time, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRechargeBannerStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root must be non-null because the inflated view is added to it;
        // with false, root only supplies layout params.
        return ViewDataBinding.<ItemRechargeBannerStyle2Binding>inflateInternal(inflater, R.layout.item_recharge_banner_style2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRechargeBannerStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params that depend on a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRechargeBannerStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned hierarchy is detached and must be added to a container by the caller.
        return ViewDataBinding.<ItemRechargeBannerStyle2Binding>inflateInternal(inflater, R.layout.item_recharge_banner_style2, null, false, component);
    }

    public static ItemRechargeBannerStyle2Binding bind(@NonNull View view) {
        // Binds an existing view from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast below relies on this layout id resolving to this binding type.
     */
    @Deprecated
    public static ItemRechargeBannerStyle2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_recharge_banner_style2.
        return (ItemRechargeBannerStyle2Binding)bind(component, view, R.layout.item_recharge_banner_style2);
    }
}
