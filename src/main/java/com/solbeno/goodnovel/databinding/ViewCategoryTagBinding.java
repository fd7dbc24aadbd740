/*
 * Exposes the two horizontal lists of the category tag layout, bookwordRecyclerView and
 * popularRecyclerView, as typed fields. Inflate overloads create a tree from the layout and return
 * its binding, and bind overloads wrap an existing tree. The forms without a component argument
 * delegate with the default DataBindingComponent.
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
 * Typed holder for the views of R.layout.view_category_tag. Each public field is set once in the constructor.
 */
public abstract class ViewCategoryTagBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.GnHorizontalRecyclerView bookwordRecyclerView;

    @NonNull
    public final com.solbeno.goodnovel.view.GnHorizontalRecyclerView popularRecyclerView;

    /**
     * Both lists come from the implementation's view mapping, so the implementation must pass them
     * in this order: bookword first, then popular.
     */
    protected ViewCategoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.GnHorizontalRecyclerView bookwordRecyclerView,
            com.solbeno.goodnovel.view.GnHorizontalRecyclerView popularRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookwordRecyclerView = bookwordRecyclerView;
        this.popularRecyclerView = popularRecyclerView;
    }

    @NonNull
    public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only lends layout
        // parameters.
        return ViewDataBinding.<ViewCategoryTagBinding>inflateInternal(inflater, R.layout.view_category_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so callers must add the returned root to a container
        // themselves.
        return ViewDataBinding.<ViewCategoryTagBinding>inflateInternal(inflater, R.layout.view_category_tag, null, false, component);
    }

    public static ViewCategoryTagBinding bind(@NonNull View view) {
        // Forwards to the deprecated overload with the default component, the same one the inflate
        // shortcuts use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCategoryTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_category_tag.
        return (ViewCategoryTagBinding)bind(component, view, R.layout.view_category_tag);
    }
}
