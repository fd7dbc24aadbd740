/*
 * Gives callers a typed handle on the view_popular layout, with its one TextView exposed as a
 * public field. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * hand R.layout.view_popular to ViewDataBinding.inflateInternal or bind, which returns the
 * instance typed as this class.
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
 * Typed holder for the views of R.layout.view_popular. Each public field is set once in the constructor.
 */
public abstract class ViewPopularBinding extends ViewDataBinding {
    /**
     * The view with id textview, taken from slot 1 of the subclass's bindings array.
     */
    @NonNull
    public final android.widget.TextView textview;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
     * passes 0.
     */
    protected ViewPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textview = textview;
    }

    @NonNull
    public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPopularBinding>inflateInternal(inflater, R.layout.view_popular, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree has no parent and no layout params
        // from a container.
        return ViewDataBinding.<ViewPopularBinding>inflateInternal(inflater, R.layout.view_popular, null, false, component);
    }

    public static ViewPopularBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPopularBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_popular.
        return (ViewPopularBinding)bind(component, view, R.layout.view_popular);
    }
}
