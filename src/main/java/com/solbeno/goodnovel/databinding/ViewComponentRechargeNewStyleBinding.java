/*
 * Holds typed references to the views of R.layout.view_component_recharge_new_style and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to their Object-typed twins. A concrete
 * subclass fills the final fields through the protected constructor, so after construction each
 * field points at a view inside the bound hierarchy.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RechargeCountDownView;

public abstract class ViewComponentRechargeNewStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCoins;

  @NonNull
  public final ShadowLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView rechargeCoins;

  /**
   * Typed as the app's RechargeCountDownView, so callers reach that class's own methods without a
   * cast.
   */
  @NonNull
  public final RechargeCountDownView rechargeCountdownTips;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeTips;

  @NonNull
  public final TextView tvCoinsBonus;

  @NonNull
  public final TextView unitCoins;

  protected ViewComponentRechargeNewStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBottom, LinearLayout layoutCoins,
      ShadowLayout layoutContent, LinearLayout layoutCountdown, RelativeLayout layoutItem,
      TextView rechargeCoins, RechargeCountDownView rechargeCountdownTips, TextView rechargeMoney,
      TextView rechargeTips, TextView tvCoinsBonus, TextView unitCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutCoins = layoutCoins;
    this.layoutContent = layoutContent;
    this.layoutCountdown = layoutCountdown;
    this.layoutItem = layoutItem;
    this.rechargeCoins = rechargeCoins;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.rechargeMoney = rechargeMoney;
    this.rechargeTips = rechargeTips;
    this.tvCoinsBonus = tvCoinsBonus;
    this.unitCoins = unitCoins;
  }

  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil has registered, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added.
    return ViewDataBinding.<ViewComponentRechargeNewStyleBinding>inflateInternal(inflater, R.layout.view_component_recharge_new_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<ViewComponentRechargeNewStyleBinding>inflateInternal(inflater, R.layout.view_component_recharge_new_style, null, false, component);
  }

  public static ViewComponentRechargeNewStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewComponentRechargeNewStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of view_component_recharge_new_style; a view from
    // another layout would not yield this type.
    return (ViewComponentRechargeNewStyleBinding)bind(component, view, R.layout.view_component_recharge_new_style);
  }
}
