/*
 * Abstract data-binding holder for the view_series_list_tips_item_view layout, exposing its title
 * and description TextViews as final fields. The bind overloads wrap a view that is already
 * inflated, and the inflate overloads create the layout with or without a parent. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload passes the layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result to this type.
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

public abstract class ViewSeriesListTipsItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass calls this with views it has already looked up, so both fields are set once
     * here and never reassigned.
     */
    public ViewSeriesListTipsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDes, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    public static ViewSeriesListTipsItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSeriesListTipsItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSeriesListTipsItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewSeriesListTipsItemViewBinding)bind(component, view, R.layout.view_series_list_tips_item_view);
    }

    @Deprecated
    @NonNull
    public static ViewSeriesListTipsItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewSeriesListTipsItemViewBinding)inflateInternal(inflater, R.layout.view_series_list_tips_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSeriesListTipsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSeriesListTipsItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and takes no
        // layout params from any parent.
        return (ViewSeriesListTipsItemViewBinding)inflateInternal(inflater, R.layout.view_series_list_tips_item_view, null, false, component);
    }
}
