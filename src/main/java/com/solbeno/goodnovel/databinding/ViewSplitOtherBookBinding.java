/*
 * Gives typed access to the otherList RecyclerView of view_split_other_book, and inflates that
 * layout or wraps an existing hierarchy of it. Each inflate overload routes to
 * ViewDataBinding.inflateInternal, and each bind overload to ViewDataBinding.bind, with
 * DataBindingUtil's default component used when none is supplied. The subclass creates the
 * instance and passes the list view to the protected constructor.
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
 * Typed holder for the views of R.layout.view_split_other_book. Each public field is set once in the constructor.
 */
public abstract class ViewSplitOtherBookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView otherList;

    /**
     * otherList must be the RecyclerView found in the layout. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ViewSplitOtherBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView otherList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherList = otherList;
    }

    @NonNull
    public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSplitOtherBookBinding>inflateInternal(inflater, R.layout.view_split_other_book, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSplitOtherBookBinding>inflateInternal(inflater, R.layout.view_split_other_book, null, false, component);
    }

    /**
     * Uses the default component to bind a view that was already inflated from this layout.
     */
    public static ViewSplitOtherBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSplitOtherBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_split_other_book.
        return (ViewSplitOtherBookBinding)bind(component, view, R.layout.view_split_other_book);
    }
}
