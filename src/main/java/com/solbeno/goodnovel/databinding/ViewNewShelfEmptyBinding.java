/*
 * Binds view_new_shelf_empty, whose only referenced view is a StatusView. It offers inflate and
 * bind factories that delegate to ViewDataBinding with R.layout.view_new_shelf_empty, using the
 * default component where none is given.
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
import com.solbeno.goodnovel.view.StatusView;

public abstract class ViewNewShelfEmptyBinding extends ViewDataBinding {

    /**
     * The subclass fills this field from slot 0, the root view itself.
     */
    @NonNull
    public final StatusView statusView;

    /**
     * _localFieldCount goes to the base class; the subclass passes 0.
     */
    public ViewNewShelfEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
    }

    @NonNull
    public static ViewNewShelfEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewShelfEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Per LayoutInflater, attachToRoot matters only when root is non-null.
        return ViewDataBinding.<ViewNewShelfEmptyBinding>inflateInternal(inflater, R.layout.view_new_shelf_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNewShelfEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewShelfEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must add the StatusView to a container itself.
        return ViewDataBinding.<ViewNewShelfEmptyBinding>inflateInternal(inflater, R.layout.view_new_shelf_empty, null, false, component);
    }

    public static ViewNewShelfEmptyBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNewShelfEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding for this layout id.
        return (ViewNewShelfEmptyBinding)bind(component, view, R.layout.view_new_shelf_empty);
    }
}
