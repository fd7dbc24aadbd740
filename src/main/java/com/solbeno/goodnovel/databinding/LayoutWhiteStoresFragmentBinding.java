/*
 * Declares the typed view fields and the StoresViewModel slot for the white stores fragment
 * layout, and defers the setter to a subclass. The inflate overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * hand layout_white_stores_fragment to ViewDataBinding.inflateInternal. Bind resolves through
 * ViewDataBinding's bind with the same layout id. The returned object is therefore whatever
 * binding the data binding runtime creates for that layout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.StoresViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GdViewpager;

/**
 * Data binding for layout_white_stores_fragment. It has sixteen view fields: a GdViewpager, the
 * tab and point containers, and the store and series labels with their left, number and right
 * texts. Its one bindable variable is a StoresViewModel.
 */
public abstract class LayoutWhiteStoresFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GdViewpager homeViewPage;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final RelativeLayout layoutSeries;

  @NonNull
  public final RelativeLayout layoutStore;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final RelativeLayout seriesLable;

  @NonNull
  public final RelativeLayout storeLable;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvSeriesLeft;

  @NonNull
  public final TextView tvSeriesNum;

  @NonNull
  public final TextView tvSeriesRight;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreLeft;

  @NonNull
  public final TextView tvStoreNum;

  @NonNull
  public final TextView tvStoreRight;

  /**
   * Stays null until a model is set. The shown subclass writes it in setStoresViewModel, and
   * getStoresViewModel returns it as stored.
   */
  @Bindable
  protected StoresViewModel mStoresViewModel;

  /**
   * The view arguments arrive in alphabetical field order, not in layout order. A subclass must
   * pass them in exactly this sequence.
   */
  public LayoutWhiteStoresFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GdViewpager homeViewPage, LinearLayout layoutPoint,
      RelativeLayout layoutSeries, RelativeLayout layoutStore, LinearLayout layoutTab,
      RelativeLayout seriesLable, RelativeLayout storeLable, TextView tvLine, TextView tvSeries,
      TextView tvSeriesLeft, TextView tvSeriesNum, TextView tvSeriesRight, TextView tvStore,
      TextView tvStoreLeft, TextView tvStoreNum, TextView tvStoreRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewPage = homeViewPage;
    this.layoutPoint = layoutPoint;
    this.layoutSeries = layoutSeries;
    this.layoutStore = layoutStore;
    this.layoutTab = layoutTab;
    this.seriesLable = seriesLable;
    this.storeLable = storeLable;
    this.tvLine = tvLine;
    this.tvSeries = tvSeries;
    this.tvSeriesLeft = tvSeriesLeft;
    this.tvSeriesNum = tvSeriesNum;
    this.tvSeriesRight = tvSeriesRight;
    this.tvStore = tvStore;
    this.tvStoreLeft = tvStoreLeft;
    this.tvStoreNum = tvStoreNum;
    this.tvStoreRight = tvStoreRight;
  }

  /**
   * The subclass implements this. Its setVariable forwards here when the variable id matches.
   */
  public abstract void setStoresViewModel(@Nullable StoresViewModel StoresViewModel);

  @Nullable
  public StoresViewModel getStoresViewModel() {
    return mStoresViewModel;
  }

  @NonNull
  public static LayoutWhiteStoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds only the default component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWhiteStoresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the returned root is detached and its placement is
    // up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWhiteStoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attaching to false. The component argument determines which
    // binding component the new instance gets.
    return ViewDataBinding.<LayoutWhiteStoresFragmentBinding>inflateInternal(inflater, R.layout.layout_white_stores_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWhiteStoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true with a non-null root adds the inflated view to that root during
    // inflation.
    return ViewDataBinding.<LayoutWhiteStoresFragmentBinding>inflateInternal(inflater, R.layout.layout_white_stores_fragment, root, attachToRoot, component);
  }

  public static LayoutWhiteStoresFragmentBinding bind(@NonNull View view) {
    // The view passed should be the root inflated from layout_white_stores_fragment, since the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhiteStoresFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the runtime produced a binding for this layout id.
    return (LayoutWhiteStoresFragmentBinding)bind(component, view, R.layout.layout_white_stores_fragment);
  }
}
