/*
 * Gives typed, final access to the views of the recharge layout and a slot for its view model. A
 * subclass supplies the views through the protected constructor and implements the view-model
 * setter. Callers reach an instance through the static inflate and bind factories, which resolve
 * the layout resource and the binding component. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.viewmodels.RechargeViewModel;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPayDes;

  @NonNull
  public final LinearLayout layoutPayWay;

  @NonNull
  public final FrameLayout layoutStyle1;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView restore;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalTips;

  @NonNull
  public final GnHorizontalRecyclerView typeRecyclerView;

  /**
   * Set only through setRechargeViewModel in a subclass. getRechargeViewModel returns it as is, so
   * it is null until a view model is set.
   */
  @Bindable
  protected RechargeViewModel mRechargeViewModel;

  /**
   * Assigns each view once, by position. A subclass must pass the views in exactly this parameter
   * order, and the local field count goes straight to ViewDataBinding.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, TextView emailTitle, ImageView icBack, ImageView icCommonClose,
      FrameLayout layoutContent, LinearLayout layoutPayDes, LinearLayout layoutPayWay,
      FrameLayout layoutStyle1, View line, RecyclerView recyclerView, TextView restore,
      NestedScrollView scrollLayout, StatusView statusView, TextView title, TextView tvPay,
      TextView tvQa, TextView tvTips, TextView tvTotalTips, GnHorizontalRecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.emailTitle = emailTitle;
    this.icBack = icBack;
    this.icCommonClose = icCommonClose;
    this.layoutContent = layoutContent;
    this.layoutPayDes = layoutPayDes;
    this.layoutPayWay = layoutPayWay;
    this.layoutStyle1 = layoutStyle1;
    this.line = line;
    this.recyclerView = recyclerView;
    this.restore = restore;
    this.scrollLayout = scrollLayout;
    this.statusView = statusView;
    this.title = title;
    this.tvPay = tvPay;
    this.tvQa = tvQa;
    this.tvTips = tvTips;
    this.tvTotalTips = tvTotalTips;
    this.typeRecyclerView = typeRecyclerView;
  }

  /**
   * Left to the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setRechargeViewModel(@Nullable RechargeViewModel rechargeViewModel);

  @Nullable
  public RechargeViewModel getRechargeViewModel() {
    return mRechargeViewModel;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller that never set one still gets a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the recharge layout against root. When attachToRoot is false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must attach it.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds or creates the binding for the recharge layout id. The cast assumes
    // the view came from that layout.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
