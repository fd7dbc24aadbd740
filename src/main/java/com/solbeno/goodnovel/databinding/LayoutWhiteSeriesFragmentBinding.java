/*
 * Declares the typed view fields and the SeriesViewModel slot for the white series fragment
 * layout, and leaves the setter to a subclass. The inflate overloads that take no component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding.inflateInternal. Bind goes through ViewDataBinding's bind
 * with the same layout id. The data binding runtime, not this class, therefore picks the concrete
 * instance that is returned.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.SeriesViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

/**
 * Data binding for layout_white_series_fragment. It holds thirteen child views and one bindable
 * SeriesViewModel. Instances come only from the inflate and bind factories below.
 */
public abstract class LayoutWhiteSeriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutAddSeries;

  @NonNull
  public final RelativeLayout llViewsTipsLayout;

  @NonNull
  public final RelativeLayout llViewsTipsLayout2;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvViewsTipsText;

  @NonNull
  public final TextView tvViewsTipsText2;

  /**
   * Stays null until a model is set. The shown subclass writes it from setSeriesViewModel, and
   * getSeriesViewModel returns it unchanged.
   */
  @Bindable
  protected SeriesViewModel mSeriesViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks. The shown
   * subclass passes 0, so nothing is observed.
   */
  public LayoutWhiteSeriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, ImageView imgArrow, ImageView imgArrow2, ImageView imgClose,
      LinearLayout layoutAddSeries, RelativeLayout llViewsTipsLayout,
      RelativeLayout llViewsTipsLayout2, PullLoadMoreRecyclerView recyclerView,
      RelativeLayout relEmpty, RelativeLayout relTips, TextView tvTips, TextView tvViewsTipsText,
      TextView tvViewsTipsText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.imgArrow = imgArrow;
    this.imgArrow2 = imgArrow2;
    this.imgClose = imgClose;
    this.layoutAddSeries = layoutAddSeries;
    this.llViewsTipsLayout = llViewsTipsLayout;
    this.llViewsTipsLayout2 = llViewsTipsLayout2;
    this.recyclerView = recyclerView;
    this.relEmpty = relEmpty;
    this.relTips = relTips;
    this.tvTips = tvTips;
    this.tvViewsTipsText = tvViewsTipsText;
    this.tvViewsTipsText2 = tvViewsTipsText2;
  }

  /**
   * The subclass implements this. setVariable also routes to it when given the matching variable
   * id.
   */
  public abstract void setSeriesViewModel(@Nullable SeriesViewModel SeriesViewModel);

  @Nullable
  public SeriesViewModel getSeriesViewModel() {
    return mSeriesViewModel;
  }

  @NonNull
  public static LayoutWhiteSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is added here; root and attachToRoot pass through unchanged to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWhiteSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the caller receives an unattached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWhiteSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag are fixed here, and the component argument decides
    // which binding component the new instance receives.
    return ViewDataBinding.<LayoutWhiteSeriesFragmentBinding>inflateInternal(inflater, R.layout.layout_white_series_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWhiteSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWhiteSeriesFragmentBinding>inflateInternal(inflater, R.layout.layout_white_series_fragment, root, attachToRoot, component);
  }

  public static LayoutWhiteSeriesFragmentBinding bind(@NonNull View view) {
    // The view should be the root inflated from layout_white_series_fragment, because the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhiteSeriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding made for this layout id. A view from
    // another layout gives a different binding type.
    return (LayoutWhiteSeriesFragmentBinding)bind(component, view, R.layout.layout_white_series_fragment);
  }
}
