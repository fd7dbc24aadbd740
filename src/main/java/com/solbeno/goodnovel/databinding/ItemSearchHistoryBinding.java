/*
 * Holds typed references to the three views of the item_search_history layout and provides static
 * factories that either inflate that layout or wrap an existing view from it. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * That twin casts the binding that ViewDataBinding returns for R.layout.item_search_history. The
 * protected constructor sets every view field once, so a subclass must hand over all three views.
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
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView author;
    @NonNull
    public final BookImageView image;
    @NonNull
    public final TextView title;

    protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView author, BookImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.image = image;
        this.title = title;
    }

    /**
     * Inflates under an optional parent. Per LayoutInflater, a non-null root with attachToRoot
     * false only supplies layout parameters, while true also adds the new view to it.
     */
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container until the caller adds it somewhere.
     */
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_search_history instead of inflating a new
     * one, using the default component.
     */
    public static ItemSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchHistoryBinding) bind(component, view, R.layout.item_search_history);
    }
}
