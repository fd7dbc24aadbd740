/*
 * Gives callers a typed handle on the view_search_and_delete layout. It exposes six views: an
 * ImageView, a LinearLayout, a ShelfOperationView, a RelativeLayout and two TextViews. The inflate
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass R.layout.view_search_and_delete to ViewDataBinding. bind reads
 * an already inflated tree the same way. Every field is filled by ViewSearchAndDeleteBindingImpl
 * from its bindings array.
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
 * Typed holder for the views of R.layout.view_search_and_delete. Each public field is set once in the constructor.
 */
public abstract class ViewSearchAndDeleteBinding extends ViewDataBinding {
    /**
     * Views are listed alphabetically by id; their layout order is reflected only by the slot
     * numbers in the subclass.
     */
    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.LinearLayout operationLayout;

    /**
     * A class from this app's view.shelf package, cast directly from bindings slot 1.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.shelf.ShelfOperationView operationView;

    /**
     * Filled from slot 2, one of six id slots.
     */
    @NonNull
    public final android.widget.RelativeLayout reDelete;

    @NonNull
    public final android.widget.TextView tvAll;

    @NonNull
    public final android.widget.TextView tvDelete;

    /**
     * Parameter order matches field order; the subclass maps slots 4, 3, 1, 2, 5 and 6 onto it.
     */
    protected ViewSearchAndDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivDelete,
            android.widget.LinearLayout operationLayout,
            com.solbeno.goodnovel.view.shelf.ShelfOperationView operationView,
            android.widget.RelativeLayout reDelete,
            android.widget.TextView tvAll,
            android.widget.TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.operationLayout = operationLayout;
        this.operationView = operationView;
        this.reDelete = reDelete;
        this.tvAll = tvAll;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSearchAndDeleteBinding>inflateInternal(inflater, R.layout.view_search_and_delete, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchAndDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root has no container layout params.
        return ViewDataBinding.<ViewSearchAndDeleteBinding>inflateInternal(inflater, R.layout.view_search_and_delete, null, false, component);
    }

    public static ViewSearchAndDeleteBinding bind(@NonNull View view) {
        // The default component matches the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchAndDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_search_and_delete.
        return (ViewSearchAndDeleteBinding)bind(component, view, R.layout.view_search_and_delete);
    }
}
