/*
 * Gives typed access to the views of the recharge membership expired item layout. It also offers
 * static entry points that either inflate that layout or attach to a view tree that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component on
 * to the overloads that take one. Those pass the layout resource to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for existing views. Each view is
 * assigned once, in the constructor, to a final field, so callers read views from these fields
 * instead of searching the tree by id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Abstract, so inflate and bind return a concrete subclass that picks the views out of the
 * inflated tree and passes them to the constructor below.
 */
public abstract class ViewComponentRechargeMembershipExpiredItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout expiredStateLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvFailureDes;

  @NonNull
  public final TextView tvMembershipTitle;

  /**
   * Each view argument is stored once into its final field, and _localFieldCount goes straight to
   * ViewDataBinding; the subclass in this document passes zero because it observes nothing.
   */
  public ViewComponentRechargeMembershipExpiredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout expiredStateLayout, ConstraintLayout topLayout,
      TextView tvDesc1, TextView tvDesc2, TextView tvDesc3, TextView tvExpired,
      TextView tvFailureDes, TextView tvMembershipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredStateLayout = expiredStateLayout;
    this.topLayout = topLayout;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvExpired = tvExpired;
    this.tvFailureDes = tvFailureDes;
    this.tvMembershipTitle = tvMembershipTitle;
  }

  @NonNull
  public static ViewComponentRechargeMembershipExpiredItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, with false root only supplies
    // layout parameters; root may be null, in which case no parameters are taken from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeMembershipExpiredItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentRechargeMembershipExpiredItemBinding>inflateInternal(inflater, R.layout.view_component_recharge_membership_expired_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentRechargeMembershipExpiredItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and has no parent layout parameters
    // until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeMembershipExpiredItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentRechargeMembershipExpiredItemBinding>inflateInternal(inflater, R.layout.view_component_recharge_membership_expired_item, null, false, component);
  }

  public static ViewComponentRechargeMembershipExpiredItemBinding bind(@NonNull View view) {
    // For a tree already inflated from this same layout, for example by a plain LayoutInflater
    // call; view is expected to be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeMembershipExpiredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view really came from
    // view_component_recharge_membership_expired_item.
    return (ViewComponentRechargeMembershipExpiredItemBinding)bind(component, view, R.layout.view_component_recharge_membership_expired_item);
  }
}
