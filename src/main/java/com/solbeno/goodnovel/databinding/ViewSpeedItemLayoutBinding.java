/*
 * Creates bindings for view_speed_item_layout, whose binding holds no views and no variables.
 * Inflation and binding go through the static overloads. Those without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with the layout id.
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
 * Typed holder for the views of R.layout.view_speed_item_layout. Each public field is set once in the constructor.
 */
public abstract class ViewSpeedItemLayoutBinding extends ViewDataBinding {
    /**
     * Takes no view parameters, since the concrete subclass maps no child views with ids for this
     * layout.
     */
    protected ViewSpeedItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSpeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSpeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSpeedItemLayoutBinding>inflateInternal(inflater, R.layout.view_speed_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSpeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSpeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root view comes back detached.
        return ViewDataBinding.<ViewSpeedItemLayoutBinding>inflateInternal(inflater, R.layout.view_speed_item_layout, null, false, component);
    }

    /**
     * Wraps an existing hierarchy rather than inflating a new one.
     */
    public static ViewSpeedItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSpeedItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_speed_item_layout.
        return (ViewSpeedItemLayoutBinding)bind(component, view, R.layout.view_speed_item_layout);
    }
}
