/*
 * Declares the typed view fields for the view_component_algorithm_switch_best2x3 layout and the
 * static entry points that create a binding from it. Every overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload either inflates the layout through inflateInternal or binds an existing view
 * tree. The constructor only passes the component, root and local field count up and stores the
 * five views.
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

public abstract class ViewComponentAlgorithmSwitchBest2x3Binding extends ViewDataBinding {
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
     * The five view arguments must already be resolved from the inflated tree; they are stored as
     * given and, being final, are never reassigned.
     */
    public ViewComponentAlgorithmSwitchBest2x3Binding(Object _bindingComponent, View _root,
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
    public static ViewComponentAlgorithmSwitchBest2x3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewComponentAlgorithmSwitchBest2x3Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewComponentAlgorithmSwitchBest2x3Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding is built, so the result is a subtype of this class
        // and the cast holds for views inflated from this layout.
        return (ViewComponentAlgorithmSwitchBest2x3Binding)bind(component, view, R.layout.view_component_algorithm_switch_best2x3);
    }
    @Deprecated
    @NonNull
    public static ViewComponentAlgorithmSwitchBest2x3Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ViewComponentAlgorithmSwitchBest2x3Binding>inflateInternal(inflater, R.layout.view_component_algorithm_switch_best2x3, root, attachToRoot, component);
    }
    @NonNull
    public static ViewComponentAlgorithmSwitchBest2x3Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewComponentAlgorithmSwitchBest2x3Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated without layout params from a
        // parent and is not attached anywhere.
        return ViewDataBinding.<ViewComponentAlgorithmSwitchBest2x3Binding>inflateInternal(inflater, R.layout.view_component_algorithm_switch_best2x3, null, false, component);
    }
}
