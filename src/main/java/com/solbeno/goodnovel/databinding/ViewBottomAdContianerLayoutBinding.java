/*
 * Holds three views of R.layout.view_bottom_ad_contianer_layout: a banner view from a player
 * widget package, a close container and a close label. A subclass passes these views through the
 * protected constructor. The inflate overloads build the tree from that layout, and the bind
 * overloads wrap an existing root. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.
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
 * Typed holder for the views of R.layout.view_bottom_ad_contianer_layout. Each public field is set once in the constructor.
 */
public abstract class ViewBottomAdContianerLayoutBinding extends ViewDataBinding {
    /**
     * Typed as the banner widget class itself, so callers reach its own methods without a cast.
     */
    @NonNull
    public final com.cynonor.player.widget.VideoBottomBanner bannerAd;

    /**
     * llClose is a LinearLayout and tvClose a TextView, both exposed so callers can, for example,
     * attach a click handler to either one.
     */
    @NonNull
    public final android.widget.LinearLayout llClose;

    @NonNull
    public final android.widget.TextView tvClose;

    /**
     * A subclass must pass the views in the order bannerAd, llClose, tvClose.
     */
    protected ViewBottomAdContianerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.cynonor.player.widget.VideoBottomBanner bannerAd,
            android.widget.LinearLayout llClose,
            android.widget.TextView tvClose) {
        // The root and observable count reach the base before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        this.llClose = llClose;
        this.tvClose = tvClose;
    }

    @NonNull
    public static ViewBottomAdContianerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBottomAdContianerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_bottom_ad_contianer_layout and returns the binding made for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<ViewBottomAdContianerLayoutBinding>inflateInternal(inflater, R.layout.view_bottom_ad_contianer_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBottomAdContianerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBottomAdContianerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root comes back detached and needs to be added
        // by the caller.
        return ViewDataBinding.<ViewBottomAdContianerLayoutBinding>inflateInternal(inflater, R.layout.view_bottom_ad_contianer_layout, null, false, component);
    }

    public static ViewBottomAdContianerLayoutBinding bind(@NonNull View view) {
        // Forwards with the default component to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBottomAdContianerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_bottom_ad_contianer_layout.
        return (ViewBottomAdContianerLayoutBinding)bind(component, view, R.layout.view_bottom_ad_contianer_layout);
    }
}
