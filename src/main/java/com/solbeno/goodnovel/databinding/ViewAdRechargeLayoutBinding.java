/*
 * Binds the ad recharge layout and exposes the amount, coin and bonus texts with their labels, a
 * discount text and a bottom background view as final references. Static factories either inflate
 * the layout or wrap a view that is already inflated. Each passes this layout's resource id to the
 * framework's bind or inflateInternal and casts the result to this type. Overloads without a
 * component forward with the default component, so the versions that take a component do the
 * actual work.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewAdRechargeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRechargeBonus;

  @NonNull
  public final TextView tvRechargeBonusDiscount;

  @NonNull
  public final TextView tvRechargeBonusLabel;

  @NonNull
  public final TextView tvRechargeCoins;

  @NonNull
  public final TextView tvRechargeCoinsLabel;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewRechargeBottomBg1;

  /**
   * A subclass must pass the seven views in this order; the references are final and set once.
   */
  public ViewAdRechargeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvRechargeBonus,
      TextView tvRechargeBonusDiscount, TextView tvRechargeBonusLabel, TextView tvRechargeCoins,
      TextView tvRechargeCoinsLabel, View viewRechargeBottomBg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvRechargeBonus = tvRechargeBonus;
    this.tvRechargeBonusDiscount = tvRechargeBonusDiscount;
    this.tvRechargeBonusLabel = tvRechargeBonusLabel;
    this.tvRechargeCoins = tvRechargeCoins;
    this.tvRechargeCoinsLabel = tvRechargeCoinsLabel;
    this.viewRechargeBottomBg1 = viewRechargeBottomBg1;
  }

  /**
   * For a view inflated elsewhere, such as an adapter item; no inflation happens.
   */
  public static ViewAdRechargeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ViewAdRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdRechargeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdRechargeLayoutBinding)bind(component, view, R.layout.view_ad_recharge_layout);
  }

  @Deprecated
  @NonNull
  public static ViewAdRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAdRechargeLayoutBinding)inflateInternal(inflater, R.layout.view_ad_recharge_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ViewAdRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and returns a freshly inflated root that is not attached to any
   * parent.
   */
  @Deprecated
  @NonNull
  public static ViewAdRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAdRechargeLayoutBinding)inflateInternal(inflater, R.layout.view_ad_recharge_layout, null, false, component);
  }
}
