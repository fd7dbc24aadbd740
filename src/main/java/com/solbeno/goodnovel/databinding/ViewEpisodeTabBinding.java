/*
 * Declares the abstract binding for the episode tab layout, which exposes one Material TabLayout
 * field. Every inflate overload goes through the library with the view_episode_tab resource, and
 * every bind overload looks up the binding for that same resource. Overloads without a component
 * argument fill in the default component, and the deprecated ones take the component as an untyped
 * Object.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewEpisodeTabBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout customTabLayout;

    public ViewEpisodeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout customTabLayout
    ) {
        // The superclass stores the component, root and field count, and only then is the tab
        // layout field set.
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabLayout = customTabLayout;
    }


    @NonNull
    public static ViewEpisodeTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params and the tree is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEpisodeTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewEpisodeTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attaching is off, so the returned root has no parent and no
        // layout params from a container.
        return (ViewEpisodeTabBinding)ViewDataBinding.inflateInternal(inflater, com.solbeno.goodnovel.R.layout.view_episode_tab, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewEpisodeTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewEpisodeTabBinding)ViewDataBinding.inflateInternal(inflater, com.solbeno.goodnovel.R.layout.view_episode_tab, root, attachToRoot, bindingComponent);
    }
    public static ViewEpisodeTabBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEpisodeTabBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated view_episode_tab, because the library uses its
        // layout tag to pick the matching implementation.
        return (ViewEpisodeTabBinding)bind(bindingComponent, view, com.solbeno.goodnovel.R.layout.view_episode_tab);
    }

}
