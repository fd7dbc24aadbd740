/*
 * Declares typed fields for the gems detail layout: an app bar, a top view, a history title, a
 * close icon, a status view and a pull-to-load-more history list. Unlike the other bindings here,
 * it has no view model variable, so no setter or getter is declared. Every inflate overload calls
 * inflateInternal with R.layout.activity_gems_detail, and every bind overload calls the base bind
 * with that layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.activity_gems_detail. Each public field is set once in the constructor.
 */
public abstract class ActivityGemsDetailBinding extends ViewDataBinding {
    /**
     * An AppBarLayout from the Material Components library, so the layout's root hierarchy depends
     * on that library.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView gemsHistoryRv;

    @NonNull
    public final android.widget.TextView historyTitle;

    @NonNull
    public final android.widget.ImageView icCommonClose;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    /**
     * The app's GemsTopView, held as the concrete type so callers can use its own methods without
     * casting.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.gems.GemsTopView topview;

    protected ActivityGemsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView gemsHistoryRv,
            android.widget.TextView historyTitle,
            android.widget.ImageView icCommonClose,
            com.solbeno.goodnovel.view.StatusView statusView,
            com.solbeno.goodnovel.view.gems.GemsTopView topview) {
        // The base constructor must run first; the six final fields can be assigned only in this
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.gemsHistoryRv = gemsHistoryRv;
        this.historyTitle = historyTitle;
        this.icCommonClose = icCommonClose;
        this.statusView = statusView;
        this.topview = topview;
    }

    @NonNull
    public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_gems_detail, and adds the result to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityGemsDetailBinding>inflateInternal(inflater, R.layout.activity_gems_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must attach the returned root
        // view.
        return ViewDataBinding.<ActivityGemsDetailBinding>inflateInternal(inflater, R.layout.activity_gems_detail, null, false, component);
    }

    public static ActivityGemsDetailBinding bind(@NonNull View view) {
        // Resolves to the deprecated overload with the default component, the same path the
        // inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGemsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_gems_detail.
        return (ActivityGemsDetailBinding)bind(component, view, R.layout.activity_gems_detail);
    }
}
