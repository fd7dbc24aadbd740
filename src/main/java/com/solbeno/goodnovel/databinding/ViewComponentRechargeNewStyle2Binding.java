/*
 * Exposes typed references to the eleven views of the layout view_component_recharge_new_style2,
 * and creates them either by inflating that layout or by attaching to a view tree that is already
 * inflated. Every inflate and bind overload passes the fixed layout id to ViewDataBinding, through
 * inflateInternal or bind. The Impl subclass then fills the final fields once, through the
 * protected constructor. The overloads that take a component argument are deprecated; the others
 * pass DataBindingUtil's default component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RechargeCountDownView;
import com.solbeno.goodnovel.view.SuperButton;

public abstract class ViewComponentRechargeNewStyle2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCornerMarker;

  @NonNull
  public final ImageView imgTotalBonus;

  @NonNull
  public final LottieAnimationView lottieAnimationViewTime;

  @NonNull
  public final RechargeCountDownView rechargeCountdownTips;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relCenter;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusPercent;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final SuperButton tvPrice;

  @NonNull
  public final TextView tvTotalBonus;

  /**
   * Stores each view exactly as passed, so callers must already have cast them to the declared
   * types. _localFieldCount tells the base class how many observable local fields to track, and
   * the Impl passes 0.
   */
  protected ViewComponentRechargeNewStyle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCornerMarker, ImageView imgTotalBonus,
      LottieAnimationView lottieAnimationViewTime, RechargeCountDownView rechargeCountdownTips,
      RelativeLayout relAll, RelativeLayout relCenter, TextView tvBonus, TextView tvBonusPercent,
      TextView tvCoins, SuperButton tvPrice, TextView tvTotalBonus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCornerMarker = imgCornerMarker;
    this.imgTotalBonus = imgTotalBonus;
    this.lottieAnimationViewTime = lottieAnimationViewTime;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.relAll = relAll;
    this.relCenter = relCenter;
    this.tvBonus = tvBonus;
    this.tvBonusPercent = tvBonusPercent;
    this.tvCoins = tvCoins;
    this.tvPrice = tvPrice;
    this.tvTotalBonus = tvTotalBonus;
  }

  @NonNull
  public static ViewComponentRechargeNewStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil's default and delegates to the four-argument
    // overload. If attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeNewStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, typed to this class
    // through the generic parameter.
    return ViewDataBinding.<ViewComponentRechargeNewStyle2Binding>inflateInternal(inflater, R.layout.view_component_recharge_new_style2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentRechargeNewStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeNewStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the four-argument overload, with root null and attachToRoot false.
    // The returned root view has no parent, so the caller must add it to a container, and layout
    // parameters tied to a parent are not applied.
    return ViewDataBinding.<ViewComponentRechargeNewStyle2Binding>inflateInternal(inflater, R.layout.view_component_recharge_new_style2, null, false, component);
  }

  public static ViewComponentRechargeNewStyle2Binding bind(@NonNull View view) {
    // Binds to a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeNewStyle2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for the given layout id. The cast assumes the view came
    // from view_component_recharge_new_style2.
    return (ViewComponentRechargeNewStyle2Binding)bind(component, view, R.layout.view_component_recharge_new_style2);
  }
}
