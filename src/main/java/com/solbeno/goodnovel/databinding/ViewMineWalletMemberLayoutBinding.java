/*
 * Holds typed references to the views of the view_mine_wallet_member_layout layout, so callers can
 * reach them without looking each one up by id. It also offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_mine_wallet_member_layout. The overloads without a component argument simply
 * supply DataBindingUtil.getDefaultComponent(). The concrete subclass finds each view in the
 * inflated tree and hands it to the constructor here, which stores it in a final field once.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

/**
 * Abstract so that a layout-specific subclass does the view lookup; code that holds this type can
 * only read the final public view fields.
 */
public abstract class ViewMineWalletMemberLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bonusLayout2;

    @NonNull
    public final RelativeLayout coinsLayout2;

    @NonNull
    public final ImageView ivBonus2;

    @NonNull
    public final ImageView ivCoins2;

    @NonNull
    public final LinearLayout mineWalletInfo2;

    @NonNull
    public final RelativeLayout relMineTop2;

    /**
     * This ShadowLayout and shadowlayout2 are separate views, filled from different slots by the
     * subclass.
     */
    @NonNull
    public final ShadowLayout shadowlayout;

    @NonNull
    public final ShadowLayout shadowlayout2;

    @NonNull
    public final TextView tvBonus2;

    @NonNull
    public final TextView tvCoins2;

    @NonNull
    public final TextView tvWalletTitle;

    @NonNull
    public final LinearLayout walletLayout2;

    @NonNull
    public final TextView walletRechargeBtn2;

    @NonNull
    public final TextView walletTvBonus2;

    @NonNull
    public final TextView walletTvCoins2;

    /**
     * View arguments arrive in the same order as the fields are declared. _localFieldCount tells
     * the base class how many observable slots to reserve; the subclass passes 0.
     */
    public ViewMineWalletMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bonusLayout2, RelativeLayout coinsLayout2, ImageView ivBonus2, ImageView ivCoins2, LinearLayout mineWalletInfo2, RelativeLayout relMineTop2, ShadowLayout shadowlayout, ShadowLayout shadowlayout2, TextView tvBonus2, TextView tvCoins2, TextView tvWalletTitle, LinearLayout walletLayout2, TextView walletRechargeBtn2, TextView walletTvBonus2, TextView walletTvCoins2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusLayout2 = bonusLayout2;
        this.coinsLayout2 = coinsLayout2;
        this.ivBonus2 = ivBonus2;
        this.ivCoins2 = ivCoins2;
        this.mineWalletInfo2 = mineWalletInfo2;
        this.relMineTop2 = relMineTop2;
        this.shadowlayout = shadowlayout;
        this.shadowlayout2 = shadowlayout2;
        this.tvBonus2 = tvBonus2;
        this.tvCoins2 = tvCoins2;
        this.tvWalletTitle = tvWalletTitle;
        this.walletLayout2 = walletLayout2;
        this.walletRechargeBtn2 = walletRechargeBtn2;
        this.walletTvBonus2 = walletTvBonus2;
        this.walletTvCoins2 = walletTvCoins2;
    }

    @NonNull
    public static ViewMineWalletMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMineWalletMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflater still derives layout params
        // from root but leaves the view detached. Per LayoutInflater, a null root makes the attach
        // flag have no effect.
        return ViewDataBinding.<ViewMineWalletMemberLayoutBinding>inflateInternal(inflater, R.layout.view_mine_wallet_member_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMineWalletMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, so the view is inflated
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMineWalletMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the top-level view gets no layout params from
        // a container; the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<ViewMineWalletMemberLayoutBinding>inflateInternal(inflater, R.layout.view_mine_wallet_member_layout, null, false, component);
    }

    public static ViewMineWalletMemberLayoutBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMineWalletMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind producing a binding for the layout id passed here.
        return (ViewMineWalletMemberLayoutBinding)bind(component, view, R.layout.view_mine_wallet_member_layout);
    }
}
