/*
 * Holds ten typed view references for the activity_wallet layout, one bindable WalletViewModel
 * slot, and the static factories that create the binding. A subclass supplies the views through
 * the protected constructor and writes the view model through the abstract setter.
 * getWalletViewModel reads back whatever the setter last stored. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_wallet, while bind wraps a tree that
 * already exists; overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.activity_wallet. Each public field is set once in the constructor.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bonusKey;

    @NonNull
    public final android.widget.ImageView walletClose;

    @NonNull
    public final android.widget.TextView walletExpense;

    @NonNull
    public final android.widget.TextView walletMangerUnlock;

    @NonNull
    public final android.widget.TextView walletPurchase;

    @NonNull
    public final android.widget.TextView walletRecharge;

    @NonNull
    public final android.widget.TextView walletReward;

    @NonNull
    public final android.widget.TextView walletTitle;

    @NonNull
    public final android.widget.TextView walletTvBonus;

    @NonNull
    public final android.widget.TextView walletTvCoins;

    /**
     * Stays null until a subclass's setWalletViewModel stores a value, and getWalletViewModel
     * returns it unchanged.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.WalletViewModel mWalletViewModel;

    /**
     * The view parameters follow the order of the field declarations, which the subclass must
     * match when it casts its array entries. For example, bonusKey comes first here, even though
     * it sits in slot 8 of the subclass's array.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView bonusKey,
            android.widget.ImageView walletClose,
            android.widget.TextView walletExpense,
            android.widget.TextView walletMangerUnlock,
            android.widget.TextView walletPurchase,
            android.widget.TextView walletRecharge,
            android.widget.TextView walletReward,
            android.widget.TextView walletTitle,
            android.widget.TextView walletTvBonus,
            android.widget.TextView walletTvCoins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusKey = bonusKey;
        this.walletClose = walletClose;
        this.walletExpense = walletExpense;
        this.walletMangerUnlock = walletMangerUnlock;
        this.walletPurchase = walletPurchase;
        this.walletRecharge = walletRecharge;
        this.walletReward = walletReward;
        this.walletTitle = walletTitle;
        this.walletTvBonus = walletTvBonus;
        this.walletTvCoins = walletTvCoins;
    }

    /**
     * Each subclass decides what storing the model involves. The one shown only assigns
     * mWalletViewModel.
     */
    public abstract void setWalletViewModel(@Nullable com.solbeno.goodnovel.viewmodels.WalletViewModel walletViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.WalletViewModel getWalletViewModel() {
        return mWalletViewModel;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added under root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the static return type.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_ attributes on the layout's root element are not
        // resolved and the tree is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from activity_wallet, as the overload
        // below requires.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_wallet.
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }
}
