/*
 * Exposes the category filter layout's single text view, tvCategory, to callers. Inflate overloads
 * build a new tree from the layout and return its binding, and bind overloads wrap an existing
 * tree. The overloads without a component argument forward the default DataBindingComponent to the
 * deprecated forms.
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
 * Typed holder for the views of R.layout.view_category_filter. Each public field is set once in the constructor.
 */
public abstract class ViewCategoryFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCategory;

    /**
     * tvCategory arrives already found by the implementation's view mapping, so this constructor
     * does no lookup of its own.
     */
    protected ViewCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCategory = tvCategory;
    }

    @NonNull
    public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false still lets the parent's layout parameters apply
        // to the new root.
        return ViewDataBinding.<ViewCategoryFilterBinding>inflateInternal(inflater, R.layout.view_category_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached and its root gets no
        // parent-specific layout parameters.
        return ViewDataBinding.<ViewCategoryFilterBinding>inflateInternal(inflater, R.layout.view_category_filter, null, false, component);
    }

    public static ViewCategoryFilterBinding bind(@NonNull View view) {
        // Uses the default component, which the single-argument inflate overloads also use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_category_filter.
        return (ViewCategoryFilterBinding)bind(component, view, R.layout.view_category_filter);
    }
}
