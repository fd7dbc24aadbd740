/*
 * Gives typed access to the sixteen views of the view_recharge_grid_layout_item layout, among them
 * a RechargeCountDownView and a ShadowLayout container. It creates instances by inflating that
 * layout or by attaching to a view already inflated from it. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which are the only ones naming the layout id. All view fields are final and assigned once in the
 * constructor, so each binding belongs to a single view tree.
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

/**
 * Abstract because the concrete subclass finds the views; callers hold this type and obtain it
 * through inflate or bind.
 */
public abstract class ViewRechargeGridLayoutItemBinding extends ViewDataBinding {
  /**
   * Typed as the app's own RechargeCountDownView, so the layout must declare that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final RechargeCountDownView countDownView;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as ShadowLayout, so the view with this id must be that class or a subclass of it.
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
   * Parameter order must match the order in which the subclass passes its views; each view is
   * stored unchanged, while _root and _localFieldCount go to ViewDataBinding.
   */
  public ViewRechargeGridLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RechargeCountDownView countDownView, ImageView imgBg,
      ShadowLayout layoutContent, LinearLayout layoutFreeBonus, LinearLayout layoutRechargeCoins,
      LinearLayout layoutUnitBonus, LinearLayout linRechargeMoney, TextView rechargeCoins,
      TextView rechargeGiveAway, TextView rechargeMoney, RelativeLayout relAll,
      RelativeLayout relItem, TextView unitBonus, TextView unitBonusAdd,
      TextView unitBonusAddNumber, TextView unitCoins) {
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

  @NonNull
  public static ViewRechargeGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is passed through even when it is null,
    // since the next overload accepts a nullable component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRechargeGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a non-null root also provides
    // layout params, which matters when an item is inflated for a grid parent.
    return ViewDataBinding.<ViewRechargeGridLayoutItemBinding>inflateInternal(inflater, R.layout.view_recharge_grid_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRechargeGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRechargeGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewRechargeGridLayoutItemBinding>inflateInternal(inflater, R.layout.view_recharge_grid_layout_item, null, false, component);
  }

  /**
   * Use this form for a view that was already inflated from view_recharge_grid_layout_item, for
   * example inside a list or grid holder.
   */
  public static ViewRechargeGridLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeGridLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from this layout, because
    // ViewDataBinding.bind picks the binding by the layout id given here.
    return (ViewRechargeGridLayoutItemBinding)bind(component, view, R.layout.view_recharge_grid_layout_item);
  }
}
