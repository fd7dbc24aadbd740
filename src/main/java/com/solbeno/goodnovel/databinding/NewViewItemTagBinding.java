/*
 * Typed access to the views of the new_view_item_tag layout: a ShadowLayout container and a
 * TextView that shows the tag text. Each static inflate and bind method ends in either
 * ViewDataBinding.inflateInternal or the inherited bind, both keyed on R.layout.new_view_item_tag.
 * The concrete subclass for that layout then supplies the two views through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class NewViewItemTagBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView storeTvTag;

    /**
     * The subclass calls this after it has located both views. The fields are final, so they point
     * at the same views for the whole life of the binding.
     */
    protected NewViewItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayout shadowLayout, TextView storeTvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.storeTvTag = storeTvTag;
    }

    /**
     * Inflates into the given parent. With attachToRoot false, the parent is used only for the
     * root's layout params and the caller adds the view later.
     */
    @NonNull
    public static NewViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
             @Nullable Object component) {
        return ViewDataBinding.<NewViewItemTagBinding>inflateInternal(inflater, R.layout.new_view_item_tag, root, attachToRoot, component);
    }
    /**
     * Because inflateInternal receives a null parent here, the layout params declared on the root
     * element are not applied until the view is added somewhere.
     */
    @NonNull
    public static NewViewItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        return ViewDataBinding.<NewViewItemTagBinding>inflateInternal(inflater, R.layout.new_view_item_tag, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from new_view_item_tag. The view must come from that
     * layout, because the result is cast to this binding type.
     */
    public static NewViewItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewViewItemTagBinding bind(@NonNull View view,
             @Nullable Object component) {
        return (NewViewItemTagBinding)bind(component, view, R.layout.new_view_item_tag);
    }
}
