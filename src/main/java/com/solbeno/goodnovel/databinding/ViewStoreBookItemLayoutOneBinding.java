/*
 * Exposes the imgBookTips image and the tvTips and tvTipsAll texts of
 * view_store_book_item_layout_one as typed final fields. Its static factories inflate the layout
 * or wrap an already inflated hierarchy. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil's default component is used when the caller gives none.
 * The concrete subclass supplies the three views through the protected constructor in its declared
 * order.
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
 * Typed holder for the views of R.layout.view_store_book_item_layout_one. Each public field is set once in the constructor.
 */
public abstract class ViewStoreBookItemLayoutOneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBookTips;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView tvTipsAll;

    /**
     * Arguments arrive in the order image, tips, all tips. Swapping the two TextViews would still
     * compile but would point each field at the other view.
     */
    protected ViewStoreBookItemLayoutOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgBookTips,
            android.widget.TextView tvTips,
            android.widget.TextView tvTipsAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookTips = imgBookTips;
        this.tvTips = tvTips;
        this.tvTipsAll = tvTipsAll;
    }

    @NonNull
    public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. With false, root only lends layout
        // params, and the caller must add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed to inflateInternal unchanged and becomes the binding component.
        return ViewDataBinding.<ViewStoreBookItemLayoutOneBinding>inflateInternal(inflater, R.layout.view_store_book_item_layout_one, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root stands alone until added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach mean the layout's own root params are resolved without a
        // parent.
        return ViewDataBinding.<ViewStoreBookItemLayoutOneBinding>inflateInternal(inflater, R.layout.view_store_book_item_layout_one, null, false, component);
    }

    /**
     * Binds to an already inflated hierarchy, using the default component.
     */
    public static ViewStoreBookItemLayoutOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStoreBookItemLayoutOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_store_book_item_layout_one.
        return (ViewStoreBookItemLayoutOneBinding)bind(component, view, R.layout.view_store_book_item_layout_one);
    }
}
