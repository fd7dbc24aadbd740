/*
 * Gives typed access to the five text views of the fragment_catalog_item layout, with no bindable
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_catalog_item, and every bind overload ends in ViewDataBinding.bind. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). The data
 * binding library builds the concrete subclass, which finds the five views by id and hands them to
 * the protected constructor in the order of its parameters.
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
 * Typed holder for the views of R.layout.fragment_catalog_item. Each public field is set once in the constructor.
 */
public abstract class FragmentCatalogItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView catalogName;

    @NonNull
    public final android.widget.TextView noteMark;

    @NonNull
    public final android.widget.TextView progressOrLocked;

    @NonNull
    public final android.widget.TextView unlockNow;

    @NonNull
    public final android.widget.TextView waitTime;

    /**
     * Parameters are in alphabetical order of field name. The subclass must therefore cast its
     * slots to match this order, not the order of its id table.
     */
    protected FragmentCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView catalogName,
            android.widget.TextView noteMark,
            android.widget.TextView progressOrLocked,
            android.widget.TextView unlockNow,
            android.widget.TextView waitTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogName = catalogName;
        this.noteMark = noteMark;
        this.progressOrLocked = progressOrLocked;
        this.unlockNow = unlockNow;
        this.waitTime = waitTime;
    }

    @NonNull
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, R.layout.fragment_catalog_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, R.layout.fragment_catalog_item, null, false, component);
    }

    /**
     * Reuses the default component to look up the binding for an existing view.
     */
    public static FragmentCatalogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_catalog_item.
        return (FragmentCatalogItemBinding)bind(component, view, R.layout.fragment_catalog_item);
    }
}
