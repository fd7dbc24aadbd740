/*
 * Gives callers a typed handle on the view_recharge_countdown_view layout. It declares no view
 * fields, so only getRoot() and the ViewDataBinding methods reach its views. The plain inflate
 * overloads and bind fetch DataBindingUtil.getDefaultComponent(). They forward to the deprecated
 * overloads, which pass R.layout.view_recharge_countdown_view to ViewDataBinding.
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
 * Typed holder for the views of R.layout.view_recharge_countdown_view. Each public field is set once in the constructor.
 */
public abstract class ViewRechargeCountdownViewBinding extends ViewDataBinding {
    /**
     * Takes no views beyond the root, since no child view is bound by id.
     */
    protected ViewRechargeCountdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller adds the returned root to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRechargeCountdownViewBinding>inflateInternal(inflater, R.layout.view_recharge_countdown_view, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree is built detached, with no container layout params.
        return ViewDataBinding.<ViewRechargeCountdownViewBinding>inflateInternal(inflater, R.layout.view_recharge_countdown_view, null, false, component);
    }

    public static ViewRechargeCountdownViewBinding bind(@NonNull View view) {
        // Falls back to the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRechargeCountdownViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_recharge_countdown_view.
        return (ViewRechargeCountdownViewBinding)bind(component, view, R.layout.view_recharge_countdown_view);
    }
}
