/*
 * Holds typed references to the views of the view_item_subscription_layout layout, so callers read
 * them as fields instead of looking each one up by id. An instance comes either from one of the
 * static inflate overloads, which create the layout, or from bind, which wraps a view that is
 * already inflated. Every path ends in a ViewDataBinding helper given
 * R.layout.view_item_subscription_layout, and that helper returns the concrete subclass. The
 * constructor only stores the views it is handed, so the argument order the subclass uses decides
 * which view lands in which field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RechargeCountDownView;

/**
 * The class is abstract so that a concrete subclass resolves the views. Each field is final,
 * declared non-null, and set exactly once in the constructor.
 */
public abstract class ViewItemSubscriptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextSwitcher addBonusAnimTextSwitcher;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RechargeCountDownView countDownView;

  @NonNull
  public final ConstraintLayout flAddBonusCountsLayout;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final ImageView ivShimmer;

  @NonNull
  public final ImageView ivSubscriptionRightBottomImg;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ConstraintLayout llGiveBonus;

  @NonNull
  public final TextView rechargeMoneyOriginal;

  @NonNull
  public final TextSwitcher rechargeTipsAnimTextSwitcher;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusAdd;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreeTrialMBDesc;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentAdd;

  @NonNull
  public final TextView tvPercentBonus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView unitCoins;

  /**
   * Passes the component, the root view and the observed-field count up to ViewDataBinding, then
   * stores each view. Two TextSwitchers, three ConstraintLayouts and many TextViews share types,
   * so a swapped argument in the subclass call would still compile but wire the wrong view into a
   * field.
   */
  public ViewItemSubscriptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextSwitcher addBonusAnimTextSwitcher, ConstraintLayout clRoot,
      RechargeCountDownView countDownView, ConstraintLayout flAddBonusCountsLayout,
      ImageView itemSelect, ImageView ivShimmer, ImageView ivSubscriptionRightBottomImg,
      LinearLayout layoutLeft, LinearLayout layoutRight, ConstraintLayout llGiveBonus,
      TextView rechargeMoneyOriginal, TextSwitcher rechargeTipsAnimTextSwitcher, TextView tvBonus,
      TextView tvBonusAdd, TextView tvBonusCount, TextView tvCoins, TextView tvDiscount,
      TextView tvFreeTrialMBDesc, TextView tvPercent, TextView tvPercentAdd,
      TextView tvPercentBonus, TextView tvPrice, TextView tvTime, TextView unitCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBonusAnimTextSwitcher = addBonusAnimTextSwitcher;
    this.clRoot = clRoot;
    this.countDownView = countDownView;
    this.flAddBonusCountsLayout = flAddBonusCountsLayout;
    this.itemSelect = itemSelect;
    this.ivShimmer = ivShimmer;
    this.ivSubscriptionRightBottomImg = ivSubscriptionRightBottomImg;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.llGiveBonus = llGiveBonus;
    this.rechargeMoneyOriginal = rechargeMoneyOriginal;
    this.rechargeTipsAnimTextSwitcher = rechargeTipsAnimTextSwitcher;
    this.tvBonus = tvBonus;
    this.tvBonusAdd = tvBonusAdd;
    this.tvBonusCount = tvBonusCount;
    this.tvCoins = tvCoins;
    this.tvDiscount = tvDiscount;
    this.tvFreeTrialMBDesc = tvFreeTrialMBDesc;
    this.tvPercent = tvPercent;
    this.tvPercentAdd = tvPercentAdd;
    this.tvPercentBonus = tvPercentBonus;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.unitCoins = unitCoins;
  }

  @NonNull
  public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent. The default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, it always supplies the layout params. With attachToRoot true the
    // inflated view is also added to that parent, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. The explicit type argument lets
    // the result be returned without a cast.
    return ViewDataBinding.<ViewItemSubscriptionLayoutBinding>inflateInternal(inflater, R.layout.view_item_subscription_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and no attach.
    return ViewDataBinding.<ViewItemSubscriptionLayoutBinding>inflateInternal(inflater, R.layout.view_item_subscription_layout, null, false, component);
  }

  /**
   * Expects a view inflated from this layout and supplies the default component.
   */
  public static ViewItemSubscriptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSubscriptionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast narrows that
    // result to this type.
    return (ViewItemSubscriptionLayoutBinding)bind(component, view, R.layout.view_item_subscription_layout);
  }
}
