/*
 * Declares typed references to the views of the activity_top_fans layout, together with the static
 * entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_top_fans, which inflates the tree and
 * returns the binding object for it. The bind overloads attach to a tree that already exists.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass
 * calls the protected constructor with views already taken from the hierarchy, and because the
 * fields are final, each field keeps that view for the life of the binding.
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
 * Typed holder for the views of R.layout.activity_top_fans. Each public field is set once in the constructor.
 */
public abstract class ActivityTopFansBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.ImageView currentAvatar;

    @NonNull
    public final android.widget.TextView currentNickName;

    @NonNull
    public final android.widget.TextView currentRankinng;

    @NonNull
    public final android.widget.TextView currentTicket;

    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView fansRv;

    @NonNull
    public final android.widget.TextView fansTip;

    @NonNull
    public final android.widget.TextView fansTitle;

    @NonNull
    public final android.widget.ImageView icBack;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final com.solbeno.goodnovel.view.detail.TopFansTopView topFansTopview;

    /**
     * The parameters follow the order of the field declarations. A subclass has to pass views in
     * exactly this order and cast each one to the matching type, so any change here must be
     * mirrored in every subclass. _localFieldCount goes straight to the superclass, and the one
     * subclass in view passes 0.
     */
    protected ActivityTopFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.widget.ImageView currentAvatar,
            android.widget.TextView currentNickName,
            android.widget.TextView currentRankinng,
            android.widget.TextView currentTicket,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView fansRv,
            android.widget.TextView fansTip,
            android.widget.TextView fansTitle,
            android.widget.ImageView icBack,
            com.solbeno.goodnovel.view.StatusView statusView,
            com.solbeno.goodnovel.view.detail.TopFansTopView topFansTopview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.currentAvatar = currentAvatar;
        this.currentNickName = currentNickName;
        this.currentRankinng = currentRankinng;
        this.currentTicket = currentTicket;
        this.fansRv = fansRv;
        this.fansTip = fansTip;
        this.fansTitle = fansTitle;
        this.icBack = icBack;
        this.statusView = statusView;
        this.topFansTopview = topFansTopview;
    }

    @NonNull
    public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so the caller does not need one. When attachToRoot is true,
        // the inflated tree is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the static return type; the object actually returned is
        // whatever binding inflateInternal creates for this layout.
        return ViewDataBinding.<ActivityTopFansBinding>inflateInternal(inflater, R.layout.activity_top_fans, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the layout_ attributes on the layout's root element are not
        // resolved against a container, and the new tree is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false is what separates this overload from the three-argument form.
        return ViewDataBinding.<ActivityTopFansBinding>inflateInternal(inflater, R.layout.activity_top_fans, null, false, component);
    }

    public static ActivityTopFansBinding bind(@NonNull View view) {
        // Delegates with the default component, so the same rule about the view holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopFansBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_top_fans.
        return (ActivityTopFansBinding)bind(component, view, R.layout.activity_top_fans);
    }
}
