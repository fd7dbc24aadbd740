/*
 * Exposes five id-bearing views of the statistics layout as final fields, plus an optional
 * statistics view model. Instances come from the inflate overloads, which inflate
 * R.layout.activity_statistics, or from bind on a view already inflated from it. Each path hands
 * that layout id to the base class and returns a concrete subclass. That subclass implements
 * setStatisticsViewModel, and getStatisticsViewModel reads the stored model back.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.activity_statistics. Each public field is set once in the constructor.
 */
public abstract class ActivityStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final com.lihang.ShadowLayout layoutContent;

    @NonNull
    public final com.solbeno.goodnovel.ui.writer.view.ShowPopWindowView showTips;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null until setStatisticsViewModel is called; the subclass assigns this field directly.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.StatisticsViewModel mStatisticsViewModel;

    /**
     * The parameters come in a fixed order. A subclass must pass the views from its bindings array
     * in this same order, or views end up in the wrong fields or a cast fails.
     */
    protected ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            com.lihang.ShadowLayout layoutContent,
            com.solbeno.goodnovel.ui.writer.view.ShowPopWindowView showTips,
            com.solbeno.goodnovel.view.StatusView statusView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.layoutContent = layoutContent;
        this.showTips = showTips;
        this.statusView = statusView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setStatisticsViewModel(@Nullable com.solbeno.goodnovel.viewmodels.StatisticsViewModel statisticsViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.StatisticsViewModel getStatisticsViewModel() {
        return mStatisticsViewModel;
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated hierarchy is added to root; when false, root only
        // supplies layout params for the new root view.
        return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and no parent layout params reach the
        // root view.
        return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, null, false, component);
    }

    public static ActivityStatisticsBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument form states what view it expects.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_statistics.
        return (ActivityStatisticsBinding)bind(component, view, R.layout.activity_statistics);
    }
}
