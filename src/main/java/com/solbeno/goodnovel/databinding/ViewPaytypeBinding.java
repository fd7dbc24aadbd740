/*
 * Gives typed access to the icon ImageView, the selectBg View and the tvTip TextView of the
 * view_paytype layout. It also provides static factories that inflate that layout or bind to a
 * view already inflated from it. Overloads without a component add the default
 * DataBindingComponent and delegate to the deprecated ones, which pass R.layout.view_paytype to
 * ViewDataBinding.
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
 * Typed holder for the views of R.layout.view_paytype. Each public field is set once in the constructor.
 */
public abstract class ViewPaytypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgIcon;

    /**
     * Declared as a plain View, so any view class with this id fits. Nothing more specific can be
     * called on it without a cast.
     */
    @NonNull
    public final android.view.View selectBg;

    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * The three views arrive in alphabetical order of field name: imgIcon, selectBg, tvTip.
     */
    protected ViewPaytypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgIcon,
            android.view.View selectBg,
            android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.selectBg = selectBg;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPaytypeBinding>inflateInternal(inflater, R.layout.view_paytype, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<ViewPaytypeBinding>inflateInternal(inflater, R.layout.view_paytype, null, false, component);
    }

    public static ViewPaytypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPaytypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_paytype.
        return (ViewPaytypeBinding)bind(component, view, R.layout.view_paytype);
    }
}
