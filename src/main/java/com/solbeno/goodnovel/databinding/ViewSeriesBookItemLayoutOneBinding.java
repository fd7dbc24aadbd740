/*
 * Gives typed access to the close ImageView and the tips TextView of the
 * view_series_book_item_layout_one resource. Both inflate and bind are offered with and without a
 * binding component, and the forms without one pass DataBindingUtil's default component. All
 * inflate calls reach the four-argument overload, which inflates this one layout id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewSeriesBookItemLayoutOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTips;

  /**
   * The two final fields are assigned only here, from views the subclass has located in the
   * inflated tree.
   */
  public ViewSeriesBookItemLayoutOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewSeriesBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout params; the caller
    // adds it.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewSeriesBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying a parent resolves the root's layout params; attachToParent true also adds the root
    // to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Single end point for inflation; inflateInternal returns the binding for this layout's root.
    return ViewDataBinding.<ViewSeriesBookItemLayoutOneBinding>inflateInternal(inflater, R.layout.view_series_book_item_layout_one, parent, attachToParent, component);
  }

  public static ViewSeriesBookItemLayoutOneBinding bind(@NonNull View view) {
    // Wraps a view that already came from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeriesBookItemLayoutOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view.
    return (ViewSeriesBookItemLayoutOneBinding)bind(component, view, R.layout.view_series_book_item_layout_one);
  }
}
