/*
 * Gives typed access to the three views of the item_record_purchase layout: a BookImageView cover
 * and two TextViews for the name and time. An instance comes from inflate, which builds the tree
 * from the layout resource, or from bind, which wraps an existing one. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into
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
 * Typed holder for the views of R.layout.item_record_purchase. Each public field is set once in the constructor.
 */
public abstract class ItemRecordPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView bookCover;

    @NonNull
    public final android.widget.TextView bookName;

    @NonNull
    public final android.widget.TextView time;

    /**
     * Only a subclass calls this. It passes the cover, name and time views in that order after
     * casting them from their mapped slots.
     */
    protected ItemRecordPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.BookImageView bookCover,
            android.widget.TextView bookName,
            android.widget.TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookName = bookName;
        this.time = time;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
     * itself.
     */
    @NonNull
    public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_record_purchase through inflateInternal and returns the matching
        // binding.
        return ViewDataBinding.<ItemRecordPurchaseBinding>inflateInternal(inflater, R.layout.item_record_purchase, root, attachToRoot, component);
    }

    /**
     * The returned tree has no parent, so its root layout parameters are not resolved yet.
     */
    @NonNull
    public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecordPurchaseBinding>inflateInternal(inflater, R.layout.item_record_purchase, null, false, component);
    }

    /**
     * Wraps a tree inflated from item_record_purchase by other means.
     */
    public static ItemRecordPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_record_purchase.
        return (ItemRecordPurchaseBinding)bind(component, view, R.layout.item_record_purchase);
    }
}
