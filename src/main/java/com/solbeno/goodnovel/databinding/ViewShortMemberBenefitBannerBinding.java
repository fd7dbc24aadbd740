/*
 * Exposes the ivClose ImageView of view_short_member_benefit_banner as a typed final field and
 * builds the binding by inflating that layout or by binding to a root already inflated from it.
 * The overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * forward to their component-taking twins, the only ones that call ViewDataBinding with
 * R.layout.view_short_member_benefit_banner.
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
 * Typed holder for the views of R.layout.view_short_member_benefit_banner. Each public field is set once in the constructor.
 */
public abstract class ViewShortMemberBenefitBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Stores the ImageView a subclass has already located; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ViewShortMemberBenefitBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    @NonNull
    public static ViewShortMemberBenefitBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root is used
        // only to build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortMemberBenefitBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShortMemberBenefitBannerBinding>inflateInternal(inflater, R.layout.view_short_member_benefit_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShortMemberBenefitBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortMemberBenefitBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the root comes back detached without container
        // layout parameters.
        return ViewDataBinding.<ViewShortMemberBenefitBannerBinding>inflateInternal(inflater, R.layout.view_short_member_benefit_banner, null, false, component);
    }

    public static ViewShortMemberBenefitBannerBinding bind(@NonNull View view) {
        // Uses the default component first, then the cast in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShortMemberBenefitBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_short_member_benefit_banner.
        return (ViewShortMemberBenefitBannerBinding)bind(component, view, R.layout.view_short_member_benefit_banner);
    }
}
