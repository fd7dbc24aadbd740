/*
 * Gives typed entry points for the bulk order footer layout, which exposes no child view fields.
 * The inflate overloads create a new view tree and return its binding, and the bind overloads wrap
 * a tree that already exists. Overloads without a component argument pass the default
 * DataBindingComponent to the deprecated ones.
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
 * Typed holder for the views of R.layout.view_bulk_order_footer. Each public field is set once in the constructor.
 */
public abstract class ViewBulkOrderFooterBinding extends ViewDataBinding {
    /**
     * The local field count goes straight to ViewDataBinding; the implementation passes 0 because
     * it observes nothing.
     */
    protected ViewBulkOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewBulkOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBulkOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // is not added to it.
        return ViewDataBinding.<ViewBulkOrderFooterBinding>inflateInternal(inflater, R.layout.view_bulk_order_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBulkOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBulkOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<ViewBulkOrderFooterBinding>inflateInternal(inflater, R.layout.view_bulk_order_footer, null, false, component);
    }

    public static ViewBulkOrderFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBulkOrderFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_bulk_order_footer.
        return (ViewBulkOrderFooterBinding)bind(component, view, R.layout.view_bulk_order_footer);
    }
}
