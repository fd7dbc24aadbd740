/*
 * Abstract binding for the item_add_book list item, with no view fields and no bindable variable,
 * only static factories. The overloads without a component supply the default DataBindingComponent
 * and forward to deprecated overloads. Those pass R.layout.item_add_book to inflateInternal or to
 * ViewDataBinding.bind and cast the result.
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
 * Typed holder for the views of R.layout.item_add_book. Each public field is set once in the constructor.
 */
public abstract class ItemAddBookBinding extends ViewDataBinding {
    /**
     * Only the root view and the count of observed fields reach the superclass.
     */
    protected ItemAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent lets the inflated root receive layout parameters from it even when
        // attachToRoot is false.
        return ViewDataBinding.<ItemAddBookBinding>inflateInternal(inflater, R.layout.item_add_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout parameters from one.
        return ViewDataBinding.<ItemAddBookBinding>inflateInternal(inflater, R.layout.item_add_book, null, false, component);
    }

    /**
     * Wraps an existing item_add_book view using the default component.
     */
    public static ItemAddBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_add_book.
        return (ItemAddBookBinding)bind(component, view, R.layout.item_add_book);
    }
}
