/*
 * Exposes the four id-bearing TextViews of view_short_recommend_layout as typed final fields and
 * creates the binding by inflating that layout or by binding to a root already inflated from it.
 * The overloads that omit a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking twins, and only those call ViewDataBinding with
 * R.layout.view_short_recommend_layout. The protected constructor merely stores views a subclass
 * has found.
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
 * Typed holder for the views of R.layout.view_short_recommend_layout. Each public field is set once in the constructor.
 */
public abstract class ViewShortRecommendLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvShortIntro;

    @NonNull
    public final android.widget.TextView tvShortName;

    @NonNull
    public final android.widget.TextView tvShortNo;

    @NonNull
    public final android.widget.TextView tvViews;

    /**
     * All four parameters are TextViews in name order, so any swap by a subclass still compiles.
     */
    protected ViewShortRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvShortIntro,
            android.widget.TextView tvShortName,
            android.widget.TextView tvShortNo,
            android.widget.TextView tvViews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShortIntro = tvShortIntro;
        this.tvShortName = tvShortName;
        this.tvShortNo = tvShortNo;
        this.tvViews = tvViews;
    }

    @NonNull
    public static ViewShortRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the hierarchy is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with this layout id, differing only in
        // the parent and the attach flag.
        return ViewDataBinding.<ViewShortRecommendLayoutBinding>inflateInternal(inflater, R.layout.view_short_recommend_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShortRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root returns detached, without container layout
        // parameters.
        return ViewDataBinding.<ViewShortRecommendLayoutBinding>inflateInternal(inflater, R.layout.view_short_recommend_layout, null, false, component);
    }

    public static ViewShortRecommendLayoutBinding bind(@NonNull View view) {
        // Uses the default component, then the cast in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShortRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_short_recommend_layout.
        return (ViewShortRecommendLayoutBinding)bind(component, view, R.layout.view_short_recommend_layout);
    }
}
