/*
 * Gives typed access to the views of the bulk-order layout: a RecyclerView, a ShadowLayout, a
 * TitleCommonView and seven TextViews held as final fields, plus one view-model slot. The inflate
 * and bind entry points pass R.layout.activity_bulk_order to ViewDataBinding, which creates the
 * layout's concrete subclass and feeds the views it finds into the protected constructor. The
 * shorter overloads supply DataBindingUtil's default component and delegate to the fuller forms.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.viewmodels.BulkOrderViewModel;

/**
 * Abstract so the layout-specific subclass can supply setBulkOrderViewModel and the binding hooks.
 */
public abstract class ActivityBulkOrderBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like every view field here, so it is usable as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusTip;

  @NonNull
  public final TextView tvBuyMore;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsTip;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTopCoins;

  /**
   * Null until setBulkOrderViewModel stores a model; getBulkOrderViewModel returns whatever was
   * stored last.
   */
  @Bindable
  protected BulkOrderViewModel mBulkOrderViewModel;

  protected ActivityBulkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ShadowLayout shadowLayout, TitleCommonView titleCommonView,
      TextView tvBonus, TextView tvBonusTip, TextView tvBuyMore, TextView tvCoins,
      TextView tvCoinsTip, TextView tvMsg, TextView tvTopCoins) {
    // The base binding state is built from the root view and local field count before the views
    // are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shadowLayout = shadowLayout;
    this.titleCommonView = titleCommonView;
    this.tvBonus = tvBonus;
    this.tvBonusTip = tvBonusTip;
    this.tvBuyMore = tvBuyMore;
    this.tvCoins = tvCoins;
    this.tvCoinsTip = tvCoinsTip;
    this.tvMsg = tvMsg;
    this.tvTopCoins = tvTopCoins;
  }

  /**
   * The subclass implements this and decides what assigning the model does.
   */
  public abstract void setBulkOrderViewModel(@Nullable BulkOrderViewModel bulkOrderViewModel);

  @Nullable
  public BulkOrderViewModel getBulkOrderViewModel() {
    return mBulkOrderViewModel;
  }

  @NonNull
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached view, with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the view is added to root as it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the bulk-order layout and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityBulkOrderBinding>inflateInternal(inflater, R.layout.activity_bulk_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attaching is false, so the caller must add the returned view to a
    // parent itself.
    return ViewDataBinding.<ActivityBulkOrderBinding>inflateInternal(inflater, R.layout.activity_bulk_order, null, false, component);
  }

  public static ActivityBulkOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_bulk_order, the layout id passed to the base
    // bind.
    return (ActivityBulkOrderBinding)bind(component, view, R.layout.activity_bulk_order);
  }
}
