/*
 * Declares the abstract binding for the search_key_history_opt layout. It holds final references
 * to the layout's flow layout, clear icon and title text, and it has no view-model variable. The
 * static inflate and bind overloads fill in DataBindingUtil's default component and route through
 * ViewDataBinding to inflate or bind that layout resource.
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

public abstract class SearchKeyHistoryOptBinding extends ViewDataBinding {

    /**
     * The subclass looks up the views and passes them in, so each field is final and set once.
     */
    public SearchKeyHistoryOptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solbeno.goodnovel.view.FlowLayout flowHistoryOpt
        , android.widget.ImageView ivClearHistoryOpt
        , TextView tvHistoryTitleOpt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowHistoryOpt = flowHistoryOpt;
        this.ivClearHistoryOpt = ivClearHistoryOpt;
        this.tvHistoryTitleOpt = tvHistoryTitleOpt;
    }

    @NonNull
    public final com.solbeno.goodnovel.view.FlowLayout flowHistoryOpt;
    @NonNull
    public final android.widget.ImageView ivClearHistoryOpt;
    @NonNull
    public final TextView tvHistoryTitleOpt;
    /**
     * attachToRoot decides whether the inflated views are added to root.
     */
    @NonNull
    public static SearchKeyHistoryOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchKeyHistoryOptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchKeyHistoryOptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchKeyHistoryOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchKeyHistoryOptBinding>inflateInternal(inflater, R.layout.search_key_history_opt, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SearchKeyHistoryOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated views unattached.
        return ViewDataBinding.<SearchKeyHistoryOptBinding>inflateInternal(inflater, R.layout.search_key_history_opt, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SearchKeyHistoryOptBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of this layout; the resulting binding is cast to this type.
        return (SearchKeyHistoryOptBinding)bind(component, view, R.layout.search_key_history_opt);
    }
}
