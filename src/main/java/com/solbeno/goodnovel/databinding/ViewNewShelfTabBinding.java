/*
 * Gives typed access to the view_new_shelf_tab layout, whose one exposed view is a TabLayout. The
 * bind and inflate overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one.
 * Those overloads hand R.layout.view_new_shelf_tab to the ViewDataBinding runtime and cast its
 * result to this type. ViewNewShelfTabBindingImpl fills in the TabLayout and handles rebinding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;

public abstract class ViewNewShelfTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout customTabLayout;

    /**
     * _localFieldCount is the number of observable fields the binding tracks and goes straight to
     * ViewDataBinding; customTabLayout is the view the subclass found while mapping the layout.
     */
    public ViewNewShelfTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout customTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabLayout = customTabLayout;
    }

    public static ViewNewShelfTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNewShelfTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one; the cast assumes
        // the runtime returns the class generated for R.layout.view_new_shelf_tab.
        return (ViewNewShelfTabBinding)bind(component, view, R.layout.view_new_shelf_tab);
    }

    @Deprecated
    @NonNull
    public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root; if false, root only
        // supplies layout parameters and may be null.
        return (ViewNewShelfTabBinding)inflateInternal(inflater, R.layout.view_new_shelf_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout detached and without parent layout
        // parameters.
        return (ViewNewShelfTabBinding)inflateInternal(inflater, R.layout.view_new_shelf_tab, null, false, component);
    }
}
