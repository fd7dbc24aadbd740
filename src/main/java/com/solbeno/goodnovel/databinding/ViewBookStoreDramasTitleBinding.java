/*
 * Binding type for R.layout.view_book_store_dramas_title, which exposes no views beyond the root.
 * The inflate overloads create that layout under a given parent or detached, and the bind
 * overloads wrap a root that already exists. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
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
 * Typed holder for the views of R.layout.view_book_store_dramas_title. Each public field is set once in the constructor.
 */
public abstract class ViewBookStoreDramasTitleBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, so a subclass passes only the component, root and observable-field
     * count.
     */
    protected ViewBookStoreDramasTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewBookStoreDramasTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot as given, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBookStoreDramasTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_book_store_dramas_title and returns the binding made for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<ViewBookStoreDramasTitleBinding>inflateInternal(inflater, R.layout.view_book_store_dramas_title, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBookStoreDramasTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBookStoreDramasTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached root.
        return ViewDataBinding.<ViewBookStoreDramasTitleBinding>inflateInternal(inflater, R.layout.view_book_store_dramas_title, null, false, component);
    }

    public static ViewBookStoreDramasTitleBinding bind(@NonNull View view) {
        // Forwards with the default component to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBookStoreDramasTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_book_store_dramas_title.
        return (ViewBookStoreDramasTitleBinding)bind(component, view, R.layout.view_book_store_dramas_title);
    }
}
