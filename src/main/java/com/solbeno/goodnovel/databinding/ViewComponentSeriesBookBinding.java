/*
 * Exposes the five views of the series book layout as typed fields and offers static inflate and
 * bind entry points for R.layout.view_component_series_book. Overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward. The component-taking forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor just stores each view
 * argument.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentSeriesBookBinding extends ViewDataBinding {
  /**
   * A GnHorizontalRecyclerView from the app rather than a stock RecyclerView, so its own methods
   * need no cast.
   */
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount passes straight to ViewDataBinding, and the shown subclass gives 0.
   */
  public ViewComponentSeriesBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, TextView rightArrow,
      View spaceLine, RelativeLayout titleParent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.spaceLine = spaceLine;
    this.titleParent = titleParent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static ViewComponentSeriesBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ViewComponentSeriesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentSeriesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_series_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentSeriesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, matching the single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_series_book, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ViewComponentSeriesBookBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentSeriesBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for view is another type.
    return (ViewComponentSeriesBookBinding) ViewDataBinding.bind(component, view, R.layout.view_component_series_book);
  }
}
