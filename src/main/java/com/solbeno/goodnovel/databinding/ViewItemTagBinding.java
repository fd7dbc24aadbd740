/*
 * Holds the two views of a tag item, a ShadowLayout container and its TextView, and provides
 * inflate and bind entry points for view_item_tag; no bindable variable is declared. The
 * one-argument and three-argument inflate forms pass DataBindingUtil's default component to the
 * deprecated forms, and those forms call inflateInternal with the layout id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class ViewItemTagBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView storeTvTag;

    /**
     * Both views are located before this constructor runs and are stored unchanged in public final
     * fields.
     */
    protected ViewItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ShadowLayout shadowLayout, TextView storeTvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.storeTvTag = storeTvTag;
    }

    @NonNull
    public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only to resolve the layout parameters of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemTagBinding>inflateInternal(inflater, R.layout.view_item_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout_ parameters are not
        // resolved against any container.
        return ViewDataBinding.<ViewItemTagBinding>inflateInternal(inflater, R.layout.view_item_tag, null, false, component);
    }

    public static ViewItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on the view_item_tag layout id, so the view passed in is expected to
        // be the root of that layout.
        return (ViewItemTagBinding)bind(component, view, R.layout.view_item_tag);
    }
}
