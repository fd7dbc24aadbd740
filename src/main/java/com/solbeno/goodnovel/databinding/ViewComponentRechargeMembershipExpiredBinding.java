/*
 * Holds final references to the three text views of the expired-membership recharge layout: a
 * title, a description and an expired marker. It offers static bind and inflate entry points for
 * R.layout.view_component_recharge_membership_expired. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload calls ViewDataBinding.bind or inflateInternal and casts the result to this class, and a
 * concrete subclass fills the fields through the constructor.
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

public abstract class ViewComponentRechargeMembershipExpiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMemberStateDesc;

  @NonNull
  public final TextView tvMemberStateExpired;

  @NonNull
  public final TextView tvMemberStateTitle;

  /**
   * The three text views arrive already resolved, in desc, expired, title order. All three are
   * TextView, so a caller that swaps them still compiles but points each field at the wrong view.
   */
  public ViewComponentRechargeMembershipExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMemberStateDesc, TextView tvMemberStateExpired,
      TextView tvMemberStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMemberStateDesc = tvMemberStateDesc;
    this.tvMemberStateExpired = tvMemberStateExpired;
    this.tvMemberStateTitle = tvMemberStateTitle;
  }

  /**
   * The view must come from the expired-membership layout, because the overload below casts the
   * result to this type.
   */
  public static ViewComponentRechargeMembershipExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeMembershipExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the layout id, and the cast narrows its result.
    return (ViewComponentRechargeMembershipExpiredBinding)bind(component, view, R.layout.view_component_recharge_membership_expired);
  }

  /**
   * Inflates without a parent through the two-argument overload, so the root is left unattached.
   */
  @NonNull
  public static ViewComponentRechargeMembershipExpiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout params to the inflated root; attachToRoot true also adds it to root.
   */
  @NonNull
  public static ViewComponentRechargeMembershipExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentRechargeMembershipExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every overload that carries a parent ends here with this layout id.
    return (ViewComponentRechargeMembershipExpiredBinding)inflateInternal(inflater, R.layout.view_component_recharge_membership_expired, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentRechargeMembershipExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach false match the one-argument form, so only the component differs.
    return (ViewComponentRechargeMembershipExpiredBinding)inflateInternal(inflater, R.layout.view_component_recharge_membership_expired, null, false, component);
  }
}
