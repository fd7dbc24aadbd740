/*
 * Supplies public final fields for the five views of the view_component_algorithm_switch_hot3x2
 * layout and static factories that return a binding for it. Overloads missing a component argument
 * fetch DataBindingUtil's default component and call the deprecated overloads. Those pass this
 * layout id to inflateInternal when inflating, or to the base bind when wrapping an existing view.
 * The constructor passes the component, root and local field count up, then stores the views.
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
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.StoreAlgorithmTopView;
import com.solbeno.goodnovel.view.SwitchStatusView;

public abstract class ViewComponentAlgorithmSwitchHot3x2Binding extends ViewDataBinding {
    @NonNull
    public final GnHorizontalRecyclerView recyclerView;
    @NonNull
    public final View spaceLine;
    @NonNull
    public final SwitchStatusView switchStatus;
    @NonNull
    public final GnHorizontalRecyclerView tabLayout;
    @NonNull
    public final StoreAlgorithmTopView titleParent;
    /**
     * Arguments arrive in the order recycler list, space line, switch status, tab list, title;
     * callers must keep that order, since both lists share a type.
     */
    public ViewComponentAlgorithmSwitchHot3x2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, GnHorizontalRecyclerView recyclerView, View spaceLine,
        SwitchStatusView switchStatus, GnHorizontalRecyclerView tabLayout,
        StoreAlgorithmTopView titleParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.spaceLine = spaceLine;
        this.switchStatus = switchStatus;
        this.tabLayout = tabLayout;
        this.titleParent = titleParent;
    }
    public static ViewComponentAlgorithmSwitchHot3x2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewComponentAlgorithmSwitchHot3x2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root gives the inflated layout its layout params; attachToRoot true also adds
        // it to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewComponentAlgorithmSwitchHot3x2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // Meant for views inflated from the hot3x2 layout, whose id picks the binding that is
        // built.
        return (ViewComponentAlgorithmSwitchHot3x2Binding)bind(component, view, R.layout.view_component_algorithm_switch_hot3x2);
    }
    @Deprecated
    @NonNull
    public static ViewComponentAlgorithmSwitchHot3x2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewComponentAlgorithmSwitchHot3x2Binding>inflateInternal(inflater, R.layout.view_component_algorithm_switch_hot3x2, root, attachToRoot, component);
    }
    @NonNull
    public static ViewComponentAlgorithmSwitchHot3x2Binding inflate(
        @NonNull LayoutInflater inflater) {
        // Takes no parent, so the result stays detached until the caller adds getRoot() somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewComponentAlgorithmSwitchHot3x2Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewComponentAlgorithmSwitchHot3x2Binding>inflateInternal(inflater, R.layout.view_component_algorithm_switch_hot3x2, null, false, component);
    }
}
