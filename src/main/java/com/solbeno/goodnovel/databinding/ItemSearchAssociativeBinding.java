/*
 * Holds the four views of the item_search_associative layout as public final fields: a
 * BookImageView, a LinearLayout and two TextViews. An instance is created through inflate, which
 * builds the tree from the layout, or bind, which wraps an existing tree. Each overload without a
 * component argument adds DataBindingUtil.getDefaultComponent() before calling the deprecated
 * form, which calls into ViewDataBinding.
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
 * Typed holder for the views of R.layout.item_search_associative. Each public field is set once in the constructor.
 */
public abstract class ItemSearchAssociativeBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView image;

    /**
     * Typed here as a plain LinearLayout, so only LinearLayout methods are available through this
     * field.
     */
    @NonNull
    public final android.widget.LinearLayout tipFlowLayout;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView viewNum;

    /**
     * Only a subclass supplies these four views. They arrive after being cast from their mapped
     * slots, in this alphabetical parameter order.
     */
    protected ItemSearchAssociativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.BookImageView image,
            android.widget.LinearLayout tipFlowLayout,
            android.widget.TextView title,
            android.widget.TextView viewNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tipFlowLayout = tipFlowLayout;
        this.title = title;
        this.viewNum = viewNum;
    }

    /**
     * With attachToRoot false, root only lends layout parameters, and the caller must add
     * getRoot().
     */
    @NonNull
    public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_search_associative and maps it to this binding
        // type.
        return ViewDataBinding.<ItemSearchAssociativeBinding>inflateInternal(inflater, R.layout.item_search_associative, root, attachToRoot, component);
    }

    /**
     * The returned tree has no parent until the caller adds it somewhere.
     */
    @NonNull
    public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchAssociativeBinding>inflateInternal(inflater, R.layout.item_search_associative, null, false, component);
    }

    /**
     * For a tree already inflated from item_search_associative.
     */
    public static ItemSearchAssociativeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchAssociativeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_search_associative.
        return (ItemSearchAssociativeBinding)bind(component, view, R.layout.item_search_associative);
    }
}
