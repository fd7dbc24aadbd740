/*
 * Typed access to the search_trending layout: a title TextView and a FlowLayout that holds
 * trending entries. Each inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.search_trending, and uses the default binding component unless one is given. The
 * concrete subclass finds the two views and hands them to the protected constructor, which stores
 * them in final public fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.FlowLayout;

public abstract class SearchTrendingBinding extends ViewDataBinding {

    /**
     * Heading text above the flow of trending entries.
     */
    @NonNull
    public final TextView title;

    /**
     * A FlowLayout from the app's own view package; callers add child views to it.
     */
    @NonNull
    public final FlowLayout trendingFlow;

    /**
     * Runs once, from the subclass constructor, after the views have been located.
     */
    protected SearchTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, FlowLayout trendingFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.trendingFlow = trendingFlow;
    }

    /**
     * The parent gives the root its layout params; the view is added to the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
             @Nullable Object component) {
        return ViewDataBinding.<SearchTrendingBinding>inflateInternal(inflater, R.layout.search_trending, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so root layout params from the XML are not applied.
     */
    @NonNull
    public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        return ViewDataBinding.<SearchTrendingBinding>inflateInternal(inflater, R.layout.search_trending, null, false, component);
    }
    /**
     * The view must have been inflated from search_trending, or the cast to this type cannot
     * succeed.
     */
    public static SearchTrendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchTrendingBinding bind(@NonNull View view,
             @Nullable Object component) {
        return (SearchTrendingBinding)bind(component, view, R.layout.search_trending);
    }
}
