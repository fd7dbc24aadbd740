/*
 * Exposes the single ViewPager of the component_viewpager layout as a final field. The inflate
 * overloads create the hierarchy from R.layout.component_viewpager, and the bind overloads wrap
 * one that already exists. Both go through ViewDataBinding, which builds the concrete subclass and
 * passes the ViewPager to the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.component_viewpager. Each public field is set once in the constructor.
 */
public abstract class ComponentViewpagerBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the subclass's mapped views and never reassigned.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager channelViewPage;

    protected ComponentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager.widget.ViewPager channelViewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelViewPage = channelViewPage;
    }

    @NonNull
    public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the hierarchy is added to root. Otherwise
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.component_viewpager and returns the binding attached
        // to the new root.
        return ViewDataBinding.<ComponentViewpagerBinding>inflateInternal(inflater, R.layout.component_viewpager, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ComponentViewpagerBinding>inflateInternal(inflater, R.layout.component_viewpager, null, false, component);
    }

    public static ComponentViewpagerBinding bind(@NonNull View view) {
        // Wraps an already inflated hierarchy using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from component_viewpager.
        return (ComponentViewpagerBinding)bind(component, view, R.layout.component_viewpager);
    }
}
