/*
 * Gives callers a typed handle on the view_recharge_banner layout, whose public fields are a
 * RecyclerView and a ViewPager. The plain inflate overloads and bind fetch
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads, which hand
 * R.layout.view_recharge_banner to ViewDataBinding. The returned object is typed as this class and
 * carries the two views.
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
 * Typed holder for the views of R.layout.view_recharge_banner. Each public field is set once in the constructor.
 */
public abstract class ViewRechargeBannerBinding extends ViewDataBinding {
    /**
     * The view with id bannerStyle2, found in bindings slot 2.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bannerStyle2;

    /**
     * The view with id bannerViewPager, found in bindings slot 1.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager bannerViewPager;

    /**
     * Parameter order is the field order, which differs from the slot order in the subclass.
     */
    protected ViewRechargeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView bannerStyle2,
            androidx.viewpager.widget.ViewPager bannerViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerStyle2 = bannerStyle2;
        this.bannerViewPager = bannerViewPager;
    }

    @NonNull
    public static ViewRechargeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRechargeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRechargeBannerBinding>inflateInternal(inflater, R.layout.view_recharge_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRechargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRechargeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false, so the caller must attach and size the returned
        // root.
        return ViewDataBinding.<ViewRechargeBannerBinding>inflateInternal(inflater, R.layout.view_recharge_banner, null, false, component);
    }

    public static ViewRechargeBannerBinding bind(@NonNull View view) {
        // The default component matches the one the inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRechargeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_recharge_banner.
        return (ViewRechargeBannerBinding)bind(component, view, R.layout.view_recharge_banner);
    }
}
