/*
 * Gives typed access to the single pull-to-load recycler view of the fragment_catalog layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_catalog,
 * and every bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The data binding library then builds the concrete
 * subclass, whose constructor resolves the view and passes it to the protected constructor here.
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
 * Typed holder for the views of R.layout.fragment_catalog. Each public field is set once in the constructor.
 */
public abstract class FragmentCatalogBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView catalogRecycle;

    /**
     * _localFieldCount goes to ViewDataBinding for observable-field tracking; the subclass passes
     * 0.
     */
    protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView catalogRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogRecycle = catalogRecycle;
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
    }

    /**
     * Returns the binding for an already inflated view instead of inflating a new one.
     */
    public static FragmentCatalogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_catalog.
        return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
    }
}
