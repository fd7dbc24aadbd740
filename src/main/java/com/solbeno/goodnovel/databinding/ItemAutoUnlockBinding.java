/*
 * Abstract binding for the item_auto_unlock list item. A book image, two text views and a switch
 * are held as final fields, and static factories create or attach instances. Overloads without a
 * component look up the default DataBindingComponent and delegate to deprecated overloads. Those
 * pass R.layout.item_auto_unlock to inflateInternal or ViewDataBinding.bind and cast the result to
 * this type.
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
 * Typed holder for the views of R.layout.item_auto_unlock. Each public field is set once in the constructor.
 */
public abstract class ItemAutoUnlockBinding extends ViewDataBinding {
    /**
     * author and bookName are both TextView, so swapping them in the constructor call would
     * compile and assign each view to the other field.
     */
    @NonNull
    public final android.widget.TextView author;

    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView bookImage;

    @NonNull
    public final android.widget.TextView bookName;

    @NonNull
    public final android.widget.Switch switchAutoLock;

    /**
     * Parameter order is alphabetical by field name: author, bookImage, bookName, switchAutoLock.
     */
    protected ItemAutoUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView author,
            com.solbeno.goodnovel.view.BookImageView bookImage,
            android.widget.TextView bookName,
            android.widget.Switch switchAutoLock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.bookImage = bookImage;
        this.bookName = bookName;
        this.switchAutoLock = switchAutoLock;
    }

    @NonNull
    public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent supplies layout parameters for the item root even when attachToRoot is
        // false.
        return ViewDataBinding.<ItemAutoUnlockBinding>inflateInternal(inflater, R.layout.item_auto_unlock, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root takes no layout parameters from a container.
        return ViewDataBinding.<ItemAutoUnlockBinding>inflateInternal(inflater, R.layout.item_auto_unlock, null, false, component);
    }

    /**
     * For an item view inflated elsewhere from item_auto_unlock; uses the default component.
     */
    public static ItemAutoUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAutoUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_auto_unlock.
        return (ItemAutoUnlockBinding)bind(component, view, R.layout.item_auto_unlock);
    }
}
