/*
 * Declares the typed holder for the view_unlock_recharge layout, with one public field per child
 * view that has an id, and static factories that either inflate the layout or attach to an
 * existing view. Every factory ends in the data-binding runtime, which builds the concrete
 * subclass and fills these fields. The overloads without a component argument take
 * DataBindingUtil's default component and forward to the Object-typed overloads. The views come in
 * two parallel sets, unsuffixed and "1"-suffixed, with a separate moreRecharge button.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;

/**
 * Abstract, so callers only get instances from inflate or bind, never by constructing it directly.
 */
public abstract class ViewUnlockRechargeBinding extends ViewDataBinding {
  /**
   * Unsuffixed fields and their "1"-suffixed twins have the same types and roles, one set for each
   * block of the layout.
   */
  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView coins1;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final LinearLayout coinsLayout1;

  @NonNull
  public final SuperButton moreRecharge;

  @NonNull
  public final SuperButton recharege;

  @NonNull
  public final SuperButton recharege1;

  @NonNull
  public final SuperButton rechargeFreeBonus;

  @NonNull
  public final SuperButton rechargeFreeBonus1;

  @NonNull
  public final TextView rechargeTips;

  @NonNull
  public final TextView rechargeTips1;

  @NonNull
  public final ShadowLayout shadowlayout2;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoins1;

  /**
   * Receives views that have already been found by id, so the fields are final and never
   * reassigned; _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ViewUnlockRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coins, TextView coins1, LinearLayout coinsLayout, LinearLayout coinsLayout1,
      SuperButton moreRecharge, SuperButton recharege, SuperButton recharege1,
      SuperButton rechargeFreeBonus, SuperButton rechargeFreeBonus1, TextView rechargeTips,
      TextView rechargeTips1, ShadowLayout shadowlayout2, TextView tvCoins, TextView tvCoins1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coins = coins;
    this.coins1 = coins1;
    this.coinsLayout = coinsLayout;
    this.coinsLayout1 = coinsLayout1;
    this.moreRecharge = moreRecharge;
    this.recharege = recharege;
    this.recharege1 = recharege1;
    this.rechargeFreeBonus = rechargeFreeBonus;
    this.rechargeFreeBonus1 = rechargeFreeBonus1;
    this.rechargeTips = rechargeTips;
    this.rechargeTips1 = rechargeTips1;
    this.shadowlayout2 = shadowlayout2;
    this.tvCoins = tvCoins;
    this.tvCoins1 = tvCoins1;
  }

  @NonNull
  public static ViewUnlockRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_unlock_recharge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewUnlockRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ViewUnlockRechargeBinding>inflateInternal(inflater, R.layout.view_unlock_recharge, null, false, component);
  }

  @NonNull
  public static ViewUnlockRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the single-argument overload, keeping the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_unlock_recharge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewUnlockRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ViewUnlockRechargeBinding>inflateInternal(inflater, R.layout.view_unlock_recharge, root, attachToRoot, component);
  }

  public static ViewUnlockRechargeBinding bind(@NonNull View view) {
    // For views already inflated from this layout, for example by a parent binding or a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewUnlockRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build, which is what makes the cast
    // to this type hold.
    return (ViewUnlockRechargeBinding)bind(component, view, R.layout.view_unlock_recharge);
  }
}
