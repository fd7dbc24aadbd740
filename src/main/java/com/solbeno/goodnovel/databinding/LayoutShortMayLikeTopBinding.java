/*
 * Declares the single typed view field for layout_short_may_like_top and the static factories that
 * create the binding. The inflate overloads reach inflateInternal with that layout id, and the
 * bind overloads reach ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent.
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
 * Typed holder for the views of R.layout.layout_short_may_like_top. Each public field is set once in the constructor.
 */
public abstract class LayoutShortMayLikeTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * The subclass passes the view from its mapped slot, and it is stored unchanged in tvEmpty.
     */
    protected LayoutShortMayLikeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static LayoutShortMayLikeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutShortMayLikeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the tree is returned
        // detached.
        return ViewDataBinding.<LayoutShortMayLikeTopBinding>inflateInternal(inflater, R.layout.layout_short_may_like_top, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutShortMayLikeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutShortMayLikeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree comes back unattached, with no parent for its layout
        // params.
        return ViewDataBinding.<LayoutShortMayLikeTopBinding>inflateInternal(inflater, R.layout.layout_short_may_like_top, null, false, component);
    }

    public static LayoutShortMayLikeTopBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutShortMayLikeTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from layout_short_may_like_top.
        return (LayoutShortMayLikeTopBinding)bind(component, view, R.layout.layout_short_may_like_top);
    }
}
