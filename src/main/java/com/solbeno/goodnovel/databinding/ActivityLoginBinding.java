/*
 * Holds typed references to the six views of the activity_login layout and a LoginViewModel slot.
 * The inflate overloads pass R.layout.activity_login to ViewDataBinding.inflateInternal, and bind
 * wraps a root that is already inflated. The concrete subclass passes the cast views into the
 * constructor and implements setLoginViewModel.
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
 * Typed holder for the views of R.layout.activity_login. Each public field is set once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    /**
     * The five login TextView fields share one type, so they can be handled together, for example
     * when setting click listeners.
     */
    @NonNull
    public final android.widget.TextView loginEmail;

    @NonNull
    public final android.widget.TextView loginFb;

    @NonNull
    public final android.widget.TextView loginGoogle;

    @NonNull
    public final android.widget.TextView loginSkip;

    @NonNull
    public final android.widget.TextView loginTw;

    @Bindable
    protected com.solbeno.goodnovel.viewmodels.LoginViewModel mLoginViewModel;

    /**
     * Views must be passed in field order: back, then loginEmail, loginFb, loginGoogle, loginSkip
     * and loginTw.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.TextView loginEmail,
            android.widget.TextView loginFb,
            android.widget.TextView loginGoogle,
            android.widget.TextView loginSkip,
            android.widget.TextView loginTw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.loginEmail = loginEmail;
        this.loginFb = loginFb;
        this.loginGoogle = loginGoogle;
        this.loginSkip = loginSkip;
        this.loginTw = loginTw;
    }

    /**
     * Left abstract so the concrete binding decides how the model is kept.
     */
    public abstract void setLoginViewModel(@Nullable com.solbeno.goodnovel.viewmodels.LoginViewModel loginViewModel);

    /**
     * Null before any model is set.
     */
    @Nullable
    public com.solbeno.goodnovel.viewmodels.LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    /**
     * Falls back to DataBindingUtil's default component. With attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the component straight to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, returning a detached root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Wraps an existing root using the default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
