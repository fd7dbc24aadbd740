/*
 * Gives typed access to the view_component_book_linear layout: a RecyclerView and two TextViews,
 * assigned once in the constructor. The static inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal. The bind methods cast the result of ViewDataBinding.bind for
 * views that are already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the actual views when they call the
 * constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public abstract class ViewComponentBookLinearBinding extends ViewDataBinding {

    /**
     * Non-null and final: a subclass must pass a real view here, and it is never swapped out
     * afterwards.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters after _localFieldCount are in field-name order. A subclass passes views in this
     * sequence, whatever their slot numbers.
     */
    protected ViewComponentBookLinearBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, TextView tvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is given so the root receives layout parameters. attachToRoot decides whether
        // the view is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewComponentBookLinearBinding>inflateInternal(inflater, R.layout.view_component_book_linear, root, attachToRoot, component);
    }

    @NonNull
    public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all, so the view must be attached by the caller before it can
        // show.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // null and false here are the same as inflating detached from any container.
        return ViewDataBinding.<ViewComponentBookLinearBinding>inflateInternal(inflater, R.layout.view_component_book_linear, null, false, component);
    }

    public static ViewComponentBookLinearBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewComponentBookLinearBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only when view is the root of view_component_book_linear. The base
        // method picks the binding from that layout id.
        return (ViewComponentBookLinearBinding)bind(component, view, R.layout.view_component_book_linear);
    }
}
