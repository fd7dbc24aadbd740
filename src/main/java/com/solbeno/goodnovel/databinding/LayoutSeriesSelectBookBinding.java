/*
 * Declares the typed view fields for layout_series_select_book and the static factories that
 * produce a binding for it. Every inflate overload ends in inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind with the same id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent. A subclass hands the already cast
 * views to the protected constructor, which stores each one in a final field.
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
 * Typed holder for the views of R.layout.layout_series_select_book. Each public field is set once in the constructor.
 */
public abstract class LayoutSeriesSelectBookBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.TextView tvApply;

    @NonNull
    public final android.widget.TextView tvClear;

    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * Called by the concrete binding with the views already cast to these types; each field keeps
     * whatever view the subclass passes. _localFieldCount sizes ViewDataBinding's table of watched
     * observables.
     */
    protected LayoutSeriesSelectBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgClose,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.RelativeLayout rootLayout,
            android.widget.TextView tvApply,
            android.widget.TextView tvClear,
            android.widget.TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tvApply = tvApply;
        this.tvClear = tvClear;
        this.tvTips = tvTips;
    }

    @NonNull
    public static LayoutSeriesSelectBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component registered with DataBindingUtil.setDefaultComponent, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSeriesSelectBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new tree comes back detached and root only supplies layout
        // params; with true, it is added to root.
        return ViewDataBinding.<LayoutSeriesSelectBookBinding>inflateInternal(inflater, R.layout.layout_series_select_book, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSeriesSelectBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSeriesSelectBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the tree is returned detached and
        // has no parent for its layout params.
        return ViewDataBinding.<LayoutSeriesSelectBookBinding>inflateInternal(inflater, R.layout.layout_series_select_book, null, false, component);
    }

    public static LayoutSeriesSelectBookBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSeriesSelectBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from layout_series_select_book.
        return (LayoutSeriesSelectBookBinding)bind(component, view, R.layout.layout_series_select_book);
    }
}
