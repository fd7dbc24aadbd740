/*
 * Gives typed access to the fourteen id-bearing views of view_short_buy_out, including two
 * ShortBuyOutCardView fields and a MembershipNoticeView. It creates the binding by inflating that
 * layout or by binding to a root already inflated from it. The inflate and bind overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * overloads, which call ViewDataBinding with R.layout.view_short_buy_out. The protected
 * constructor only stores views that a subclass has already located, so every field is set once
 * and never reassigned.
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
 * Typed holder for the views of R.layout.view_short_buy_out. Each public field is set once in the constructor.
 */
public abstract class ViewShortBuyOutBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View bottomView;

    @NonNull
    public final com.solbeno.goodnovel.view.order.MembershipNoticeView flMembershipNotice;

    @NonNull
    public final android.widget.ImageView ivBOBg;

    @NonNull
    public final android.widget.ImageView ivCancelAnytime;

    @NonNull
    public final android.widget.ImageView ivCloseBO;

    @NonNull
    public final android.widget.ImageView ivNoAds;

    @NonNull
    public final android.widget.ImageView ivUnLimit;

    @NonNull
    public final android.widget.TextView tvBOMembership;

    @NonNull
    public final android.widget.TextView tvCancelAnytime;

    @NonNull
    public final android.widget.TextView tvNoAds;

    @NonNull
    public final android.widget.TextView tvShortCorner;

    @NonNull
    public final android.widget.TextView tvUnLimit;

    /**
     * viewBuyOut0 and viewBuyOut1 share a type; only the field name tells which id each came from.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.order.ShortBuyOutCardView viewBuyOut0;

    @NonNull
    public final com.solbeno.goodnovel.view.order.ShortBuyOutCardView viewBuyOut1;

    /**
     * Arguments follow name order rather than layout order, and five ImageView and five TextView
     * parameters share types, so a subclass that swaps two of them still compiles.
     */
    protected ViewShortBuyOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomView,
            com.solbeno.goodnovel.view.order.MembershipNoticeView flMembershipNotice,
            android.widget.ImageView ivBOBg,
            android.widget.ImageView ivCancelAnytime,
            android.widget.ImageView ivCloseBO,
            android.widget.ImageView ivNoAds,
            android.widget.ImageView ivUnLimit,
            android.widget.TextView tvBOMembership,
            android.widget.TextView tvCancelAnytime,
            android.widget.TextView tvNoAds,
            android.widget.TextView tvShortCorner,
            android.widget.TextView tvUnLimit,
            com.solbeno.goodnovel.view.order.ShortBuyOutCardView viewBuyOut0,
            com.solbeno.goodnovel.view.order.ShortBuyOutCardView viewBuyOut1) {
        // ViewDataBinding takes _localFieldCount as the number of observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.flMembershipNotice = flMembershipNotice;
        this.ivBOBg = ivBOBg;
        this.ivCancelAnytime = ivCancelAnytime;
        this.ivCloseBO = ivCloseBO;
        this.ivNoAds = ivNoAds;
        this.ivUnLimit = ivUnLimit;
        this.tvBOMembership = tvBOMembership;
        this.tvCancelAnytime = tvCancelAnytime;
        this.tvNoAds = tvNoAds;
        this.tvShortCorner = tvShortCorner;
        this.tvUnLimit = tvUnLimit;
        this.viewBuyOut0 = viewBuyOut0;
        this.viewBuyOut1 = viewBuyOut1;
    }

    @NonNull
    public static ViewShortBuyOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the hierarchy is added to root; with false, root supplies only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortBuyOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches inflateInternal with the same layout id; only the parent
        // and the attach flag vary.
        return ViewDataBinding.<ViewShortBuyOutBinding>inflateInternal(inflater, R.layout.view_short_buy_out, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShortBuyOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortBuyOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root with no container layout parameters.
        return ViewDataBinding.<ViewShortBuyOutBinding>inflateInternal(inflater, R.layout.view_short_buy_out, null, false, component);
    }

    public static ViewShortBuyOutBinding bind(@NonNull View view) {
        // Uses the default component, then the cast in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShortBuyOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_short_buy_out.
        return (ViewShortBuyOutBinding)bind(component, view, R.layout.view_short_buy_out);
    }
}
