/*
 * Exposes the five views of the activity_history layout as typed fields and keeps a
 * HistoryViewModel reference. The inflate overloads pass R.layout.activity_history to
 * ViewDataBinding.inflateInternal, while bind attaches to an existing root. Callers then work with
 * back, btnMoreBonus, recyclerView, statusView and title directly instead of looking them up by
 * id. A concrete subclass supplies the views and decides what setHistoryViewModel does.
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
 * Typed holder for the views of R.layout.activity_history. Each public field is set once in the constructor.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView btnMoreBonus;

    /**
     * Typed as the app's PullLoadMoreRecyclerView, so its own methods are reachable without a
     * cast.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected com.solbeno.goodnovel.viewmodels.HistoryViewModel mHistoryViewModel;

    /**
     * The parameter order follows the field order (back, btnMoreBonus, recyclerView, statusView,
     * title), not the order in which the views sit in the layout. A subclass must pass each view
     * in this position.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.TextView btnMoreBonus,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView,
            com.solbeno.goodnovel.view.StatusView statusView,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnMoreBonus = btnMoreBonus;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.title = title;
    }

    /**
     * Abstract so each concrete binding defines how the model is stored.
     */
    public abstract void setHistoryViewModel(@Nullable com.solbeno.goodnovel.viewmodels.HistoryViewModel historyViewModel);

    /**
     * Returns whatever was last stored, which is null before any model is set.
     */
    @Nullable
    public com.solbeno.goodnovel.viewmodels.HistoryViewModel getHistoryViewModel() {
        return mHistoryViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
     * parameters to the new view.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is forwarded unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root is returned unattached.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
    }

    /**
     * Wraps an existing root using the default component.
     */
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_history.
        return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
    }
}
