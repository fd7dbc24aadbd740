/*
 * Exposes the RecyclerView of the component wait recommend layout to callers. Inflate overloads
 * create the tree from the layout and return its binding, and bind overloads wrap a tree that
 * already exists. The forms without a component argument forward the default DataBindingComponent
 * to the deprecated variants.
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
 * Typed holder for the views of R.layout.view_component_wait_recommend. Each public field is set once in the constructor.
 */
public abstract class ViewComponentWaitRecommendBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * recyclerView is found by the implementation's view mapping and handed in here, so this class
     * performs no lookup.
     */
    protected ViewComponentWaitRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new tree is added to root; if false, root only lends layout
        // parameters.
        return ViewDataBinding.<ViewComponentWaitRecommendBinding>inflateInternal(inflater, R.layout.view_component_wait_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root to a container
        // itself.
        return ViewDataBinding.<ViewComponentWaitRecommendBinding>inflateInternal(inflater, R.layout.view_component_wait_recommend, null, false, component);
    }

    public static ViewComponentWaitRecommendBinding bind(@NonNull View view) {
        // Uses the default component, as the single-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewComponentWaitRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_component_wait_recommend.
        return (ViewComponentWaitRecommendBinding)bind(component, view, R.layout.view_component_wait_recommend);
    }
}
