/*
 * Declares typed references to the views of the recharge membership item layout, along with the
 * static entry points that inflate or bind that layout. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that takes one. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_component_recharge_membership_item. The constructor only stores the views it is
 * given, so the subclass that calls it decides which view lands in each field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.recharge.GradientMembershipTitleView;

/**
 * Abstract, so instances come from inflate or bind, which return the binding the data binding
 * runtime creates for this layout, typed as this class.
 */
public abstract class ViewComponentRechargeMembershipItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDiscountLayout;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBottomRightIcon;

  @NonNull
  public final ImageView ivDiscountLeftArrow;

  @NonNull
  public final ImageView ivSelectBorder;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llUnlockAllChaptersForFree;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeMoneyOriginal;

  @NonNull
  public final TextView rechargeMoneyUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountLeftInfo;

  @NonNull
  public final TextView tvFreeTrialMBDesc;

  /**
   * Typed as the app's own GradientMembershipTitleView rather than a plain TextView, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final GradientMembershipTitleView tvMembershipTitle;

  @NonNull
  public final TextView tvUnlockAllChaptersForFree;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Assigns each view parameter to the field of the same name; _localFieldCount goes to
   * ViewDataBinding, and the shown subclass passes 0.
   */
  public ViewComponentRechargeMembershipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clDiscountLayout, ConstraintLayout clRoot,
      ImageView ivBottomRightIcon, ImageView ivDiscountLeftArrow, ImageView ivSelectBorder,
      ConstraintLayout layoutItem, LinearLayout llPrice, LinearLayout llUnlockAllChaptersForFree,
      TextView rechargeMoney, TextView rechargeMoneyOriginal, TextView rechargeMoneyUnit,
      TextView tvDesc, TextView tvDiscount, TextView tvDiscountLeftInfo,
      TextView tvFreeTrialMBDesc, GradientMembershipTitleView tvMembershipTitle,
      TextView tvUnlockAllChaptersForFree, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscountLayout = clDiscountLayout;
    this.clRoot = clRoot;
    this.ivBottomRightIcon = ivBottomRightIcon;
    this.ivDiscountLeftArrow = ivDiscountLeftArrow;
    this.ivSelectBorder = ivSelectBorder;
    this.layoutItem = layoutItem;
    this.llPrice = llPrice;
    this.llUnlockAllChaptersForFree = llUnlockAllChaptersForFree;
    this.rechargeMoney = rechargeMoney;
    this.rechargeMoneyOriginal = rechargeMoneyOriginal;
    this.rechargeMoneyUnit = rechargeMoneyUnit;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLeftInfo = tvDiscountLeftInfo;
    this.tvFreeTrialMBDesc = tvFreeTrialMBDesc;
    this.tvMembershipTitle = tvMembershipTitle;
    this.tvUnlockAllChaptersForFree = tvUnlockAllChaptersForFree;
    this.viewSpace = viewSpace;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and uses the
   * default component.
   */
  @NonNull
  public static ViewComponentRechargeMembershipItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ViewComponentRechargeMembershipItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentRechargeMembershipItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The result of inflateInternal is returned as this type with no explicit cast, relying on its
    // generic return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_recharge_membership_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentRechargeMembershipItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_recharge_membership_item, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ViewComponentRechargeMembershipItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeMembershipItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit cast throws ClassCastException if the returned binding is not of this type.
    return (ViewComponentRechargeMembershipItemBinding) ViewDataBinding.bind(component, view, R.layout.view_component_recharge_membership_item);
  }
}
