/*
 * Exposes the two id-bearing views of the splash layout as final fields, plus an optional splash
 * view model. Instances come from the inflate overloads, which inflate R.layout.activity_splash,
 * or from bind on a view already inflated from it. Every path passes that layout id to the base
 * class, and the abstract return type means the caller always gets a concrete subclass. That
 * subclass implements setSplashViewModel, and getSplashViewModel reads the stored model back.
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
 * Typed holder for the views of R.layout.activity_splash. Each public field is set once in the constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView logoTurn;

    /**
     * Null until setSplashViewModel runs; the subclass writes this field directly, so the getter
     * returns whatever was stored last.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.SplashViewModel mSplashViewModel;

    /**
     * Keeps the views the subclass found in the inflated hierarchy; _localFieldCount goes to the
     * base class unchanged.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView image,
            android.widget.TextView logoTurn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.logoTurn = logoTurn;
    }

    public abstract void setSplashViewModel(@Nullable com.solbeno.goodnovel.viewmodels.SplashViewModel splashViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.SplashViewModel getSplashViewModel() {
        return mSplashViewModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout params for the new root view.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the hierarchy stays unattached and no parent layout params are
        // applied to its root.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument form states what view it expects.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_splash.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
