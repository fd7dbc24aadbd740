/*
 * Declares the typed view fields and the ExchangeViewModel variable for the activity_exchange
 * layout, plus static ways to obtain a binding. Every inflate overload ends in inflateInternal
 * with R.layout.activity_exchange, and every bind overload ends in the base bind with the same
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views in through the
 * protected constructor and implements setExchangeViewModel.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.activity_exchange. Each public field is set once in the constructor.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView clContent;

    @NonNull
    public final android.widget.EditText etExchangeCode;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvOk;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.solbeno.goodnovel.viewmodels.ExchangeViewModel mExchangeViewModel;

    protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView clContent,
            android.widget.EditText etExchangeCode,
            android.widget.ImageView ivClose,
            android.widget.TextView tvDesc,
            android.widget.TextView tvOk,
            android.widget.TextView tvTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.etExchangeCode = etExchangeCode;
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    public abstract void setExchangeViewModel(@Nullable com.solbeno.goodnovel.viewmodels.ExchangeViewModel exchangeViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.ExchangeViewModel getExchangeViewModel() {
        return mExchangeViewModel;
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component that DataBindingUtil holds may be null, and it is forwarded as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters for the new view, and
        // the caller must add the view to a parent itself.
        return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view has no parent-derived layout
        // parameters until something adds it to a container.
        return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
    }

    public static ActivityExchangeBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so views obtained by inflating
        // and by binding are handled alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_exchange.
        return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
    }
}
