/*
 * Exposes typed handles to the five views of the bulk-order item, plus static factories that
 * create them from R.layout.view_item_bulk_order. Each non-deprecated inflate or bind overload
 * supplies DataBindingUtil's default component and delegates to a deprecated overload that calls
 * ViewDataBinding. The protected constructor is the only place the final fields are set, and the
 * implementing subclass calls it with views already cast to the right types.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewItemBulkOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reSelect;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsNumb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEpisodes;

  protected ViewItemBulkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reSelect, TextView tvCoins, TextView tvCoinsNumb, TextView tvDesc,
      TextView tvEpisodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reSelect = reSelect;
    this.tvCoins = tvCoins;
    this.tvCoinsNumb = tvCoinsNumb;
    this.tvDesc = tvDesc;
    this.tvEpisodes = tvEpisodes;
  }

  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewItemBulkOrderBinding>inflateInternal(inflater, R.layout.view_item_bulk_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewItemBulkOrderBinding>inflateInternal(inflater, R.layout.view_item_bulk_order, null, false, component);
  }

  public static ViewItemBulkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBulkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id tells ViewDataBinding which binding to build for the
    // view.
    return (ViewItemBulkOrderBinding)bind(component, view, R.layout.view_item_bulk_order);
  }
}
