/*
 * Abstract data-binding holder for the view_share_item layout, exposing a logo ImageView and a
 * name TextView as final fields. The bind overloads wrap a view inflated elsewhere, and the
 * inflate overloads create the layout, optionally under a parent. Every overload without a
 * component argument supplies DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload passes R.layout.view_share_item to ViewDataBinding and casts the result.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewShareItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView tvName;

    public ViewShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLogo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.tvName = tvName;
    }

    public static ViewShareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShareItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from view_share_item, since the layout id
        // picks which binding class is built.
        return (ViewShareItemBinding)bind(component, view, R.layout.view_share_item);
    }

    @Deprecated
    @NonNull
    public static ViewShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewShareItemBinding)inflateInternal(inflater, R.layout.view_share_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root comes back with no parent, so the caller must attach it and supply its layout
        // params.
        return (ViewShareItemBinding)inflateInternal(inflater, R.layout.view_share_item, null, false, component);
    }
}
