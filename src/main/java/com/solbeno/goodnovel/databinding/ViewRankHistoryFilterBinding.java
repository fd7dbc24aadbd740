/*
 * Gives callers a typed handle on the view_rank_history_filter layout, exposing three TextViews as
 * public fields. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.view_rank_history_filter to ViewDataBinding, and the static bind works the same way on
 * an existing view.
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
 * Typed holder for the views of R.layout.view_rank_history_filter. Each public field is set once in the constructor.
 */
public abstract class ViewRankHistoryFilterBinding extends ViewDataBinding {
    /**
     * Fields follow alphabetical order, not the order of the views in the layout.
     */
    @NonNull
    public final android.widget.TextView selectMark;

    @NonNull
    public final android.widget.TextView tvMonth;

    @NonNull
    public final android.widget.TextView tvYear;

    /**
     * Parameters come in field order; the subclass fills them from bindings slots 2, 1 and 3.
     */
    protected ViewRankHistoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView selectMark,
            android.widget.TextView tvMonth,
            android.widget.TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectMark = selectMark;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    @NonNull
    public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRankHistoryFilterBinding>inflateInternal(inflater, R.layout.view_rank_history_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root gets no layout params from a container.
        return ViewDataBinding.<ViewRankHistoryFilterBinding>inflateInternal(inflater, R.layout.view_rank_history_filter, null, false, component);
    }

    public static ViewRankHistoryFilterBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRankHistoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_rank_history_filter.
        return (ViewRankHistoryFilterBinding)bind(component, view, R.layout.view_rank_history_filter);
    }
}
