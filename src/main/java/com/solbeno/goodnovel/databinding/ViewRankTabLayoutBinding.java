/*
 * Abstract data-binding base for view_rank_tab_layout that exposes its Material TabLayout as
 * customTabLayout. The inflate overloads without a component fill in DataBindingUtil's default one
 * and chain down to inflateInternal with this layout id. bind looks up the concrete binding for an
 * existing view through ViewDataBinding.bind with the same id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;

public abstract class ViewRankTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout customTabLayout;

    /**
     * _localFieldCount sets how many observable fields the base tracks; the concrete class passes
     * 0.
     */
    public ViewRankTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout customTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabLayout = customTabLayout;
    }

    @NonNull
    public static ViewRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding attached to it, cast
        // to this type.
        return ViewDataBinding.<ViewRankTabLayoutBinding>inflateInternal(inflater, R.layout.view_rank_tab_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewRankTabLayoutBinding>inflateInternal(inflater, R.layout.view_rank_tab_layout, null, false, component);
    }

    public static ViewRankTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRankTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this class's concrete binding.
        return (ViewRankTabLayoutBinding)bind(component, view, R.layout.view_rank_tab_layout);
    }
}
