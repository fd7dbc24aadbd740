/*
 * Gives callers a typed handle on the view_second_category layout, with a TextView and an
 * ImageView as public fields. The plain inflate overloads and bind fetch
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads, which pass
 * R.layout.view_second_category to ViewDataBinding.inflateInternal or bind. The result is cast to
 * this class.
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
 * Typed holder for the views of R.layout.view_second_category. Each public field is set once in the constructor.
 */
public abstract class ViewSecondCategoryBinding extends ViewDataBinding {
    /**
     * Filled from bindings slot 2 of the subclass.
     */
    @NonNull
    public final android.widget.TextView tagCategory;

    /**
     * Filled from bindings slot 1 of the subclass.
     */
    @NonNull
    public final android.widget.ImageView tagImg;

    /**
     * tagCategory comes before tagImg here, the reverse of their slot order.
     */
    protected ViewSecondCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tagCategory,
            android.widget.ImageView tagImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagCategory = tagCategory;
        this.tagImg = tagImg;
    }

    @NonNull
    public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSecondCategoryBinding>inflateInternal(inflater, R.layout.view_second_category, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A detached inflate: null parent, not attached, no container layout params.
        return ViewDataBinding.<ViewSecondCategoryBinding>inflateInternal(inflater, R.layout.view_second_category, null, false, component);
    }

    public static ViewSecondCategoryBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSecondCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_second_category.
        return (ViewSecondCategoryBinding)bind(component, view, R.layout.view_second_category);
    }
}
