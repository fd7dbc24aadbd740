/*
 * Creates bindings for view_speed_item_horizontal_layout, a layout whose binding exposes no views
 * and no variables. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal. bind wraps a root that is already inflated.
 * Callers reach the inflated root through getRoot() of ViewDataBinding.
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
 * Typed holder for the views of R.layout.view_speed_item_horizontal_layout. Each public field is set once in the constructor.
 */
public abstract class ViewSpeedItemHorizontalLayoutBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout has no views with ids for the binding to hold.
     */
    protected ViewSpeedItemHorizontalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSpeedItemHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSpeedItemHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSpeedItemHorizontalLayoutBinding>inflateInternal(inflater, R.layout.view_speed_item_horizontal_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSpeedItemHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSpeedItemHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the caller adds the root view itself.
        return ViewDataBinding.<ViewSpeedItemHorizontalLayoutBinding>inflateInternal(inflater, R.layout.view_speed_item_horizontal_layout, null, false, component);
    }

    public static ViewSpeedItemHorizontalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSpeedItemHorizontalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_speed_item_horizontal_layout.
        return (ViewSpeedItemHorizontalLayoutBinding)bind(component, view, R.layout.view_speed_item_horizontal_layout);
    }
}
