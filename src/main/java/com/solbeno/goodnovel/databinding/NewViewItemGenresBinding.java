/*
 * Holds the title text and the image view of the genre item layout, and gives static ways to get a
 * binding for it. Callers either inflate the layout through an inflate overload or wrap an
 * existing root through bind. The overloads without a component use the default one and forward to
 * the deprecated forms, which pass R.layout.new_view_item_genres to the data binding library.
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
 * Typed holder for the views of R.layout.new_view_item_genres. Each public field is set once in the constructor.
 */
public abstract class NewViewItemGenresBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bookName;

    @NonNull
    public final android.widget.ImageView ivGenresImage;

    /**
     * The subclass passes the title view first and the image view second, matching this parameter
     * order.
     */
    protected NewViewItemGenresBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView bookName,
            android.widget.ImageView ivGenresImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.ivGenresImage = ivGenresImage;
    }

    @NonNull
    public static NewViewItemGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null, and with attachToRoot false the returned root is not yet in any
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewViewItemGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewViewItemGenresBinding>inflateInternal(inflater, R.layout.new_view_item_genres, root, attachToRoot, component);
    }

    @NonNull
    public static NewViewItemGenresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewViewItemGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and never attaches, the same as calling the three-argument form with null
        // and false.
        return ViewDataBinding.<NewViewItemGenresBinding>inflateInternal(inflater, R.layout.new_view_item_genres, null, false, component);
    }

    public static NewViewItemGenresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewViewItemGenresBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from new_view_item_genres.
        return (NewViewItemGenresBinding)bind(component, view, R.layout.new_view_item_genres);
    }
}
