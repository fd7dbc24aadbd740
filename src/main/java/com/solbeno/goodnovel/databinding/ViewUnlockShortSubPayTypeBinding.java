/*
 * Gives typed access to the one named view of the view_unlock_short_sub_pay_type layout, the
 * RelativeLayout imgLayout. inflate builds the hierarchy through inflateInternal and bind wraps an
 * existing one, both keyed by R.layout.view_unlock_short_sub_pay_type. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). The subclass constructor hands over
 * imgLayout, which is stored once after the parent constructor returns.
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
 * Typed holder for the views of R.layout.view_unlock_short_sub_pay_type. Each public field is set once in the constructor.
 */
public abstract class ViewUnlockShortSubPayTypeBinding extends ViewDataBinding {
    /**
     * imgLayout is a child container, not the root: the root is a separate RelativeLayout that the
     * subclass keeps privately.
     */
    @NonNull
    public final android.widget.RelativeLayout imgLayout;

    protected ViewUnlockShortSubPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout imgLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLayout = imgLayout;
    }

    @NonNull
    public static ViewUnlockShortSubPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot; with attachToRoot true the new hierarchy is
        // added to root as well as returned through the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUnlockShortSubPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewUnlockShortSubPayTypeBinding>inflateInternal(inflater, R.layout.view_unlock_short_sub_pay_type, root, attachToRoot, component);
    }

    @NonNull
    public static ViewUnlockShortSubPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters from a container are applied to the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUnlockShortSubPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewUnlockShortSubPayTypeBinding>inflateInternal(inflater, R.layout.view_unlock_short_sub_pay_type, null, false, component);
    }

    public static ViewUnlockShortSubPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUnlockShortSubPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_unlock_short_sub_pay_type.
        return (ViewUnlockShortSubPayTypeBinding)bind(component, view, R.layout.view_unlock_short_sub_pay_type);
    }
}
