/*
 * Holds typed references to every id-bearing view of the
 * view_unlock_short_recharge_grid_layout_item layout, plus the static factories that inflate or
 * bind it. The factories route through ViewDataBinding with this layout's resource id.
 * ViewUnlockShortRechargeGridLayoutItemBindingImpl supplies the views to the constructor, which
 * stores each in a final field. Callers then read and change those views directly, since the
 * binding carries no variables.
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
import com.solbeno.goodnovel.view.RechargeCountDownView;

public abstract class ViewUnlockShortRechargeGridLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final RechargeCountDownView countDownView;

  @NonNull
  public final ImageView imgBg;

  /**
   * A ShadowLayout from the com.lihang library, filled from slot 1 by the Impl.
   */
  @NonNull
  public final ShadowLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFreeBonus;

  @NonNull
  public final LinearLayout layoutRechargeCoins;

  @NonNull
  public final LinearLayout layoutUnitBonus;

  @NonNull
  public final LinearLayout linRechargeMoney;

  @NonNull
  public final TextView rechargeCoins;

  @NonNull
  public final TextView rechargeGiveAway;

  @NonNull
  public final TextView rechargeMoney;

  /**
   * The layout's root, which the Impl passes from bindings[0].
   */
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView unitBonus;

  @NonNull
  public final TextView unitBonusAdd;

  @NonNull
  public final TextView unitBonusAddNumber;

  @NonNull
  public final TextView unitCoins;

  /**
   * Parameters are in alphabetical field order, and the Impl must pass its array slots in exactly
   * this order; several neighbours share the TextView or LinearLayout type, so a swap would still
   * compile.
   */
  public ViewUnlockShortRechargeGridLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RechargeCountDownView countDownView, ImageView imgBg,
      ShadowLayout layoutContent, LinearLayout layoutFreeBonus, LinearLayout layoutRechargeCoins,
      LinearLayout layoutUnitBonus, LinearLayout linRechargeMoney, TextView rechargeCoins,
      TextView rechargeGiveAway, TextView rechargeMoney, RelativeLayout relAll,
      RelativeLayout relItem, TextView unitBonus, TextView unitBonusAdd,
      TextView unitBonusAddNumber, TextView unitCoins) {
    // The Impl passes 0 here, as the binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.imgBg = imgBg;
    this.layoutContent = layoutContent;
    this.layoutFreeBonus = layoutFreeBonus;
    this.layoutRechargeCoins = layoutRechargeCoins;
    this.layoutUnitBonus = layoutUnitBonus;
    this.linRechargeMoney = linRechargeMoney;
    this.rechargeCoins = rechargeCoins;
    this.rechargeGiveAway = rechargeGiveAway;
    this.rechargeMoney = rechargeMoney;
    this.relAll = relAll;
    this.relItem = relItem;
    this.unitBonus = unitBonus;
    this.unitBonusAdd = unitBonusAdd;
    this.unitBonusAddNumber = unitBonusAddNumber;
    this.unitCoins = unitCoins;
  }

  /**
   * Binds an already inflated view, using the default DataBindingComponent.
   */
  public static ViewUnlockShortRechargeGridLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
   * root, if given, only supplies layout params.
   */
  @NonNull
  public static ViewUnlockShortRechargeGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id and casts it to this type.
   */
  @Deprecated
  public static ViewUnlockShortRechargeGridLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUnlockShortRechargeGridLayoutItemBinding)bind(component, view, R.layout.view_unlock_short_recharge_grid_layout_item);
  }

  /**
   * Inflates by this layout's resource id with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ViewUnlockShortRechargeGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewUnlockShortRechargeGridLayoutItemBinding)inflateInternal(inflater, R.layout.view_unlock_short_recharge_grid_layout_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static ViewUnlockShortRechargeGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the plain form but with a caller-chosen component; root is null and attachToRoot is
   * false.
   */
  @Deprecated
  @NonNull
  public static ViewUnlockShortRechargeGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewUnlockShortRechargeGridLayoutItemBinding)inflateInternal(inflater, R.layout.view_unlock_short_recharge_grid_layout_item, null, false, component);
  }
}
