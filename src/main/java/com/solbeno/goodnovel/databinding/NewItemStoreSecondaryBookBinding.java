/*
 * Gives typed access to the five identified views of the secondary store book item layout. A
 * binding is obtained either by inflating that layout or by wrapping an already inflated root.
 * Each inflate and bind overload without a component argument fills in the default binding
 * component and delegates to the deprecated overload. That overload hands the layout id to the
 * data binding library, which builds the concrete subclass, and the subclass constructor supplies
 * the view fields.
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
 * Typed holder for the views of R.layout.new_item_store_secondary_book. Each public field is set once in the constructor.
 */
public abstract class NewItemStoreSecondaryBookBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView bookImage;

    /**
     * Backed by the view whose id in the layout is book_visitors.
     */
    @NonNull
    public final android.widget.TextView bookVisitors;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.TextView subTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters arrive in alphabetical order of field name; a subclass must pass its views in
     * that same order, or fields of the same type would hold the wrong views.
     */
    protected NewItemStoreSecondaryBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.BookImageView bookImage,
            android.widget.TextView bookVisitors,
            android.widget.TextView content,
            android.widget.TextView subTitle,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookImage = bookImage;
        this.bookVisitors = bookVisitors;
        this.content = content;
        this.subTitle = subTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NewItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller adds
        // the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewItemStoreSecondaryBookBinding>inflateInternal(inflater, R.layout.new_item_store_secondary_book, root, attachToRoot, component);
    }

    @NonNull
    public static NewItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the root view is created without layout
        // parameters from any parent.
        return ViewDataBinding.<NewItemStoreSecondaryBookBinding>inflateInternal(inflater, R.layout.new_item_store_secondary_book, null, false, component);
    }

    public static NewItemStoreSecondaryBookBinding bind(@NonNull View view) {
        // If the view already carries a binding, the library returns that one instead of building
        // another.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewItemStoreSecondaryBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from new_item_store_secondary_book.
        return (NewItemStoreSecondaryBookBinding)bind(component, view, R.layout.new_item_store_secondary_book);
    }
}
