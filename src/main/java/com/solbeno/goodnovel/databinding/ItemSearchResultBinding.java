/*
 * Exposes the author, cover image and book name views of the item_search_result layout, plus
 * static factories to inflate that layout or attach to a view already built from it. The short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated forms. Those
 * forms call ViewDataBinding with R.layout.item_search_result and cast the result to this type.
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

@SuppressWarnings("ALL")
public abstract class ItemSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView author;
    @NonNull
    public final BookImageView bookImage;
    @NonNull
    public final TextView bookName;

    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView author, BookImageView bookImage, TextView bookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.bookImage = bookImage;
        this.bookName = bookName;
    }

    /**
     * Inflates with an optional parent container. With attachToRoot false, a non-null root only
     * lends layout parameters to the new view.
     */
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout attributes on the root view are not applied through a
     * container at this point.
     */
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, null, false, component);
    }

    /**
     * Binds an existing view that came from item_search_result rather than creating new views,
     * with the default component.
     */
    public static ItemSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchResultBinding) bind(component, view, R.layout.item_search_result);
    }
}
