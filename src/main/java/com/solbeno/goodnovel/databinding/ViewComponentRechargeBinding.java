/*
 * Holds the views of the recharge item layout as public fields and provides static factories for a
 * binding of that layout. The inflate overloads inflate it through inflateInternal. The bind
 * overloads wrap a view that already exists. Each overload without a component argument forwards
 * with the default component from DataBindingUtil. The constructor gives the base class the root
 * and the local field count, then stores each view a subclass passes in.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RechargeCountDownView;

public abstract class ViewComponentRechargeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout layoutCountdown;
    @NonNull
    public final RelativeLayout layoutItem;
    @NonNull
    public final TextView rechargeCoins;
    @NonNull
    public final RechargeCountDownView rechargeCountdownTips;
    @NonNull
    public final TextView rechargeFreeBonus;
    @NonNull
    public final TextView rechargeMoney;
    @NonNull
    public final TextView rechargeOriginMoney;
    @NonNull
    public final TextView rechargeTips;
  /**
   * Parameters are matched by position. Five of them are TextViews, so passing them in a different
   * order would compile and still put the wrong text views in the coin, bonus, price and tip
   * fields.
   */
  protected ViewComponentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCountdown
        , RelativeLayout layoutItem
        , TextView rechargeCoins
        , RechargeCountDownView rechargeCountdownTips
        , TextView rechargeFreeBonus
        , TextView rechargeMoney
        , TextView rechargeOriginMoney
        , TextView rechargeTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once here.
        this.layoutCountdown = layoutCountdown;
        this.layoutItem = layoutItem;
        this.rechargeCoins = rechargeCoins;
        this.rechargeCountdownTips = rechargeCountdownTips;
        this.rechargeFreeBonus = rechargeFreeBonus;
        this.rechargeMoney = rechargeMoney;
        this.rechargeOriginMoney = rechargeOriginMoney;
        this.rechargeTips = rechargeTips;
  }

    @NonNull
    public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with this layout id, so the binding returned is always for
        // the recharge layout.
        return androidx.databinding.ViewDataBinding.<ViewComponentRechargeBinding>inflateInternal(inflater, R.layout.view_component_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the parentless path, so the inflated root has no layout parameters until it is
        // added to a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false flag mean no parent is used during inflation.
        return androidx.databinding.ViewDataBinding.<ViewComponentRechargeBinding>inflateInternal(inflater, R.layout.view_component_recharge, null, false, component);
    }
    @NonNull
    public static ViewComponentRechargeBinding bind(@NonNull View view) {
        // Same lookup as the two-argument form, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewComponentRechargeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Uses the recharge layout id to get the binding for view and narrows the result to this
        // type.
        return (ViewComponentRechargeBinding)bind(component, view, R.layout.view_component_recharge);
    }

}
