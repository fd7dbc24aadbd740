/*
 * Abstract data-binding holder for the view_sex_select_layout layout, exposing a FlowLayout and
 * two TextViews, a label and a title, as final fields. The bind overloads wrap a view that is
 * already inflated, and the inflate overloads create the layout either under a given parent or
 * with no parent. Overloads without a component argument pass DataBindingUtil's default component
 * to a deprecated variant. That variant gives the layout id to ViewDataBinding and casts the
 * binding it returns.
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
import com.solbeno.goodnovel.view.FlowLayout;

public abstract class ViewSexSelectLayoutBinding extends ViewDataBinding {
    /**
     * FlowLayout is the app's own class, and the subclass casts slot 2 to it, so the layout must
     * use that class for this view.
     */
    @NonNull
    public final FlowLayout mSexFlowLayout;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvTitle;

    public ViewSexSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlowLayout mSexFlowLayout, TextView tvLabel, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSexFlowLayout = mSexFlowLayout;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    public static ViewSexSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSexSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSexSelectLayoutBinding)bind(component, view, R.layout.view_sex_select_layout);
    }

    @Deprecated
    @NonNull
    public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewSexSelectLayoutBinding)inflateInternal(inflater, R.layout.view_sex_select_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attaching leave the caller to add the root to a container and
        // supply its layout params.
        return (ViewSexSelectLayoutBinding)inflateInternal(inflater, R.layout.view_sex_select_layout, null, false, component);
    }
}
