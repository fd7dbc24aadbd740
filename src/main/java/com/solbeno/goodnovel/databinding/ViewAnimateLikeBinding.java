/*
 * Holds four views of R.layout.view_animate_like, which a subclass passes through the protected
 * constructor. The static inflate overloads create the view tree from that layout, and the bind
 * overloads wrap a tree that was already inflated. The overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads, which do the actual
 * work through ViewDataBinding.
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
 * Typed holder for the views of R.layout.view_animate_like. Each public field is set once in the constructor.
 */
public abstract class ViewAnimateLikeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView likeImg;

    @NonNull
    public final android.view.View likeLine;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * The argument order here (likeImg, likeLine, line, tvDesc) is the order a subclass must
     * supply the views in.
     */
    protected ViewAnimateLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView likeImg,
            android.view.View likeLine,
            android.view.View line,
            android.widget.TextView tvDesc) {
        // The base constructor gets the root and the observable-field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.likeImg = likeImg;
        this.likeLine = likeLine;
        this.line = line;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot pass through unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_animate_like into root as directed and returns
        // the binding made for it, typed by the explicit type argument.
        return ViewDataBinding.<ViewAnimateLikeBinding>inflateInternal(inflater, R.layout.view_animate_like, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the returned root is detached and carries no
        // parent-derived layout params.
        return ViewDataBinding.<ViewAnimateLikeBinding>inflateInternal(inflater, R.layout.view_animate_like, null, false, component);
    }

    public static ViewAnimateLikeBinding bind(@NonNull View view) {
        // Forwards with the default component to the two-argument form below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAnimateLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_animate_like.
        return (ViewAnimateLikeBinding)bind(component, view, R.layout.view_animate_like);
    }
}
