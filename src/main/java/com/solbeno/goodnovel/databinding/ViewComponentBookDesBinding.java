/*
 * Gives typed access to the view_component_book_des layout. It exposes two TextViews and a
 * GnHorizontalRecyclerView as final fields that the constructor sets. The static inflate overloads
 * pass this layout id to ViewDataBinding.inflateInternal. The bind overloads wrap views that
 * already exist through ViewDataBinding.bind. Each overload without a component parameter fills in
 * DataBindingUtil.getDefaultComponent(). The subclass that is returned supplies the three views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookDesBinding extends ViewDataBinding {

    /**
     * Each field is final and marked non-null, so it is set once when the binding is created.
     */
    @NonNull
    public final TextView storeTopicMore;

    @NonNull
    public final GnHorizontalRecyclerView storeTopicRec;

    @NonNull
    public final TextView storeTopicTitle;

    /**
     * The view parameters are in alphabetical order, and subclasses must pass their mapped views
     * in this same order.
     */
    protected ViewComponentBookDesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView storeTopicMore, GnHorizontalRecyclerView storeTopicRec,
        TextView storeTopicTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeTopicMore = storeTopicMore;
        this.storeTopicRec = storeTopicRec;
        this.storeTopicTitle = storeTopicTitle;
    }

    @NonNull
    public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent without attaching it still gives the new root proper layout
        // parameters, which list adapters typically need.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through untouched, so callers using a custom
        // DataBindingComponent can supply it here.
        return ViewDataBinding.<ViewComponentBookDesBinding>inflateInternal(inflater, R.layout.view_component_book_des, root, attachToRoot, component);
    }

    @NonNull
    public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the result is free-standing and has no layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<ViewComponentBookDesBinding>inflateInternal(inflater, R.layout.view_component_book_des, null, false, component);
    }

    public static ViewComponentBookDesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewComponentBookDesBinding bind(@NonNull View view, @Nullable Object component) {
        // This works only on the root of view_component_book_des, since the binding type is chosen
        // by that layout id.
        return (ViewComponentBookDesBinding)bind(component, view, R.layout.view_component_book_des);
    }
}
