/*
 * Gives typed access to the two TabLayout views of the view_custom_tab layout and supplies the
 * static inflate and bind factories for it. The overloads without a component forward to the
 * deprecated ones with the default DataBindingComponent. Those pass R.layout.view_custom_tab to
 * the ViewDataBinding helpers, which create the concrete binding.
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
 * Typed holder for the views of R.layout.view_custom_tab. Each public field is set once in the constructor.
 */
public abstract class ViewCustomTabBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout customTabLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout systemTabLayout;

    /**
     * Both arguments have the same type, so a subclass must pass customTabLayout first and
     * systemTabLayout second. Swapping them would still compile.
     */
    protected ViewCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.tabs.TabLayout customTabLayout,
            com.google.android.material.tabs.TabLayout systemTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabLayout = customTabLayout;
        this.systemTabLayout = systemTabLayout;
    }

    @NonNull
    public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When root is null,
        // nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and no attachment.
        return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, null, false, component);
    }

    public static ViewCustomTabBinding bind(@NonNull View view) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_custom_tab.
        return (ViewCustomTabBinding)bind(component, view, R.layout.view_custom_tab);
    }
}
