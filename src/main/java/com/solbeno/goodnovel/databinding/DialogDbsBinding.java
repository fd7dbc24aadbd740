/*
 * Binding for the dialog_dbs layout that carries no view fields and no variables. The static
 * inflate overloads build the hierarchy from R.layout.dialog_dbs through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated root. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.dialog_dbs. Each public field is set once in the constructor.
 */
public abstract class DialogDbsBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding, because no views are exposed.
     */
    protected DialogDbsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the new hierarchy is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_dbs and returns the binding for its root.
        return ViewDataBinding.<DialogDbsBinding>inflateInternal(inflater, R.layout.dialog_dbs, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return ViewDataBinding.<DialogDbsBinding>inflateInternal(inflater, R.layout.dialog_dbs, null, false, component);
    }

    public static DialogDbsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDbsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_dbs.
        return (DialogDbsBinding)bind(component, view, R.layout.dialog_dbs);
    }
}
